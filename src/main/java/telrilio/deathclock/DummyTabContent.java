/*
 * Serves as the TabHost content factory: every call ignores the tag and returns a new blank View
 * built from the context kept at construction.
 */
package telrilio.deathclock;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives each tab an empty view. The forms are the TableLayouts that DeathClock shows and hides.
 */
public class DummyTabContent implements TabHost.TabContentFactory {

	private Context mContext;

	public DummyTabContent(Context context) {
		mContext = context;
	}

	@Override
	public View createTabContent(String tag) {
		return new View(mContext);
	}
}
