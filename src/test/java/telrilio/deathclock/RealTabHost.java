/*
 * An @Implements shadow with no @Implementation methods passes every call through to the real
 * framework class; the nested shadow does the same for TabSpec.
 */
package telrilio.deathclock;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps the tabs in a list of its own: it never fills the
 * TabWidget and calls the tab listener even when the tab does not change. These empty shadows
 * take its place, so the framework's TabHost and TabSpec run as on a device.
 * robolectric.properties names them.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
