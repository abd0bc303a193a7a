/*
 * Each test sets every answer through DeathClockCase, presses Calculate and reads the shown year
 * or the alert raised. Expected years are worked from this year, the place's expectancy, the age
 * and the answers' points.
 */
package telrilio.deathclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;

/** The rules the jobs rest on: scoring, the checks and their alerts, and the interstitial. */
public class RulesTest extends DeathClockCase {

	/** The day shown is this year plus the years left. */
	private void assertYearsLeft(double yearsLeft) {
		// Math.rint rounds to the nearest year: for -12 times 1.25, that is -15, the expected year
		// is YEAR_NOW minus 15.
		assertEquals((int) Math.rint(YEAR_NOW + yearsLeft), shownYear());
	}

	private void recalculate(int birthYear) {
		choose(R.id.byear, String.valueOf(birthYear));
		click(R.id.cal);
	}

	@Test
	public void eachPlaceHasItsExpectancy() {
		// The first labels score 4 points for a man.
		answerAll("Male", YEAR_NOW - 30, 1);
		click(R.id.cal);
		String[] places = { "America", "Asia", "Europe", "Australia", "Africa" };
		int[] expectancy = { 74, 68, 72, 70, 65 };
		for (int i = 0; i < places.length; i++) {
			choose(R.id.place, places[i]);
			click(R.id.cal);
			// America at age 30: 74 minus 30, plus the 4 points, gives 48 years left; Africa gives
			// 65 minus 30 plus 4, or 39.
			assertYearsLeft(expectancy[i] - 30 + 4);
		}
	}

	@Test
	public void pointsScaleByAgeAgainstTheExpectancy() {
		answerAll("Male", YEAR_NOW - 30, 1);
		click(R.id.cal);
		assertYearsLeft(44 + 4);
		recalculate(YEAR_NOW - 74);
		// At 74, the expectancy, the 4 points are halved to 2; at 80 they shrink to a quarter, 1.
		assertYearsLeft(4 * 0.5);
		recalculate(YEAR_NOW - 80);
		assertYearsLeft(4 * 0.25);

		// The last labels score -12 points for a man.
		answerAll("Male", YEAR_NOW - 30, -1);
		click(R.id.cal);
		assertYearsLeft(44 - 12);
		recalculate(YEAR_NOW - 74);
		// Negative points grow instead: -12 becomes -18 at 74 and -15 at 80, so the shown year
		// lies in the past.
		assertYearsLeft(-12 * 1.5);
		recalculate(YEAR_NOW - 80);
		assertYearsLeft(-12 * 1.25);
	}

	@Test
	public void femaleCountsTenPoints() {
		answerAll("Female", YEAR_NOW - 30, 1);
		click(R.id.cal);
		// 44 from expectancy minus age, 4 points and 10 for Female: 58 years left.
		assertYearsLeft(44 + 4 + 10);
	}

	@Test
	public void calculateAlertsTheFirstUnansweredFieldAndReturnsToItsTab() {
		for (int i = 0; i < CHECK_ORDER.length; i++) {
			// On pass i, fields 0 to i-1 are answered, so field i is the first empty one; at i 9,
			// poul, OK returns to tab 1.
			click(R.id.cal);
			String expected = i == 0 ? "Select Your Gender ?" : i == 1 ? "Invalid Birth Month ?"
					: i == 2 ? "Invalid Birth Date ?" : i == 3 ? "Invalid Birth Year ?"
					: i == 4 ? "Select Place Of Birth ?" : "Please Select atleast one?";
			assertEquals(expected, alertMessage());
			ok();
			assertEquals("field " + i, TAB_OF[i], tab());
			answer(i, i + 1);
		}
		click(R.id.cal);
		assertTrue(shown(R.id.resultcontent));
	}

	private void tapTab(int index) {
		activity.tHost.getTabWidget().getChildTabViewAt(index).performClick();
		idle();
	}

	@Test
	public void aTabChecksTheTabBeforeIt() {
		tapTab(1);
		assertEquals("Please Complete Personal Info?", alertMessage());
		ok();
		assertEquals(0, tab());
		assertTrue(shown(R.id.personalcontent));

		answer(0, 9);
		assertEquals(1, tab());
		tapTab(2);
		assertEquals("Please Complete Diet Info?", alertMessage());
		ok();
		assertEquals(1, tab());
		assertTrue(shown(R.id.dietcontent));

		answer(9, 17);
		assertEquals(2, tab());
		tapTab(3);
		assertEquals("Please Complete Health Info?", alertMessage());
		ok();
		assertEquals(2, tab());
	}

	@Test
	public void anAgeOver120OrABirthToComeIsAlerted() {
		// 1900 gives an age over 120; the year spinner must offer 1900, or choose fails.
		answerAll("Male", 1900, 1);
		click(R.id.cal);
		assertEquals("Please Enter the Actual Date of Birth", alertMessage());
		assertEquals("Death Clock", shadowOf(alert()).getTitle().toString());
		ok();
		assertEquals(0, tab());

		choose(R.id.byear, String.valueOf(YEAR_NOW + 1));
		click(R.id.cal);
		assertEquals("You are still not Born !!! , Do you wish to predict for your future baby",
				alertMessage());
		ok();
		assertEquals(0, tab());
	}

	@Test
	public void aLoadedInterstitialStandsBeforeResultAndResetOnlyThen() {
		answerAll("Male", YEAR_NOW - 30, 1);
		view(R.id.cal).performClick();
		// The result waits for the posted onAdClosed, and idle delivers it.
		assertFalse(shown(R.id.resultcontent));
		idle();
		assertTrue(shown(R.id.resultcontent));

		// A second ad arrives: Try again waits for it to be closed.
		activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
		view(R.id.tryagain).performClick();
		assertTrue(shown(R.id.resultcontent));
		idle();
		assertFalse(shown(R.id.resultcontent));
		assertTrue(shown(R.id.personalcontent));

		// With no ad loaded, both act at once.
		answerAll("Male", YEAR_NOW - 30, 1);
		view(R.id.cal).performClick();
		assertEquals(View.VISIBLE, view(R.id.resultcontent).getVisibility());
		view(R.id.tryagain).performClick();
		assertFalse(shown(R.id.resultcontent));
	}
}
