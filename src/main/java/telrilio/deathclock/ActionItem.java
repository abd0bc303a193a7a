/*
 * A fixed record filled once by its constructor; QuickAction reads the package-private final
 * fields directly to draw the entry and report its id.
 */
package telrilio.deathclock;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction: the id passed back on a tap, its title and its icon.
 */
public class ActionItem {

	final int actionId;
	final String title;
	final Drawable icon;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}
}
