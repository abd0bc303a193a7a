/*
 * Each test drives one job through DeathClockCase's helpers: the start screen, moving through the
 * tabs, the result and its countdown, Try again, Close, Back, the options menu and the banner's
 * life cycle. The checks use visibility, the current tab, the newest alert and the intents
 * started.
 */
package telrilio.deathclock;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;

/** One test for each job of the activity. */
public class DeathClockTest extends DeathClockCase {

	@Test
	public void startShowsThePersonalFormUnderTheActionBar() {
		ActionBar bar = activity.getActionBar();
		assertTrue(bar.isShowing());
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		TabWidget tabs = activity.tHost.getTabWidget();
		assertEquals(4, tabs.getTabCount());
		assertEquals("Personal", activity.tHost.getCurrentTabTag());
		assertTrue(shown(R.id.personalcontent));
		assertFalse(shown(R.id.dietcontent));
		assertFalse(shown(R.id.cal));
		assertTrue(shown(R.id.fncon));
		assertTrue(shown(R.id.adView));
		// The interstitial is loaded at start, which is why Calculate's result waits for it to be
		// closed below.
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void answersAndNextMoveThroughTheTabs() {
		// Indexes 0 to 7 leave use, the last Personal field, empty, so Next alerts and stays on
		// tab 0.
		answer(0, 8);
		click(R.id.fncon);
		assertEquals("Please Complete Personal Info?", alertMessage());
		ok();
		assertEquals(0, tab());
		// Answering that last field is enough to move on; no Next is pressed.
		answer(8, 9);
		assertEquals(1, tab());
		assertTrue(shown(R.id.dietcontent));
		assertFalse(shown(R.id.personalcontent));
		answer(9, 17);
		assertEquals(2, tab());
		assertTrue(shown(R.id.healthcontent));
		// Next switches to tab 3 before the check alerts; pressing OK then returns to tab 2.
		click(R.id.fncon);
		assertEquals(3, tab());
		assertEquals("Please Complete Health Info?", alertMessage());
		ok();
		assertEquals(2, tab());
		answer(17, 24);
		// On the last tab Calculate replaces Next, even while the Family fields, indexes 24 to 28,
		// are still empty.
		assertEquals(3, tab());
		assertTrue(shown(R.id.familycontent));
		assertTrue(shown(R.id.cal));
		assertFalse(shown(R.id.fncon));
	}

	@Test
	public void calculateShowsTheDayAndACountdown() throws InterruptedException {
		answerAll("Male", YEAR_NOW - 30, 1);
		view(R.id.cal).performClick();
		// Without idle the result is still hidden, because the stub interstitial reports its close
		// through a posted task.
		assertFalse(shown(R.id.resultcontent));
		idle();
		assertTrue(shown(R.id.resultcontent));
		assertFalse(shown(R.id.familycontent));
		assertFalse(shown(R.id.cal));
		assertFalse(activity.tHost.getTabWidget().getChildTabViewAt(0).isShown());
		String day = ((TextView) view(R.id.result_day)).getText().toString();
		assertTrue(day, day.startsWith("Your Armageddon's day is"));
		// A 30-year-old man in America with the first labels: 74 minus 30, plus 4 points, gives 48
		// years left.
		assertEquals(YEAR_NOW + 30 + 18, shownYear());
		// The share icon appears only with the first tick, a second later.
		assertFalse(shown(R.id.imageview));

		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		TextView countdown = view(R.id.result_seconds);
		String first = countdown.getText().toString();
		assertTrue(first, first.matches("\\d+ days,\\d+ hours?,?\\d+ minutes?,?\\d+ seconds?\\."));
		assertTrue(shown(R.id.imageview));
		assertTrue(((TextView) view(R.id.fyfconnect)).getText().toString()
				.contains("For Astrology & Horoscope visit"));
		Thread.sleep(1000);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNotEquals(first, countdown.getText().toString());
	}

	@Test
	public void tryAgainResetsTheForm() {
		answerAll("Female", YEAR_NOW - 40, 1);
		click(R.id.cal);
		click(R.id.tryagain);
		assertFalse(shown(R.id.resultcontent));
		assertCountdownStopped();
		assertTrue(shown(R.id.personalcontent));
		assertEquals(0, tab());
		assertTrue(activity.tHost.getTabWidget().getChildTabViewAt(3).isShown());
		for (int id : CHECK_ORDER) {
			assertEquals(0, ((Spinner) view(id)).getSelectedItemPosition());
		}

		// Calculating again starts the countdown again.
		answerAll("Female", YEAR_NOW - 40, 1);
		click(R.id.cal);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		// A non-empty countdown shows the timer can start again after Try again.
		assertNotEquals("", ((TextView) view(R.id.result_seconds)).getText().toString());
	}

	@Test
	public void closeFinishes() {
		answerAll("Male", YEAR_NOW - 30, 1);
		click(R.id.cal);
		click(R.id.close);
		assertTrue(activity.isFinishing());
		// The countdown must also stay quiet once the activity is destroyed.
		controller.pause().stop().destroy();
		assertCountdownStopped();
	}

	/** The countdown, which first ticks a second after the result, never ticks. */
	private void assertCountdownStopped() {
		// This holds only if the countdown has not ticked before the stop, as in both callers,
		// which stop it before any looper time passes.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("", ((TextView) view(R.id.result_seconds)).getText().toString());
	}

	@Test
	public void backAsksOnPersonalAndReturnsToItElsewhere() {
		activity.onBackPressed();
		idle();
		assertEquals("Are you sure you want to leave this App.", alertMessage());
		// Cancelling starts nothing and keeps the activity running.
		answerAlert(DialogInterface.BUTTON_NEGATIVE);
		assertNull(nextStarted());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		idle();
		ok();
		assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));

		answer(0, 9);
		assertEquals(1, tab());
		activity.onBackPressed();
		idle();
		// Away from Personal, Back returns to it without asking.
		assertEquals(0, tab());
		assertTrue(shown(R.id.personalcontent));
	}

	@Test
	public void optionsMenuRestartsLeavesAndSuggests() {
		View home = activity.getWindow().getDecorView().findViewById(android.R.id.home);
		((View) home.getParent().getParent()).performClick();
		Intent restart = nextStarted();
		assertEquals(DeathClock.class.getName(), restart.getComponent().getClassName());
		assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		shadowOf(activity).clickMenuItem(R.id.icon_exit);
		idle();
		assertEquals("Are you sure you want to leave this App.", alertMessage());
		ok();
		assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));

		shadowOf(activity).clickMenuItem(R.id.icon_set);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("suggest, this Death Clock App"));
	}

	@Test
	public void pauseResumeAndDestroyReachTheAdView() {
		View ad = view(R.id.adView);
		assertTrue(ad.isEnabled());
		controller.pause();
		// These checks rest on the stub AdView, whose pause disables it, resume enables it and
		// destroy hides it; they prove only that the activity forwards its life cycle.
		assertFalse(ad.isEnabled());
		controller.resume();
		assertTrue(ad.isEnabled());
		controller.pause().stop().destroy();
		assertEquals(View.GONE, ad.getVisibility());
	}
}
