/*
 * Each test gets a fresh, visible DeathClock and drives it only through views. Every step ends
 * with idle, so work posted to the main looper has run before the next assertion. The alert
 * helpers read and press the newest AlertDialog.
 */
package telrilio.deathclock;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts DeathClock as the launcher does and answers its form through the spinners, as a person
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DeathClockCase {

	/** The spinners in the order Calculate checks them, with the tab each one is on. */
	static final int[] CHECK_ORDER = { R.id.gender, R.id.bmonth, R.id.bday, R.id.byear,
			R.id.place, R.id.exp, R.id.alc, R.id.part, R.id.use, R.id.poul, R.id.cream,
			R.id.cooked, R.id.nonveg, R.id.drink, R.id.day, R.id.veg, R.id.vit, R.id.teeth,
			R.id.sun, R.id.ex, R.id.weight, R.id.sur, R.id.air, R.id.envhigh, R.id.diafamily,
			R.id.live, R.id.wheel, R.id.find, R.id.who };
	/**
	 * Parallel to CHECK_ORDER by index: CHECK_ORDER[9], poul, is on tab 1 and CHECK_ORDER[24],
	 * diafamily, is on tab 3.
	 */
	static final int[] TAB_OF = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2,
			2, 2, 2, 3, 3, 3, 3, 3 };

	/**
	 * Birth years are given as YEAR_NOW minus an age, so the ages tested stay the same in any
	 * year.
	 */
	static final int YEAR_NOW = Calendar.getInstance().get(Calendar.YEAR);

	ActivityController<DeathClock> controller;
	DeathClock activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(DeathClock.class).setup().visible();
		activity = controller.get();
	}

	static void idle() {
		// Runs every task already due on the paused main looper; delayed ones, such as the
		// countdown's ticks, need idleFor.
		shadowOf(getMainLooper()).idle();
	}

	<T extends View> T view(int id) {
		return activity.findViewById(id);
	}

	/** Clicks the view and runs what that posts, such as the interstitial's close. */
	void click(int id) {
		view(id).performClick();
		idle();
	}

	void choose(int id, String label) {
		Spinner spinner = view(id);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString().equals(label)) {
				spinner.setSelection(i);
				idle();
				return;
			}
		}
		// A label that is not offered fails the test instead of leaving the previous answer in
		// place.
		throw new AssertionError(label + " is not offered");
	}

	/** Answers the fields from to to (not included) in the check order with their first label. */
	void answer(int from, int to) {
		for (int i = from; i < to; i++) {
			// The year is chosen by its label, so the age checks do not depend on which year sits
			// at position 1.
			if (CHECK_ORDER[i] == R.id.byear) {
				choose(R.id.byear, "1980");
			} else {
				((Spinner) view(CHECK_ORDER[i])).setSelection(1);
				idle();
			}
		}
	}

	/**
	 * Answers every question in the check order: born on 1 January of birthYear in America, and
	 * for the rest the first label (pick 1) or the last one (pick -1).
	 */
	void answerAll(String gender, int birthYear, int pick) {
		for (int id : CHECK_ORDER) {
			if (id == R.id.gender) {
				choose(id, gender);
			} else if (id == R.id.bmonth || id == R.id.bday) {
				choose(id, "1");
			} else if (id == R.id.byear) {
				choose(id, String.valueOf(birthYear));
			} else if (id == R.id.place) {
				choose(id, "America");
			} else {
				Spinner spinner = view(id);
				// A positive pick is used as the position, so 1 is the first label; otherwise the
				// last is taken, such as position 4 of 5 items.
				spinner.setSelection(pick > 0 ? pick : spinner.getCount() - 1);
				idle();
			}
		}
	}

	/** The year of the day shown on the result page. */
	int shownYear() {
		// Takes the last four digits before trailing white space: " Nov 15 2099" followed by a
		// line break gives 2099.
		Matcher year = Pattern.compile("(\\d{4})\\s*$")
				.matcher(((TextView) view(R.id.result_day)).getText().toString());
		if (!year.find()) {
			throw new AssertionError("no day shown");
		}
		return Integer.parseInt(year.group(1));
	}

	static AlertDialog alert() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String alertMessage() {
		return shadowOf(alert()).getMessage().toString();
	}

	static void answerAlert(int button) {
		alert().getButton(button).performClick();
		idle();
	}

	static void ok() {
		answerAlert(DialogInterface.BUTTON_POSITIVE);
	}

	int tab() {
		return activity.tHost.getCurrentTab();
	}

	boolean shown(int id) {
		return view(id).getVisibility() == View.VISIBLE;
	}

	Intent nextStarted() {
		// Robolectric removes each intent it returns, so repeated calls see successive launches
		// and null means none is left.
		return shadowOf(activity).getNextStartedActivity();
	}
}
