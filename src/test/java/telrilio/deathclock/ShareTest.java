/*
 * Reaches the share popup as a user does, by calculating and waiting for the countdown's first
 * tick. It then checks each popup row, the question each publishing row asks and the intent it
 * starts with the result. It also checks what the three share activities do with hand-made extras.
 */
package telrilio.deathclock;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The share icon's popup, its four actions and the three activities that publish. */
public class ShareTest extends DeathClockCase {

	private ViewGroup openShare() {
		answerAll("Male", YEAR_NOW - 30, 1);
		click(R.id.cal);
		// The share icon stays hidden until the first tick, a second after the result.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		click(R.id.imageview);
		// The activity's QuickAction window is found through the application shadow, which records
		// the latest popup shown.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// Its content is QuickAction's LinearLayout, one TextView per action in the order added.
		return (ViewGroup) popup.getContentView();
	}

	@Test
	public void theShareIconListsTheFourNetworks() {
		ViewGroup items = openShare();
		String[] titles = { "Facebook", "Twitter", "Google+", "Mail" };
		assertEquals(titles.length, items.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			TextView item = (TextView) items.getChildAt(i);
			assertEquals(titles[i], item.getText().toString());
			// Index 0 is the left drawable, where QuickAction puts each icon.
			assertNotNull(item.getCompoundDrawables()[0]);
		}
	}

	@Test
	public void publishStartsTheNetworksActivityWithTheResult() {
		String[] questions = { "Do you want to publish this content on your wall?",
				"Do you want to publish this content as a tweet?",
				"Do you want to publish this content on your G+ page?" };
		Class<?>[] targets = { FacebookActivity.class, twitteractivity.class, MainActivity.class };
		ViewGroup items = openShare();
		for (int i = 0; i < targets.length; i++) {
			items.getChildAt(i).performClick();
			idle();
			// A row's tap dismisses the popup before its question appears.
			assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
					.isShowing());
			assertEquals(questions[i], alertMessage());
			answerAlert(DialogInterface.BUTTON_NEGATIVE);
			// Answering no launches nothing.
			assertNull(nextStarted());

			// The popup is reopened because the tap dismissed it.
			click(R.id.imageview);
			items.getChildAt(i).performClick();
			idle();
			ok();
			Intent started = nextStarted();
			assertEquals(targets[i].getName(), started.getComponent().getClassName());
			assertEquals(activity.deathday, started.getStringExtra("deathday"));
			// The extras carry the same day text the result page shows, including its year.
			assertTrue(activity.deathday.contains(String.valueOf(shownYear())));
			assertEquals(activity.deathsec, started.getStringExtra("deathsec"));
			assertTrue(activity.deathsec.contains(" days,"));
			// Reopens the popup for the next network's row.
			click(R.id.imageview);
		}
	}

	@Test
	public void mailOffersTheResultToAChooser() {
		// Mail, the fourth row, asks nothing and goes straight to a chooser.
		openShare().getChildAt(3).performClick();
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.contains(activity.deathday));
		assertTrue(text, text.contains(activity.deathsec));
	}

	@Test
	public void eachShareActivityOpensItsNetworksPageWithThePostAndFinishes() {
		Class<?>[] activities = { FacebookActivity.class, twitteractivity.class,
				MainActivity.class };
		String[] hosts = { "www.facebook.com", "twitter.com", "plus.google.com" };
		for (int i = 0; i < activities.length; i++) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), activities[i])
					.putExtra("deathday", " Nov 15 2099\n")
					.putExtra("deathsec", "26632 days,6 hours,9 minutes,38 seconds.");
			Activity share = Robolectric.buildActivity(
					activities[i].asSubclass(Activity.class), intent).setup().get();
			Intent page = shadowOf(share).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			Uri address = page.getData();
			assertEquals(hosts[i], address.getHost());
			// Uri.decode undoes the Uri.encode applied when the address was built, so the plain
			// post and link can be searched for.
			String all = Uri.decode(address.getEncodedQuery());
			assertTrue(all, all.contains("Nov 15 2099"));
			assertTrue(all, all.contains("26632 days,6 hours,9 minutes,38 seconds."));
			assertTrue(all, all.contains(DeathClock.WEB_URL.toString()));
			// Every share activity finishes itself within onCreate.
			assertTrue(share.isFinishing());
		}
	}
}
