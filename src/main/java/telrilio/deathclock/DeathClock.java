/*
 * Runs a one-screen questionnaire in which 29 spinners, spread over four tabs, collect birth date,
 * region, gender and lifestyle answers; a calculate button turns them into a projected date and a
 * live countdown to it. A tab-change listener and a next control move the user through the tabs in
 * order, and neither lets them move on while a question on the previous tab still shows Select,
 * MM, DD or YYYY. On calculate, each answer maps to a fixed score. The scores are summed and
 * scaled against a base age for the region and the user's current age, and the result becomes a
 * date string that the legacy Date.parse turns into milliseconds. A Handler then reruns one
 * Runnable to refresh the remaining time and stores the texts in deathday and deathsec, which the
 * share menu later hands to other activities or to a send intent. When an interstitial ad is
 * ready, both showing the result and resetting the form wait until the ad is closed.
 */
package telrilio.deathclock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Every view, adapter and listener is created inside onCreate, so most listeners capture locals
 * declared there rather than fields; only the countdown, the share menu and the action bar reach
 * state through the fields below.
 */
public class DeathClock extends FragmentActivity {
	
	/**
	 * Loaded from the bundled font file in onCreate and used for the result and footer text.
	 * Because it is static, every instance shares it and each run of onCreate replaces it.
	 */
	private static Typeface mTypeface;
	/**
	 * Date text up to and including the year, copied from stt once the third token has been added;
	 * it is the result headline and the base of deathday.
	 */
	String strg = "";
	/**
	 * Full space-joined date text including the time of day; cleared before each calculation,
	 * rebuilt token by token, then passed to Date.parse to get the target instant.
	 */
	String stt = "";

	/**
	 * Holds the four input tabs; their tags, not their positions, are what the back, next and
	 * tab-change handlers compare to decide what to do.
	 */
	TabHost tHost;
	/**
	 * The same object as this, kept so the share items can reach getResources while onCreate
	 * builds them.
	 */
	final Context context = this;

	private ImageView Share;
	/**
	 * Filled once in onCreate, so every calculation measures age against the day the activity was
	 * created, not the day the button is pressed. monthNow runs from 1 to 12 to match the month
	 * spinner text.
	 */
	private int yearNow, dateNow, monthNow;
	// Runs the countdown. Try again and onDestroy remove it.
	private final Handler handler = new Handler();
	/**
	 * Both stay null until a result is built and its first countdown tick runs. The share actions
	 * read them at click time, and deathday always ends with a newline.
	 */
	String deathday = null, deathsec =  null;
	
	/**
	 * Popup share menu opened from the Share image; the ids given to its items, 1 to 4, choose the
	 * branch in quick_Clicked.
	 */
	private QuickAction quick;

	/**
	 * Banner view; onPause, onResume and onDestroy pass the activity lifecycle on to it.
	 */
	private AdView mAdView;
	
	/**
	 * Shown, when loaded, before the result appears and before the form resets; each use installs
	 * a new listener so onAdClosed runs whichever step was waiting.
	 */
	InterstitialAd mInterstitialAd;
	
    // Client for the App Indexing API.
    private GoogleApiClient mClient;

    static final Uri APP_URI = Uri.parse("android-app://telrilio.deathclock/http/telrilio/deathmtr.html");
    static final Uri WEB_URL = Uri.parse("http://www.horoscopesite.example/telrilio/deathmtr.html");
    static final Uri EMPTY_WEB_URL = Uri.parse("");

    /**
     * Builds the whole screen in one pass: ads, share menu, spinner adapters, tab host and every
     * listener. The tabs are added last, after the tab-change listener is in place, so selecting
     * the first tab already runs the listener's Personal branch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        
        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.APP_INDEX_API).build();

        setContentView(R.layout.mainactivity);
        
        // createFromAsset throws if the font file is not present in the assets, so a missing file
        // stops onCreate here.
        mTypeface = Typeface.createFromAsset(getAssets(),"fonts/ARIAL.TTF");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
        .build();
        mAdView.loadAd(adRequest);
        
        // Prepare an Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(" ");
           
        // Request for Ads
        AdRequest adRequest1 = new AdRequest.Builder()
         .build();
        
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest1);

        // Prepare an Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
           // Empty listener; both the calculate and the Try again handlers install their own
           // listener right after calling show, and that listener replaces this one.
           public void onAdLoaded() {
              }
        });
       
		// One builder is reused by every validation and range dialog, so each dialog overwrites
		// the message and OK handler left by the last one. Branches that never call setTitle on it
		// still get a title from alert.setTitle before show.
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		
		
		// The five tables share one content area. The handlers below switch their visibility so
		// only the table for the current step shows, and result_tab appears only once a
		// calculation has run.
		final TableLayout per_tab = (TableLayout) findViewById(R.id.personalcontent);
		final TableLayout diet_tab = (TableLayout) findViewById(R.id.dietcontent);
		final TableLayout health_tab = (TableLayout) findViewById(R.id.healthcontent);
		final TableLayout family_tab = (TableLayout) findViewById(R.id.familycontent);
		final TableLayout result_tab = (TableLayout) findViewById(R.id.resultcontent);
		
		// cal_btn is made visible only by the Family branch of the tab listener and is hidden
		// again when a result is shown; close_app finishes the activity and try_again resets the
		// form.
		final Button cal_btn = (Button) findViewById(R.id.cal);
		final Button try_again = (Button) findViewById(R.id.tryagain);
		final Button close_app = (Button) findViewById(R.id.close);

		// death_day receives the date headline once per result; death_seconds is rewritten on each
		// countdown tick.
		final TextView death_day = (TextView) findViewById(R.id.result_day);
		final TextView death_seconds = (TextView) findViewById(R.id.result_seconds);

		// fyf_connect receives a linked footer on each tick; death_fncon is the next control that
		// advances one tab per tap.
		final TextView fyf_connect = (TextView) findViewById(R.id.fyfconnect);
		final TextView death_fncon = (TextView) findViewById(R.id.fncon);
		
		Calendar c = Calendar.getInstance();
		// Today's date is read here, once. Calculations use these three values rather than a fresh
		// Calendar, except for the clock check before the date text is built.
		yearNow = c.get(Calendar.YEAR);
        dateNow = c.get(Calendar.DATE);
        monthNow = c.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so adding 1 puts monthNow on the same 1-to-12 scale as the
        // parsed birth month.
        monthNow = monthNow +1;
        
        // The countdown tick makes this image visible; tapping it opens the share popup.
        Share = (ImageView)findViewById(R.id.imageview);
        
        Share.setOnClickListener(share_Click);
        
       
        // The numeric ids are the ones quick_Clicked compares against, so they must stay 1 for the
        // first share activity, 2 for the second, 3 for the third and 4 for mail.
        ActionItem itm1 = new ActionItem(1, "Facebook",context.getResources().getDrawable(R.drawable.facebook));
        ActionItem itm2 = new ActionItem(2, "Twitter",context.getResources().getDrawable(R.drawable.twitter));
        ActionItem itm3 = new ActionItem(3, "Google+",context.getResources().getDrawable(R.drawable.googleplus));
        ActionItem itm4 = new ActionItem(4, "Mail",context.getResources().getDrawable(R.drawable.mail));

        //our quickAction object
        quick = new QuickAction(this,LinearLayout.VERTICAL);
        quick.addActionItem(itm1);
        quick.addActionItem(itm2);
        quick.addActionItem(itm3);
        quick.addActionItem(itm4);

        //set listnener for on item click
        quick.setOnActionItemClickListener(quick_Clicked);
		/******** Birth Month Spinner Data ********/
		Spinner s1 = (Spinner) findViewById(R.id.bmonth);
		// Each spinner repeats this pattern: an adapter built from a string array resource, one
		// row layout for the closed spinner and another for its dropdown. The adapters stay in
		// locals so Try again can attach them again.
		ArrayAdapter<CharSequence> dataAdapter1 = ArrayAdapter.createFromResource(
			this,R.array.month_array,R.layout.spinnertext);
			dataAdapter1
				.setDropDownViewResource(R.layout.spinner_selector);
			s1.setAdapter(dataAdapter1);

		/********** Birth Day Spinner Data **********/
		Spinner s2 = (Spinner) findViewById(R.id.bday);
		ArrayAdapter<CharSequence> dataAdapter2 = ArrayAdapter.createFromResource(
			this,R.array.day_array,R.layout.spinnertext);
			dataAdapter2
				.setDropDownViewResource(R.layout.spinner_selector);
			s2.setAdapter(dataAdapter2);

		/************* Birth Year Spinner Data *************/
		Spinner s3 = (Spinner) findViewById(R.id.byear);
		ArrayAdapter<CharSequence> dataAdapter3 = ArrayAdapter.createFromResource(
			this,R.array.year_array,R.layout.spinnertext);
			dataAdapter3
				.setDropDownViewResource(R.layout.spinner_selector);
			s3.setAdapter(dataAdapter3);

		/************ Birth Place Spinner Data  *************/
		Spinner s4 = (Spinner) findViewById(R.id.place);
		ArrayAdapter<CharSequence> dataAdapter4 = ArrayAdapter.createFromResource(
			this,R.array.place_array,R.layout.spinnertext);
			dataAdapter4
				.setDropDownViewResource(R.layout.spinner_selector);
			s4.setAdapter(dataAdapter4);

		// s5 to s8, like the birth date, place and gender spinners, sit on the Personal tab, so a
		// missing answer sends the user back to tab 0.
		Spinner s5 = (Spinner) findViewById(R.id.exp);
		ArrayAdapter<CharSequence> dataAdapter5 = ArrayAdapter.createFromResource(
			this,R.array.tobacco_array,R.layout.spinnertext);
			dataAdapter5
				.setDropDownViewResource(R.layout.spinner_selector);
			s5.setAdapter(dataAdapter5);

		Spinner s6 = (Spinner) findViewById(R.id.alc);
		ArrayAdapter<CharSequence> dataAdapter6 = ArrayAdapter.createFromResource(
			this,R.array.alcohol_array,R.layout.spinnertext);
			dataAdapter6
				.setDropDownViewResource(R.layout.spinner_selector);
			s6.setAdapter(dataAdapter6);
		Spinner s7 = (Spinner) findViewById(R.id.part);
		ArrayAdapter<CharSequence> dataAdapter7 = ArrayAdapter.createFromResource(
			this,R.array.sexpart_array,R.layout.spinnertext);
			dataAdapter7
				.setDropDownViewResource(R.layout.spinner_selector);
			s7.setAdapter(dataAdapter7);
		Spinner s8 = (Spinner) findViewById(R.id.use);
		ArrayAdapter<CharSequence> dataAdapter8 = ArrayAdapter.createFromResource(
			this,R.array.drug_array,R.layout.spinnertext);
			dataAdapter8
				.setDropDownViewResource(R.layout.spinner_selector);
			s8.setAdapter(dataAdapter8);
		// s9 to s16 belong to the Diet tab, index 1.
		Spinner s9 = (Spinner) findViewById(R.id.poul);
		ArrayAdapter<CharSequence> dataAdapter9 = ArrayAdapter.createFromResource(
			this,R.array.meat_array,R.layout.spinnertext);
			dataAdapter9
				.setDropDownViewResource(R.layout.spinner_selector);
			s9.setAdapter(dataAdapter9);
		Spinner s10 = (Spinner) findViewById(R.id.cream);
		ArrayAdapter<CharSequence> dataAdapter10 = ArrayAdapter.createFromResource(
			this,R.array.cream_array,R.layout.spinnertext);
			dataAdapter10
				.setDropDownViewResource(R.layout.spinner_selector);
			s10.setAdapter(dataAdapter10);
		Spinner s11 = (Spinner) findViewById(R.id.cooked);
		ArrayAdapter<CharSequence> dataAdapter11 = ArrayAdapter.createFromResource(
			this,R.array.meatcook_array,R.layout.spinnertext);
			dataAdapter11
				.setDropDownViewResource(R.layout.spinner_selector);
			s11.setAdapter(dataAdapter11);
		Spinner s12 = (Spinner) findViewById(R.id.nonveg);
		ArrayAdapter<CharSequence> dataAdapter12 = ArrayAdapter.createFromResource(
			this,R.array.nonveg_array,R.layout.spinnertext);
			dataAdapter12
				.setDropDownViewResource(R.layout.spinner_selector);
			s12.setAdapter(dataAdapter12);
		Spinner s13 = (Spinner) findViewById(R.id.drink);
		ArrayAdapter<CharSequence> dataAdapter13 = ArrayAdapter.createFromResource(
			this,R.array.coffee_array,R.layout.spinnertext);
			dataAdapter13
				.setDropDownViewResource(R.layout.spinner_selector);
			s13.setAdapter(dataAdapter13);
		Spinner s14 = (Spinner) findViewById(R.id.day);
		ArrayAdapter<CharSequence> dataAdapter14 = ArrayAdapter.createFromResource(
			this,R.array.aspirin_array,R.layout.spinnertext);
			dataAdapter14
				.setDropDownViewResource(R.layout.spinner_selector);
			s14.setAdapter(dataAdapter14);
		Spinner s15 = (Spinner) findViewById(R.id.veg);
		ArrayAdapter<CharSequence> dataAdapter15 = ArrayAdapter.createFromResource(
			this,R.array.veg_array,R.layout.spinnertext);
			dataAdapter15
				.setDropDownViewResource(R.layout.spinner_selector);
			s15.setAdapter(dataAdapter15);
		Spinner s16 = (Spinner) findViewById(R.id.vit);
		ArrayAdapter<CharSequence> dataAdapter16 = ArrayAdapter.createFromResource(
			this,R.array.multi_array,R.layout.spinnertext);
			dataAdapter16
				.setDropDownViewResource(R.layout.spinner_selector);
			s16.setAdapter(dataAdapter16);
		// s17 to s23 belong to the Health tab, index 2.
		Spinner s17 = (Spinner) findViewById(R.id.teeth);
		ArrayAdapter<CharSequence> dataAdapter17 = ArrayAdapter.createFromResource(
			this,R.array.teeth_array,R.layout.spinnertext);
			dataAdapter17
				.setDropDownViewResource(R.layout.spinner_selector);
			s17.setAdapter(dataAdapter17);
		Spinner s18 = (Spinner) findViewById(R.id.sun);
		ArrayAdapter<CharSequence> dataAdapter18 = ArrayAdapter.createFromResource(
			this,R.array.sun_array,R.layout.spinnertext);
			dataAdapter18
				.setDropDownViewResource(R.layout.spinner_selector);
			s18.setAdapter(dataAdapter18);
		Spinner s19 = (Spinner) findViewById(R.id.ex);
		ArrayAdapter<CharSequence> dataAdapter19 = ArrayAdapter.createFromResource(
			this,R.array.ex_array,R.layout.spinnertext);
			dataAdapter19
				.setDropDownViewResource(R.layout.spinner_selector);
			s19.setAdapter(dataAdapter19);

		Spinner s20 = (Spinner) findViewById(R.id.weight);
		ArrayAdapter<CharSequence> dataAdapter20 = ArrayAdapter.createFromResource(
			this,R.array.weight_array,R.layout.spinnertext);
			dataAdapter20
				.setDropDownViewResource(R.layout.spinner_selector);
			s20.setAdapter(dataAdapter20);

		Spinner s21 = (Spinner) findViewById(R.id.sur);
		ArrayAdapter<CharSequence> dataAdapter21 = ArrayAdapter.createFromResource(
			this,R.array.medical_array,R.layout.spinnertext);
			dataAdapter21
				.setDropDownViewResource(R.layout.spinner_selector);
			s21.setAdapter(dataAdapter21);

		Spinner s22 = (Spinner) findViewById(R.id.air);
		ArrayAdapter<CharSequence> dataAdapter22 = ArrayAdapter.createFromResource(
			this,R.array.air_array,R.layout.spinnertext);
			dataAdapter22
				.setDropDownViewResource(R.layout.spinner_selector);
			s22.setAdapter(dataAdapter22);

		Spinner s23 = (Spinner) findViewById(R.id.envhigh);
		ArrayAdapter<CharSequence> dataAdapter23 = ArrayAdapter.createFromResource(
			this,R.array.randon_array,R.layout.spinnertext);
			dataAdapter23
				.setDropDownViewResource(R.layout.spinner_selector);
			s23.setAdapter(dataAdapter23);

		// s24 to s28 belong to the Family tab, index 3, the last input tab.
		Spinner s24 = (Spinner) findViewById(R.id.diafamily);
		ArrayAdapter<CharSequence> dataAdapter24 = ArrayAdapter.createFromResource(
			this,R.array.ime_array,R.layout.spinnertext);
			dataAdapter24
				.setDropDownViewResource(R.layout.spinner_selector);
			s24.setAdapter(dataAdapter24);

		Spinner s25 = (Spinner) findViewById(R.id.live);
		ArrayAdapter<CharSequence> dataAdapter25 = ArrayAdapter.createFromResource(
			this,R.array.grand_array,R.layout.spinnertext);
			dataAdapter25
				.setDropDownViewResource(R.layout.spinner_selector);
			s25.setAdapter(dataAdapter25);
		Spinner s26 = (Spinner) findViewById(R.id.wheel);
		ArrayAdapter<CharSequence> dataAdapter26 = ArrayAdapter.createFromResource(
			this,R.array.wheel_array,R.layout.spinnertext);
			dataAdapter26
				.setDropDownViewResource(R.layout.spinner_selector);
			s26.setAdapter(dataAdapter26);

		Spinner s27 = (Spinner) findViewById(R.id.find);
		ArrayAdapter<CharSequence> dataAdapter27 = ArrayAdapter.createFromResource(
			this,R.array.stress_array,R.layout.spinnertext);
			dataAdapter27
				.setDropDownViewResource(R.layout.spinner_selector);
			s27.setAdapter(dataAdapter27);

		Spinner s28 = (Spinner) findViewById(R.id.who);
		ArrayAdapter<CharSequence> dataAdapter28 = ArrayAdapter.createFromResource(
			this,R.array.who_array,R.layout.spinnertext);
			dataAdapter28
				.setDropDownViewResource(R.layout.spinner_selector);
			s28.setAdapter(dataAdapter28);

			/************* Gender Spinner Data *************/
		Spinner s29 = (Spinner) findViewById(R.id.gender);
		// s29 is also on the Personal tab and is the first answer checked when calculating.
		ArrayAdapter<CharSequence> dataAdapter29 = ArrayAdapter.createFromResource(
			this,R.array.gender_array,R.layout.spinnertext);
			dataAdapter29
				.setDropDownViewResource(R.layout.spinner_selector);
			s29.setAdapter(dataAdapter29);

		tHost = (TabHost) findViewById(android.R.id.tabhost);
		// setup must run before tabs are added when the TabHost is found by id rather than
		// supplied by a TabActivity.
		tHost.setup();

		// Reads all 29 answers, then walks an else-if chain that stops at the first question still
		// unanswered and shows one dialog for it. Only when every answer is real does the final
		// else compute and show the result.
		cal_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String m = s1.getSelectedItem().toString();
				String d = s2.getSelectedItem().toString();
				final String y = s3.getSelectedItem().toString();

				String str_place = s4.getSelectedItem().toString();
				String str_tob = s5.getSelectedItem().toString();
				String alchol = s6.getSelectedItem().toString();
				String dpart = s7.getSelectedItem().toString();
				String drug = s8.getSelectedItem().toString();
				String meat = s9.getSelectedItem().toString();
				String bcream = s10.getSelectedItem().toString();
				String meatcook = s11.getSelectedItem().toString();
				String nonveg = s12.getSelectedItem().toString();
				String cofdrk = s13.getSelectedItem().toString();
				String asday = s14.getSelectedItem().toString();
				String veg = s15.getSelectedItem().toString();
				String mulvit = s16.getSelectedItem().toString();
				String teeth = s17.getSelectedItem().toString();
				String sun = s18.getSelectedItem().toString();
				String exercise = s19.getSelectedItem().toString();
				String weight = s20.getSelectedItem().toString();
				String medical = s21.getSelectedItem().toString();
				String air = s22.getSelectedItem().toString();
				String radon = s23.getSelectedItem().toString();
				String imefamily = s24.getSelectedItem().toString();
				String gparlive = s25.getSelectedItem().toString();
				String wheel = s26.getSelectedItem().toString();
				String stress = s27.getSelectedItem().toString();
				String who = s28.getSelectedItem().toString();
				
				String str_gen = s29.getSelectedItem().toString();

				// Gender is checked before the birth date, so it is reported first even when other
				// Personal fields are also blank. Every OK button in this chain moves to the tab
				// that holds the field and asks that spinner for focus.
				if (str_gen.equals("Select")) {
					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Select Your Gender ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(0);
											s29.setFocusable(true);
											s29.setFocusableInTouchMode(true);
											s29.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				} else if (m.equals("MM")) {
					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Invalid Birth Month ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(0);
											s1.setFocusable(true);
											s1.setFocusableInTouchMode(true);
											s1.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (d.equals("DD")) {
					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Invalid Birth Date ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(0);
											s2.setFocusable(true);
											s2.setFocusableInTouchMode(true);
											s2.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (y.equals("YYYY")) {
					alt_bld.setTitle("Alert Message");
					alt_bld.setMessage("Invalid Birth Year ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(0);
											s3.setFocusable(true);
											s3.setFocusableInTouchMode(true);
											s3.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (str_place.equals("Select")) {
					// The branch order follows tab order, so the user is always sent to the
					// earliest tab that still has an unanswered question.
					alt_bld.setMessage("Select Place Of Birth ?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(0);
											s4.setFocusable(true);
											s4.setFocusableInTouchMode(true);
											s4.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (str_tob.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(0);
											s5.setFocusable(true);
											s5.setFocusableInTouchMode(true);
											s5.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (alchol.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(0);
											s6.setFocusable(true);
											s6.setFocusableInTouchMode(true);
											s6.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (dpart.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(0);
											s7.setFocusable(true);
											s7.setFocusableInTouchMode(true);
											s7.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (drug.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(0);
											s8.setFocusable(true);
											s8.setFocusableInTouchMode(true);
											s8.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (meat.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											// From s9 on, the OK button returns to tab 1; the
											// index rises to 2 at s17 and to 3 at s24, matching
											// where each spinner sits.
											tHost.setCurrentTab(1);
											s9.setFocusable(true);
											s9.setFocusableInTouchMode(true);
											s9.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (bcream.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(1);
											s10.setFocusable(true);
											s10.setFocusableInTouchMode(true);
											s10.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (meatcook.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(1);
											s11.setFocusable(true);
											s11.setFocusableInTouchMode(true);
											s11.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (nonveg.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(1);
											s12.setFocusable(true);
											s12.setFocusableInTouchMode(true);
											s12.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (cofdrk.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(1);
											s13.setFocusable(true);
											s13.setFocusableInTouchMode(true);
											s13.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (asday.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(1);
											s14.setFocusable(true);
											s14.setFocusableInTouchMode(true);
											s14.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (veg.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(1);
											s15.setFocusable(true);
											s15.setFocusableInTouchMode(true);
											s15.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (mulvit.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(1);
											s16.setFocusable(true);
											s16.setFocusableInTouchMode(true);
											s16.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (teeth.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(2);
											s17.setFocusable(true);
											s17.setFocusableInTouchMode(true);
											s17.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (sun.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(2);
											s18.setFocusable(true);
											s18.setFocusableInTouchMode(true);
											s18.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (exercise.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(2);
											s19.setFocusable(true);
											s19.setFocusableInTouchMode(true);
											s19.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (weight.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(2);
											s20.setFocusable(true);
											s20.setFocusableInTouchMode(true);
											s20.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (medical.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(2);
											s21.setFocusable(true);
											s21.setFocusableInTouchMode(true);
											s21.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (air.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(2);
											s22.setFocusable(true);
											s22.setFocusableInTouchMode(true);
											s22.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (radon.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(2);
											s23.setFocusable(true);
											s23.setFocusableInTouchMode(true);
											s23.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (imefamily.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(3);
											s24.setFocusable(true);
											s24.setFocusableInTouchMode(true);
											s24.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (gparlive.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(3);
											s25.setFocusable(true);
											s25.setFocusableInTouchMode(true);
											s25.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (wheel.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(3);
											s26.setFocusable(true);
											s26.setFocusableInTouchMode(true);
											s26.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (stress.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(3);
											s27.setFocusable(true);
											s27.setFocusableInTouchMode(true);
											s27.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				else if (who.equals("Select")) {
					alt_bld.setMessage("Please Select atleast one?")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											tHost.setCurrentTab(3);
											s28.setFocusable(true);
											s28.setFocusableInTouchMode(true);
											s28.requestFocus();
										}
									});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Alert Message");
					alert.setIcon(R.drawable.alert);
					alert.show();
				}

				// Variables
				else {
					// Every score starts at 0, so an answer text that matches none of the strings
					// below adds nothing. fyf4 is a base age in whole years; all the others are
					// points.
					double fyf29 = 0; // Gender item 29

					// The base age comes from the five region names; a place text outside them
					// leaves it at 0, so any user counts as older than the base and the older-age
					// scaling applies.
					int fyf4 = 0; // Average life Expectancy item 4
					double fyf5 = 0; // Tobocco item 5
					double fyf6 = 0; // Alcohol item 6
					// Most items map their five answers, from the best listed to the worst, onto
					// 1.0, 0.5, 0.0, -0.5 and -1.0. Yes/no items use wider steps: s21 gives -2.0
					// or 1.0, s22 gives -5.0 or 1.0, s23 gives -2.0 or 0.0 and s26 gives -3.0 or
					// 0.0.
					double fyf7 = 0;
					double fyf8 = 0;
					double fyf9 = 0;

					// For s12 the percentage runs the other way from the frequency items: 100%
					// scores 1.0 and 0% scores -1.0.
					double fyf10 = 0;
					double fyf11 = 0;
					double fyf12 = 0;
					double fyf13 = 0;
					// The two yes/no diet items score in opposite directions: Yes on s14 gives
					// -1.0, while Yes on s16 gives 1.0.
					double fyf14 = 0;
					double fyf15 = 0;
					double fyf16 = 0;
					double fyf17 = 0;
					double fyf18 = 0;
					double fyf19 = 0;

					double fyf20 = 0;
					double fyf21 = 0;
					double fyf22 = 0;
					double fyf23 = 0;
					double fyf24 = 0;
					// In s25, Still Alive and Past 70 both score 0.0; the scale runs from -1.0 for
					// Before 60 up to 1.0 for Past 90.
					double fyf25 = 0;
					double fyf26 = 0;
					// s27 has no 0.5 step: Some Times scores 1.0, Very Rarely 0.0, Often -0.5 and
					// Very Often -1.0.
					double fyf27 = 0;
					// s28 scores by name rather than by list position: Optimistic 1.0, Normal 0.0,
					// Pessimistic -0.5 and Sadistic -1.0.
					double fyf28 = 0;

					// +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

					// ITEM 4 ---- Average life Expectancy
					if (str_place.equals("America"))
						fyf4 = 74;
					else if (str_place.equals("Asia"))
						fyf4 = 68;
					else if (str_place.equals("Europe"))
						fyf4 = 72;
					else if (str_place.equals("Australia"))
						fyf4 = 70;
					else if (str_place.equals("Africa"))
						fyf4 = 65;

					// ITEM 5 ---- TOBACCO

					if (str_tob.equals("Never"))
						fyf5 = 1.0;
					else if (str_tob.equals("Second Hand Smoke"))
						fyf5 = 0.5;
					else if (str_tob.equals("Very Rarely"))
						fyf5 = 0.0;
					else if (str_tob.equals("Often"))
						fyf5 = -0.5;
					else if (str_tob.equals("Very Often"))
						fyf5 = -1.0;

					// item 6 ---- ALCOHOL

					if (alchol.equals("Never"))
						fyf6 = 1.0;
					else if (alchol.equals("Some Times"))
						fyf6 = 0.5;
					else if (alchol.equals("Often"))
						fyf6 = 0.0;
					else if (alchol.equals("Very Often"))
						fyf6 = -0.5;
					else if (alchol.equals("Until Intoxicated"))
						fyf6 = -1.0;

					// item 7 ---- SEX PARTNERS

					if (dpart.equals("Never"))
						fyf7 = 1.0;
					else if (dpart.equals("Very Rarely"))
						fyf7 = 0.5;
					else if (dpart.equals("Some Times"))
						fyf7 = 0.0;
					else if (dpart.equals("Often"))
						fyf7 = -0.5;
					else if (dpart.equals("Very Often"))
						fyf7 = -1.0;

					// item 8 ---- DRUG USE

					if (drug.equals("Never"))
						fyf8 = 1.0;
					else if (drug.equals("Very Rarely"))
						fyf8 = 0.5;
					else if (drug.equals("Some Times"))
						fyf8 = 0.0;
					else if (drug.equals("Often"))
						fyf8 = -0.5;
					else if (drug.equals("Very Often"))
						fyf8 = -1.0;

					// item 12 ---- MEAT

					if (meat.equals("Never"))
						fyf9 = 1.0;
					else if (meat.equals("Very Rarely"))
						
						fyf9 = 0.5;
					else if (meat.equals("Dont Eat"))
						fyf9 = 0.0;
					else if (meat.equals("Often"))
						fyf9 = -0.5;
					else if (meat.equals("Very Often"))
						fyf9 = -1.0;

					// item 13 ---- CREAM

					if (bcream.equals("Never"))
						fyf10 = 1.0;
					else if (bcream.equals("Very Rarely"))
						fyf10 = 0.5;
					else if (bcream.equals("Dont Eat"))
						fyf10 = 0.0;
					else if (bcream.equals("Often"))
						fyf10 = -0.5;
					else if (bcream.equals("Very Often"))
						fyf10 = -1.0;

					// item 15 ---- MEAT COOKING

					if (meatcook.equals("Well Done"))
						fyf11 = 1.0;
					else if (meatcook.equals("Medium Well"))
						fyf11 = 0.5;
					else if (meatcook.equals("Dont Eat / Medium"))
						fyf11 = 0.0;
					else if (meatcook.equals("Medium Rare"))
						fyf11 = -0.5;
					else if (meatcook.equals("Rare"))
						fyf11 = -1.0;

					// item 16 ---- NONVEG FOOD

					if (nonveg.equals("100%"))
						fyf12 = 1.0;
					else if (nonveg.equals("75%"))
						fyf12 = 0.5;
					else if (nonveg.equals("50%"))
						fyf12 = 0.0;
					else if (nonveg.equals("25%"))
						fyf12 = -0.5;
					else if (nonveg.equals("0%"))
						fyf12 = -1.0;

					// item 17 ---- COFFEE & Tea

					if (cofdrk.equals("None"))
						fyf13 = 1.0;
					else if (cofdrk.equals("1 Cup"))
						fyf13 = 0.5;
					else if (cofdrk.equals("2 Cups"))
						fyf13 = 0.0;
					else if (cofdrk.equals("3 Cups"))
						fyf13 = -0.5;
					else if (cofdrk.equals("4 Cups"))
						fyf13 = -1.0;

					// item 18 ---- ASPRIN

					if (asday.equals("Yes"))
						fyf14 = -1.0;
					else if (asday.equals("No"))
						fyf14 = 1.0;

					// item 19 ---- VEGETABLES & BALANCED MEAL

					if (veg.equals("Never"))
						fyf15 = 1.0;
					else if (veg.equals("Very Rarely"))
						fyf15 = 0.5;
					else if (veg.equals("Some Times"))
						fyf15 = 0.0;
					else if (veg.equals("Often"))
						fyf15 = -0.5;
					else if (veg.equals("Very Often"))
						fyf15 = -1.0;

					// item 20 ---- MULTIVITAMIN PILL

					if (mulvit.equals("Yes"))
						fyf16 = 1.0;
					else if (mulvit.equals("No"))
						fyf16 = -1.0;

					// item 22 ---- TEETH

					if (teeth.equals("3 times a day"))
						fyf17 = 1.0;
					else if (teeth.equals("Twice a day"))
						fyf17 = 0.5;
					else if (teeth.equals("Once a day"))
						fyf17 = 0.0;
					else if (teeth.equals("Every 2 days"))
						fyf17 = -0.5;
					else if (teeth.equals("Rarely"))
						fyf17 = -1.0;

					// item 23 ---- SUN

					if (sun.equals("None"))
						fyf18 = 1.0;
					else if (sun.equals("Very Little"))
						fyf18 = 0.5;
					else if (sun.equals("Moderate Amounts"))
						fyf18 = 0.0;
					else if (sun.equals("Quite a lot"))
						fyf18 = -0.5;
					else if (sun.equals("All of the time"))
						fyf18 = -1.0;

					// item 24 ---- EXERCISE

					if (exercise.equals("Never"))
						fyf19 = 1.0;
					else if (exercise.equals("Once a week"))
						fyf19 = 0.5;
					else if (exercise.equals("Twice a week"))
						fyf19 = 0.0;
					else if (exercise.equals("3 times a week"))
						fyf19 = -0.5;
					else if (exercise.equals("4 times a week"))
						fyf19 = -1.0;

					// item 25 ----- Weight

					if (weight.equals("Under Weight"))
						fyf20 = 1.0;
					else if (weight.equals("Optimal Weight"))
						fyf20 = 0.5;
					else if (weight.equals("Over 15 lbs"))
						fyf20 = 0.0;
					else if (weight.equals("Over 30 lbs"))
						fyf20 = -0.5;
					else if (weight.equals("Over 50 lbs"))
						fyf20 = -1.0;
					else if (weight.equals("Select"))
						fyf20 = 0.0;

					// item 26 ---- Recent Medical Surgery

					if (medical.equals("Yes"))
						fyf21 = -2.0;
					else if (medical.equals("No"))
						fyf21 = 1.0;

					// item 27 ---- Air

					if (air.equals("Yes"))
						fyf22 = -5.0;
					else if (air.equals("No"))
						fyf22 = 1.0;

					// item 28 ----- radon

					if (radon.equals("Yes"))
						fyf23 = -2.0;
					else if (radon.equals("No"))
						fyf23 = 0.0;

					// item 29 ---- Immeditate family

					if (imefamily.equals("Yes"))
						fyf24 = 1.0;
					else if (imefamily.equals("No"))
						fyf24 = -1.0;

					// item 30 ---- Grand Parents Alive

					if (gparlive.equals("Still Alive"))
						fyf25 = 0.0;
					else if (gparlive.equals("Before 60"))
						fyf25 = -1.0;
					else if (gparlive.equals("Past 60"))
						fyf25 = -0.5;
					else if (gparlive.equals("Past 70"))
						fyf25 = 0.0;
					else if (gparlive.equals("Past 80"))
						fyf25 = 0.5;
					else if (gparlive.equals("Past 90"))
						fyf25 = 1.0;

					// item 31 ---- WHeel Chair

					if (wheel.equals("Yes"))
						fyf26 = -3.0;
					else if (wheel.equals("No"))
						fyf26 = 0.0;

					// item 32 ---- Stress

					if (stress.equals("Some Times"))
						fyf27 = 1.0;
					else if (stress.equals("Very Rarely"))
						fyf27 = 0.0;
					else if (stress.equals("Often"))
						fyf27 = -0.5;
					else if (stress.equals("Very Often"))
						fyf27 = -1.0;

					// item 33 ---- Outlook

					if (who.equals("Normal"))
						fyf28 = 0.0;
					else if (who.equals("Pessimistic"))
						fyf28 = -0.5;
					else if (who.equals("Sadistic"))
						fyf28 = -1.0;
					else if (who.equals("Optimistic"))
						fyf28 = 1.0;

					// Gender

					if (str_gen.equals("Female"))
						fyf29 = 5.0;
					else if (str_gen.equals("Male"))
						fyf29 = 0.0;

					// The age is split into years, months and days by borrowing, as in written
					// subtraction. The months and days parts later become the month name and the
					// day of the target date, and the years part picks the scaling rule.
					int monthDob = 0;
					int dateDob = 0;
					int yearDob = 0;
					int monthage = 0;
					int dateage = 0;
					int yearage = 0;

					// Integer.parseInt throws NumberFormatException on any text that is not plain
					// digits, so every other entry in the birth date arrays must be a number.
					if (m.equals("MM"))
						monthDob = 0;
					else
						monthDob = Integer.parseInt(m);

					if (d.equals("DD"))
						dateDob = 0;
					else
						dateDob = Integer.parseInt(d);

					if (y.equals("YYYY"))
						yearDob = 0;
					else
						yearDob = Integer.parseInt(y);

					// Worked example: if yearNow minus yearDob is 30, today is day 10 of month 3
					// and the birth date is day 20 of month 5, the month borrow gives yearage 29
					// and monthage 12 + 3 - 5 = 10.
					yearage = yearNow - yearDob;

					if (monthNow >= monthDob) {
						monthage = monthNow - monthDob;
					} else {
						yearage--;
						monthage = 12 + monthNow - monthDob;
					}

					// Continuing the example, day 10 comes before day 20, so a month is borrowed:
					// monthage becomes 9 and dateage 31 + 10 - 20 = 21. Every month is counted as
					// 31 days.
					if (dateNow >= dateDob) {
						dateage = dateNow - dateDob;
					} else {
						monthage--;
						dateage = 31 + dateNow - dateDob;

						// Reached only when the months were equal and the birth day has not yet
						// come this month: monthage falls from 0 to -1, so it wraps to 11 and the
						// year borrows again. Same month, birth day 20, today day 10 and 30 years
						// apart gives 29 years, 11 months and 21 days.
						if (monthage < 0) {
							monthage = 11;
							yearage--;
						}
					}

					// Total FYF60 Points

					double tot_pts = fyf5 + fyf6 + fyf7 + fyf8 + fyf9 + fyf10
							+ fyf11 + fyf12 + fyf13 + fyf14 + fyf15 + fyf16
							+ fyf17 + fyf18 + fyf19 + fyf20 + fyf21 + fyf22
							+ fyf23 + fyf24 + fyf25 + fyf26 + fyf27 + fyf28
							+ fyf29;
					// Any non-zero gender score adds a further 5, so Female counts 10 points and
					// Male 0. The other 24 items sum to between -32 and 22, so the total lies
					// between -32 and 32.
					if (fyf29 != 0) {
						tot_pts = tot_pts + 5;
					} //tot_pts is for total points

					// Calculation
					
					

					double expected_to_live = 0;

				// If life expectancy number minus age of the nativetive
					if (yearage < fyf4) {
						// Base years left are the region age minus the current age, set only when
						// the user is younger. At or above the base age this stays 0, and the
						// result rests on the scaled points alone, which can be negative and so
						// place the year in the past.
						expected_to_live = fyf4 - yearage;
					}
					// If life expectancy number plus age of the nativetive
					if (yearage == fyf4 && tot_pts > 0) {
						// This and the five rules after it scale the points by age band. Younger
						// than the base keeps them as they are; equal halves positive points and
						// multiplies negative ones by 1.5; older takes a quarter of positive
						// points and multiplies negative ones by 1.25. Each rule rescales tot_pts
						// before the next test, but the sign never changes and the age bands
						// exclude each other, so at most one rule fires, and none when the total
						// is 0.
						tot_pts = tot_pts * 0.5;
						expected_to_live = expected_to_live + tot_pts;
					}
					// If life expectancy number plus age of the nativetive larger
					if (yearage > fyf4 && tot_pts > 0) {
						// Older than the base age with positive points: 8 points add 2 years.
						tot_pts = tot_pts * 0.25;
						expected_to_live = expected_to_live + tot_pts;
					}
					// If life expectancy number minus age of the nativetive is less
					if (yearage < fyf4 && tot_pts > 0) {
						tot_pts = tot_pts * 1.00;
						// Worked example: base age 68, age 30 and 6 points give 38 + 6 = 44 years,
						// which are added to the current year below.
						expected_to_live = expected_to_live + tot_pts;
					}
					// If life expectancy number is equal to the current age of
					// the nativetive and minus points ar present
					if (yearage == fyf4 && tot_pts < 0) {
						tot_pts = tot_pts * 1.50;
						// At base age 68 and age 68, -4 points become -6, so the projected year
						// lies six years before the current one.
						expected_to_live = expected_to_live + tot_pts;
					}
					// If life expectancy number plus age of the nativetive larger
					// and minus points are present
					if (yearage > fyf4 && tot_pts < 0) {
						// Older than the base age with negative points: -4 becomes -5.
						tot_pts = tot_pts * 1.25;
						expected_to_live = expected_to_live + tot_pts;
					}
					
					// If life expectancy number minus age of the nativetive is less
					// and minus points are present
					if (yearage < fyf4 && tot_pts < 0) {
						tot_pts = tot_pts * 1.00;
						expected_to_live = expected_to_live + tot_pts;
					}
					
					
					// age is greater than 120
										
					
					if (yearage > 120) {
						// These two range dialogs only inform the user. Nothing after them checks
						// the age again, so the date is still built and the countdown still
						// starts; the OK button just moves to tab 0.
						alt_bld.setTitle("Death Clock");
						alt_bld.setMessage("Please Enter the Actual Date of Birth").setCancelable(false)
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												tHost.setCurrentTab(0);
											}
										});
						AlertDialog alert = alt_bld.create();
						alert.setTitle("Death Clock");
						alert.setIcon(R.drawable.alert);
						alert.show();
						
					}
					// birth date lies in the future
					if (yearage < 0) {
					    	// A negative yearage comes from a birth year after the current one, or
					    	// a birth date later this year, since the borrows above only ever
					    	// lower it.
					    	alt_bld.setTitle("Death Clock");
							alt_bld.setMessage("You are still not Born !!! , Do you wish to predict for your future baby").setCancelable(false)
									.setPositiveButton("OK",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													tHost.setCurrentTab(0);
												}
											});
							AlertDialog alert = alt_bld.create();
							alert.setTitle("Death Clock");
							alert.setIcon(R.drawable.alert);
							alert.show();
							
					    }
					
					// The month name is taken from monthage, the months part of the age, not from
					// a calendar month: 1 to 12 map to Jan to Dec, and 0 or any other value falls
					// back to Jan. In the age example, monthage 9 gives Sep.
					String mon = null;

					if (monthage == 1) {
						mon = "Jan";
					} else if (monthage == 2) {
						mon = "Feb";
					} else if (monthage == 3) {
						mon = "Mar";
					} else if (monthage == 4) {
						mon = "Apr";
					} else if (monthage == 5) {
						mon = "May";
					} else if (monthage == 6) {
						mon = "Jun";
					} else if (monthage == 7) {
						mon = "Jul";
					} else if (monthage == 8) {
						mon = "Aug";
					} else if (monthage == 9) {
						mon = "Sep";
					} else if (monthage == 10) {
						mon = "Oct";
					} else if (monthage == 11) {
						mon = "Nov";
					} else if (monthage == 12) {
						mon = "Dec";
					} else if (monthage == 0) {
						mon = "Jan";
					} else {
						mon = "Jan";
					}


					// Math.rint rounds to the nearest whole number and sends exact halves to the
					// even neighbour, so a .5 result can round either up or down depending on the
					// current year.
					expected_to_live = Math.rint(yearNow + expected_to_live);
					// The cast to int is exact because rint has already removed any fraction.
					int deathYear = (int) expected_to_live;
					int valyear;

					
					// inputTime is the day captured in onCreate and currentTime is today read
					// afresh, both at midnight through the deprecated Date(year - 1900, zero-based
					// month, day) constructor. While the device date has not moved back since
					// onCreate, currentTime is at least inputTime and valyear equals deathYear;
					// otherwise 25 years are added.
					long inputTime = new Date(yearNow - 1900, monthNow - 1, dateNow).getTime();
					Calendar calendar = Calendar.getInstance();
					long currentTime = new Date(calendar.get(Calendar.YEAR) - 1900,calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).getTime();
					if (currentTime >= inputTime) 
					{
						valyear = deathYear;
					} else {
						valyear = deathYear + 25;
					}
			    
					if(mon.equals(null) || mon == null )
					{ 
						mon = "Jan"; 
					}
					
					// Day 0 would not name a real day in the parsed text, so zero is lifted to 1.
					if(dateage < 0 || dateage == 0)
					{ 
						dateage = 1; 
					}
					
					// Counts tokens from 1 so that the third token, the year, is the point where
					// strg is taken.
					int i = 1;
					// With the age example and a deathYear of Y, dateText is Sep,21,Y,12:00:00,
					// and splitting it on commas yields the month, day, year and time in that
					// order.
					String dateText = mon + "," + dateage + "," +  valyear + "," + "12:00:00";
					
					// start a fresh date text for this calculation
					stt = "";
					final StringTokenizer dateTokens = new StringTokenizer(dateText,
							",");

					// Each token is added after a space, so stt ends up as " Sep 21 Y 12:00:00"
					// with a leading space, and strg holds " Sep 21 Y", the headline without the
					// time.
					while (dateTokens.hasMoreElements()) {
						final String st = dateTokens.nextToken();
						stt = stt + " " + st;
						if (i == 3) {
							strg = stt;
						}
						i++;
						
					}
					
					
					
					// When an interstitial is ready, the result is deferred: the ad is shown and a
					// new listener builds the result view in onAdClosed. Otherwise the same steps
					// run at once in the else branch, so a change to one copy has to be made to
					// the other as well.
					if(mInterstitialAd.isLoaded())
					{
					  mInterstitialAd.show();
					  
					  // Prepare an Interstitial Ad Listener
				      mInterstitialAd.setAdListener(new AdListener() {
				         public void onAdClosed() {
				         
				        	
				        	// Date.parse reads the month-name text in the device's local time zone
				        	// and returns milliseconds since the epoch; it throws
				        	// IllegalArgumentException on text it cannot read. The value is fixed
				        	// for the life of this countdown.
				        	final long deathTime = Date.parse(stt);
							family_tab.setVisibility(View.GONE);
							result_tab.setVisibility(View.VISIBLE);
							// The four input tab indicators are hidden so only the result remains
							// in view; Try again makes them visible again.
							tHost.setCurrentTab(4);
							tHost.getTabWidget().getChildAt(0).setVisibility(View.GONE);
							tHost.getTabWidget().getChildAt(1).setVisibility(View.GONE);
							tHost.getTabWidget().getChildAt(2).setVisibility(View.GONE);
							tHost.getTabWidget().getChildAt(3).setVisibility(View.GONE);
							death_day.setTextColor(Color.parseColor("#ffffff"));
							death_day.setTextSize(20f);
							death_day.setTypeface(mTypeface, Typeface.BOLD);
							death_day.setText(Html
									.fromHtml("<center>Your Armageddon's day is <br><b>"
											+ strg + "</b><center>"));
							// The newline is kept for the share texts, where deathday is followed
							// directly by other words.
							deathday = strg + "\n";
							// Hidden so it cannot be pressed again while the result shows; the
							// Family branch of the tab listener shows it again.
							cal_btn.setVisibility(View.GONE);
							// Each run measures from the current clock, so the text stays correct
							// even when a run starts late; the first run is scheduled one second
							// after the result appears.
							final Runnable r = new Runnable() {
								public void run() {
									String s;
									String min;
									String hr;
									String sec;
									Date now = new Date();

									// diff is the milliseconds left. Once the target has passed it
									// turns negative, and every part below turns negative too,
									// because long division truncates toward zero.
									long diff = deathTime - now.getTime();
									// Each unit is the whole count at that size minus what the
									// larger units already cover. Example: diff 90061000 ms gives
									// 1 day, 25 - 24 = 1 hour, 1501 - 1440 - 60 = 1 minute and
									// 90061 - 86400 - 3600 - 60 = 1 second.
									long diffDays = diff / (1000 * 60 * 60 * 24);
									long diffHours = diff / (1000 * 60 * 60)
											- (diffDays * 24);
									long diffMinutes = diff / (1000 * 60)
											- (diffDays * 24 * 60)
											- (diffHours * 60);
									long diffSeconds = diff / 1000
											- (diffDays * 24 * 60 * 60)
											- (diffHours * 60 * 60)
											- (diffMinutes * 60);

									// Singular labels carry no trailing comma while plural ones
									// do, and only the seconds label ends with a period; each
									// label is joined directly to the next number.
									if ((diffSeconds == 1))
										sec = " second.";
									else
										sec = " seconds.";
									if ((diffMinutes == 1))
										min = " minute";
									else
										min = " minutes,";
									if ((diffHours == 1))
										hr = " hour";
									else
										hr = " hours,";
									if ((diffDays == 1))
										s = " day";
									else
										s = " days,";

									death_seconds.setTextColor(Color.parseColor("#000000"));
									death_seconds.setTextSize(17f);
									death_seconds.setText("");
									death_seconds.setTypeface(mTypeface,Typeface.BOLD);
									death_seconds.setText(Html
											.fromHtml(diffDays + s + diffHours
													+ hr + diffMinutes + min
													+ diffSeconds + sec));
									deathsec = diffDays + s + diffHours + hr
											+ diffMinutes + min + diffSeconds
											+ sec;
									// Re-posting the same Runnable makes the countdown text and
									// deathsec refresh every second until Try again or onDestroy.
									handler.postDelayed(this, 1000);

									fyf_connect.setTextSize(17f);
									fyf_connect.setTypeface(mTypeface,Typeface.NORMAL);
									// Shown here rather than when the result is built, so the
									// share menu becomes reachable only once both deathday and
									// deathsec hold text.
									Share.setVisibility(View.VISIBLE);
									fyf_connect
											.setText(Html
													.fromHtml("<br><br><font color=\"#ffffff\">For Astrology & Horoscope visit <a href=\"http://www.horoscopesite.example\"> www.horoscopesite.example</a></font><br>"));
									// LinkMovementMethod makes the anchor in the footer respond to
									// taps; without it the link text would appear but not open.
									fyf_connect.setMovementMethod(LinkMovementMethod
											.getInstance());
								}
							};
							handler.postDelayed(r, 1000);

				        }
				      });
					
					
					
										
					}
					else
					{
						// Same steps as in onAdClosed above, run at once because no ad was ready.
						final long deathTime = Date.parse(stt);
						family_tab.setVisibility(View.GONE);
						result_tab.setVisibility(View.VISIBLE);
						tHost.setCurrentTab(4);
						tHost.getTabWidget().getChildAt(0).setVisibility(View.GONE);
						tHost.getTabWidget().getChildAt(1).setVisibility(View.GONE);
						tHost.getTabWidget().getChildAt(2).setVisibility(View.GONE);
						tHost.getTabWidget().getChildAt(3).setVisibility(View.GONE);
						death_day.setTextColor(Color.parseColor("#ffffff"));
						death_day.setTextSize(20f);
						death_day.setTypeface(mTypeface, Typeface.BOLD);
						death_day.setText(Html
								.fromHtml("<center>Your Armageddon's day is <br><b>"
										+ strg + "</b><center>"));
						deathday = strg + "\n";
						cal_btn.setVisibility(View.GONE);
						final Runnable r = new Runnable() {
							public void run() {
								String s;
								String min;
								String hr;
								String sec;
								Date now = new Date();

								long diff = deathTime - now.getTime();
								long diffDays = diff / (1000 * 60 * 60 * 24);
								long diffHours = diff / (1000 * 60 * 60)
										- (diffDays * 24);
								long diffMinutes = diff / (1000 * 60)
										- (diffDays * 24 * 60)
										- (diffHours * 60);
								long diffSeconds = diff / 1000
										- (diffDays * 24 * 60 * 60)
										- (diffHours * 60 * 60)
										- (diffMinutes * 60);

								if ((diffSeconds == 1))
									sec = " second.";
								else
									sec = " seconds.";
								if ((diffMinutes == 1))
									min = " minute";
								else
									min = " minutes,";
								if ((diffHours == 1))
									hr = " hour";
								else
									hr = " hours,";
								if ((diffDays == 1))
									s = " day";
								else
									s = " days,";

								death_seconds.setTextColor(Color.parseColor("#000000"));
								death_seconds.setTextSize(17f);
								death_seconds.setText("");
								death_seconds.setTypeface(mTypeface,
										Typeface.BOLD);
								death_seconds
										.setText(Html.fromHtml(diffDays + s
												+ diffHours + hr + diffMinutes
												+ min + diffSeconds + sec));
								deathsec = diffDays + s + diffHours + hr
										+ diffMinutes + min + diffSeconds + sec;
								handler.postDelayed(this, 1000);

								fyf_connect.setTextSize(17f);
								fyf_connect.setTypeface(mTypeface,
										Typeface.NORMAL);
								Share.setVisibility(View.VISIBLE);
								fyf_connect
										.setText(Html
												.fromHtml("<br><br><font color=\"#ffffff\">For Astrology & Horoscope visit <a href=\"http://www.horoscopesite.example\"> www.horoscopesite.example</a></font><br>"));
								fyf_connect.setMovementMethod(LinkMovementMethod
										.getInstance());
							}
						};
						handler.postDelayed(r, 1000);
						
					}
					
				}
			}
		});

		// finish ends the activity; onDestroy then removes the countdown callbacks along with the
		// banner.
		close_app.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		try_again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stops the countdown first, so no tick rewrites the result views after the form
				// is reset. Passing null removes every callback and message queued on this
				// handler, not just the countdown.
				handler.removeCallbacksAndMessages(null);
				// As with calculating, the reset waits for the ad to close when one is ready, and
				// the two copies of the reset steps must stay in step.
				if(mInterstitialAd.isLoaded())
				{
				mInterstitialAd.show();
					
					// Prepare an Interstitial Ad Listener
				    mInterstitialAd.setAdListener(new AdListener() {
				         public void onAdClosed() {
				         
				        	 // Attaching each original adapter again resets its spinner to the
				        	 // first entry, the same one shown at start, so all answers are
				        	 // cleared.
				        	 result_tab.setVisibility(View.GONE);
								tHost.getTabWidget().getChildAt(0)
										.setVisibility(View.VISIBLE);
								tHost.getTabWidget().getChildAt(1)
										.setVisibility(View.VISIBLE);
								tHost.getTabWidget().getChildAt(2)
										.setVisibility(View.VISIBLE);
								tHost.getTabWidget().getChildAt(3)
										.setVisibility(View.VISIBLE);
								s1.requestFocus();
								/******** Birth Month Spinner Data ********/
								s1.setAdapter(dataAdapter1);

								/********** Birth Day Spinner Data **********/
								s2.setAdapter(dataAdapter2);

								/************* Birth Year Spinner Data *************/
								s3.setAdapter(dataAdapter3);

								/************ Birth Place Spinner Data  *************/
								s4.setAdapter(dataAdapter4);

								s5.setAdapter(dataAdapter5);

								s6.setAdapter(dataAdapter6);
								s7.setAdapter(dataAdapter7);
								s8.setAdapter(dataAdapter8);
								s9.setAdapter(dataAdapter9);
								s10.setAdapter(dataAdapter10);
								s11.setAdapter(dataAdapter11);
								s12.setAdapter(dataAdapter12);
								s13.setAdapter(dataAdapter13);
								s14.setAdapter(dataAdapter14);
								s15.setAdapter(dataAdapter15);
								s16.setAdapter(dataAdapter16);
								s17.setAdapter(dataAdapter17);
								s18.setAdapter(dataAdapter18);
								s19.setAdapter(dataAdapter19);

								s20.setAdapter(dataAdapter20);

								s21.setAdapter(dataAdapter21);

								s22.setAdapter(dataAdapter22);

								s23.setAdapter(dataAdapter23);

								s24.setAdapter(dataAdapter24);

								s25.setAdapter(dataAdapter25);
								s26.setAdapter(dataAdapter26);

								s27.setAdapter(dataAdapter27);

								s28.setAdapter(dataAdapter28);

								/************* Gender Spinner Data *************/
								s29.setAdapter(dataAdapter29);

								// When another tab is current, switching to tab 0 runs the
								// Personal branch of the tab listener, which hides every table but
								// per_tab and hides cal_btn.
								tHost.setCurrentTab(0);
				        	
				        }
				    });
				}
				else
				
				{
					// Same reset as in onAdClosed above, run at once when no ad is ready.
					result_tab.setVisibility(View.GONE);
				tHost.getTabWidget().getChildAt(0)
						.setVisibility(View.VISIBLE);
				tHost.getTabWidget().getChildAt(1)
						.setVisibility(View.VISIBLE);
				tHost.getTabWidget().getChildAt(2)
						.setVisibility(View.VISIBLE);
				tHost.getTabWidget().getChildAt(3)
						.setVisibility(View.VISIBLE);
				s1.requestFocus();
				/******** Birth Month Spinner Data ********/
				s1.setAdapter(dataAdapter1);

				/********** Birth Day Spinner Data **********/
				s2.setAdapter(dataAdapter2);

				/************* Birth Year Spinner Data *************/
				s3.setAdapter(dataAdapter3);

				/************ Birth Place Spinner Data  *************/
				s4.setAdapter(dataAdapter4);

				s5.setAdapter(dataAdapter5);

				s6.setAdapter(dataAdapter6);
				s7.setAdapter(dataAdapter7);
				s8.setAdapter(dataAdapter8);
				s9.setAdapter(dataAdapter9);
				s10.setAdapter(dataAdapter10);
				s11.setAdapter(dataAdapter11);
				s12.setAdapter(dataAdapter12);
				s13.setAdapter(dataAdapter13);
				s14.setAdapter(dataAdapter14);
				s15.setAdapter(dataAdapter15);
				s16.setAdapter(dataAdapter16);
				s17.setAdapter(dataAdapter17);
				s18.setAdapter(dataAdapter18);
				s19.setAdapter(dataAdapter19);

				s20.setAdapter(dataAdapter20);

				s21.setAdapter(dataAdapter21);

				s22.setAdapter(dataAdapter22);

				s23.setAdapter(dataAdapter23);

				s24.setAdapter(dataAdapter24);

				s25.setAdapter(dataAdapter25);
				s26.setAdapter(dataAdapter26);

				s27.setAdapter(dataAdapter27);

				s28.setAdapter(dataAdapter28);

				/************* Gender Spinner Data *************/
				s29.setAdapter(dataAdapter29);

				tHost.setCurrentTab(0);
				
				}
				}
		});

		// Choosing a real answer in s8, the last Personal question, jumps straight to the Diet
		// tab. The selection event the spinner fires while still showing Select does nothing.
		s8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				
				if (!s8.getSelectedItem().toString().equals("Select")) {
					
					diet_tab.setVisibility(View.VISIBLE);
					// The tab change runs the tab listener, which checks the Personal answers and
					// either shows the Diet table or goes back to tab 0 with a dialog.
					tHost.setCurrentTab(1);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}

		});
		// s16 ends the Diet questions, so a real answer moves on to tab 2; the listener's Health
		// branch then hides diet_tab again and shows health_tab, once the Diet answers are
		// complete.
		s16.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {

				if (!s16.getSelectedItem().toString().equals("Select")) {
					diet_tab.setVisibility(View.VISIBLE);
					tHost.setCurrentTab(2);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
		// s23 ends the Health questions, so a real answer moves on to the Family tab, where the
		// listener checks the Health answers.
		s23.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {

				if (!s23.getSelectedItem().toString().equals("Select")) {

					family_tab.setVisibility(View.VISIBLE);
					tHost.setCurrentTab(3);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
		
		// Advances one step from the current tab, chosen by tag; on Family it does nothing, since
		// the Family branch hides this control and shows cal_btn instead. The visibility set here
		// is followed by setCurrentTab, whose listener runs the completeness check and sets
		// visibility again.
		death_fncon.setOnClickListener(new View.OnClickListener() {
			  
			  public void onClick(View v) {
		
				  if (tHost.getCurrentTabTag().equals("Personal")) {
					  
						  per_tab.setVisibility(View.GONE);
						  diet_tab.setVisibility(View.VISIBLE);
						  tHost.setCurrentTab(1);
					  
				  }
				  else if ((tHost.getCurrentTabTag().equals("Diet"))) {
					  
					 
					  diet_tab.setVisibility(View.GONE);
					  health_tab.setVisibility(View.VISIBLE);
					  tHost.setCurrentTab(2);
					  
					  }
				  else if ((tHost.getCurrentTabTag().equals("Health"))) {
					  
						 
					  health_tab.setVisibility(View.GONE);
					  family_tab.setVisibility(View.VISIBLE);
					  tHost.setCurrentTab(3);
					  
					  }
				  }
			});
			
// Acts on the tab just selected. For Diet, Health and Family it first checks every answer on the
// tab before, and if one is still unanswered it shows a dialog whose OK button goes back there.
// setCurrentTab on the tab already current returns without firing this listener again, so the
// calls inside it do not recurse.
TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {
			
			public void onTabChanged(String tabId) {
				if (tHost.getCurrentTabTag().equals("Personal")) {

					per_tab.setVisibility(View.VISIBLE);
					diet_tab.setVisibility(View.GONE);
					health_tab.setVisibility(View.GONE);
					family_tab.setVisibility(View.GONE);
					result_tab.setVisibility(View.GONE);
					// On Personal the calculate button is hidden and the next control shown; only
					// the Family branch reverses that.
					cal_btn.setVisibility(View.GONE);
					death_fncon.setVisibility(View.VISIBLE);
					
					tHost.setCurrentTab(0);

				}

				else if ((tHost.getCurrentTabTag().equals("Diet"))) {
					
					String m1 = s1.getSelectedItem().toString();
					String d1 = s2.getSelectedItem().toString();
					String y1 = s3.getSelectedItem().toString();
					String str_place1 = s4.getSelectedItem().toString();
					String str_tob1 = s5.getSelectedItem().toString();
					String alchol1 = s6.getSelectedItem().toString();
					String dpart1 = s7.getSelectedItem().toString();
					String drug1 = s8.getSelectedItem().toString();
					String str_gen1 = s29.getSelectedItem().toString();
					
				    // Entering Diet, whether through the next control, s8 or a tap on the tab,
				    // requires all nine Personal answers, including gender and the three birth
				    // parts.
				    if (str_gen1.equals("Select") || m1.equals("MM") || d1.equals("DD") || y1.equals("YYYY") || str_place1.equals("Select") || str_tob1.equals("Select") || alchol1.equals("Select") || dpart1.equals("Select") || drug1.equals("Select"))  	
				    {
				  	  
					  
					  alt_bld.setMessage("Please Complete Personal Info?")
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										tHost.setCurrentTab(0);
										s8.requestFocus();
									}
								});
			AlertDialog alert = alt_bld.create();
			alert.setTitle("Alert Message");
			alert.setIcon(R.drawable.alert);
			alert.show();
					  
				  }
					 else
					 {
					
					  diet_tab.setVisibility(View.VISIBLE);
					  health_tab.setVisibility(View.GONE);
					  per_tab.setVisibility(View.GONE);
					  family_tab.setVisibility(View.GONE);
					  cal_btn.setVisibility(View.GONE);
					  result_tab.setVisibility(View.GONE);
					  death_fncon.setVisibility(View.VISIBLE);
					  tHost.setCurrentTab(1);
					 }
				  
				  
			       }
				

				else if ((tHost.getCurrentTabTag().equals("Health"))) {
					
					String meat = s9.getSelectedItem().toString();
					String bcream = s10.getSelectedItem().toString();
					String meatcook = s11.getSelectedItem().toString();
					String nonveg = s12.getSelectedItem().toString();
					String cofdrk = s13.getSelectedItem().toString();
					String asday = s14.getSelectedItem().toString();
					String veg = s15.getSelectedItem().toString();
					String mulvit = s16.getSelectedItem().toString();
					
					// Entering Health checks only the eight Diet answers, s9 to s16.
					if (meat.equals("Select") || bcream.equals("Select") || meatcook.equals("Select") || nonveg.equals("Select") || cofdrk.equals("Select") || asday.equals("Select") || veg.equals("Select") || mulvit.equals("Select")) 
					{
						
						alt_bld.setMessage("Please Complete Diet Info?")
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										tHost.setCurrentTab(1);
										s8.requestFocus();
									}
								});
			AlertDialog alert = alt_bld.create();
			alert.setTitle("Alert Message");
			alert.setIcon(R.drawable.alert);
			alert.show();
						
					}
					else{

				    health_tab.setVisibility(View.VISIBLE);
					diet_tab.setVisibility(View.GONE);
					per_tab.setVisibility(View.GONE);
					family_tab.setVisibility(View.GONE);
					cal_btn.setVisibility(View.GONE);
					death_fncon.setVisibility(View.VISIBLE);
					result_tab.setVisibility(View.GONE);
					tHost.setCurrentTab(2);
					}
					}
					
				else if ((tHost.getCurrentTabTag().equals("Family"))) {
					
					String teeth = s17.getSelectedItem().toString();
					String sun = s18.getSelectedItem().toString();
					String exercise = s19.getSelectedItem().toString();
					String weight = s20.getSelectedItem().toString();
					String medical = s21.getSelectedItem().toString();
					String air = s22.getSelectedItem().toString();
					String radon = s23.getSelectedItem().toString();
					
					// Entering Family checks the seven Health answers, s17 to s23. On success the
					// calculate button appears and the next control is hidden, because Family is
					// the last input tab.
					if (teeth.equals("Select") || sun.equals("Select") || exercise.equals("Select") || weight.equals("Select") || medical.equals("Select") || air.equals("Select") || radon.equals("Select")) 
					{
						
						alt_bld.setMessage("Please Complete Health Info?")
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										tHost.setCurrentTab(2);
										s8.requestFocus();
									}
								});
			AlertDialog alert = alt_bld.create();
			alert.setTitle("Alert Message");
			alert.setIcon(R.drawable.alert);
			alert.show();
						
					}
					else{

					  family_tab.setVisibility(View.VISIBLE);
					  health_tab.setVisibility(View.GONE);
					  diet_tab.setVisibility(View.GONE);
					  per_tab.setVisibility(View.GONE);
					  cal_btn.setVisibility(View.VISIBLE);
					  death_fncon.setVisibility(View.GONE);
					  result_tab.setVisibility(View.GONE);
					  tHost.setCurrentTab(3);
					}					  
				  }

			}
		};
			  				// Set before any tab exists, so that adding the first tab, which
			  				// TabHost selects on its own, already runs the Personal branch.
			  				tHost.setOnTabChangedListener(tabChangeListener);
		
		// The tags Personal, Diet, Health and Family are the strings every handler compares with
		// getCurrentTabTag, so renaming one means changing all of those checks. The questions
		// themselves live in the tables switched by the handlers, not in these tab contents.
		TabHost.TabSpec tSpecpersonal = tHost.newTabSpec("Personal");
		tSpecpersonal.setIndicator("Personal", getResources().getDrawable(R.drawable.personal));
		tSpecpersonal.setContent(new DummyTabContent(getBaseContext()));
		tHost.addTab(tSpecpersonal);

		TabHost.TabSpec tSpecDiet = tHost.newTabSpec("Diet");
		tSpecDiet.setIndicator("Diet", getResources()
				.getDrawable(R.drawable.diet));
		tSpecDiet.setContent(new DummyTabContent(getBaseContext()));
		tHost.addTab(tSpecDiet);

		TabHost.TabSpec tSpechealth = tHost.newTabSpec("Health");
		tSpechealth.setIndicator("Health", getResources().getDrawable(
				R.drawable.health));
		tSpechealth.setContent(new DummyTabContent(getBaseContext()));
		tHost.addTab(tSpechealth);

		TabHost.TabSpec tSpecfamily = tHost.newTabSpec("Family");
		tSpecfamily.setIndicator("Family", getResources().getDrawable(
				R.drawable.family));
		tSpecfamily.setContent(new DummyTabContent(getBaseContext()));
		tHost.addTab(tSpecfamily);

	
		// Makes sure the first tab is selected; the call returns at once when it already is.
		tHost.setCurrentTab(0);
    }
    
  //Paused call back
  	@Override
  	protected void onPause() 
		{
		   // The banner is paused before the superclass call here and resumed after it in
		   // onResume, so it runs only while the activity is in the foreground.
		   mAdView.pause();
		   super.onPause();
	}
  	
  //Resume call back
  	@Override
	protected void onResume() 
	{
	   super.onResume();
	   mAdView.resume();
	}
      
    //Destroying the call back
    @Override
    protected void onDestroy() 
    {
       mAdView.destroy();
       // Removing the handler callbacks stops a running countdown from updating views of a
       // destroyed activity.
       handler.removeCallbacksAndMessages(null);
       super.onDestroy();
    }

	/**
	 * Back never finishes the activity. On Personal it offers to leave by opening the home screen;
	 * on the other input tabs it jumps to tab 0, whose listener hides the other tables. A tag
	 * matching none of these leaves the press unhandled.
	 */
	@Override
	public void onBackPressed() {

		if (tHost.getCurrentTabTag().equals("Personal")) {
			
			AlertDialog.Builder  builder = new AlertDialog.Builder(this);
			builder.setMessage("Are you sure you want to leave this App.")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									
									Intent intent = new Intent(
											Intent.ACTION_MAIN);
											intent.addCategory(Intent.CATEGORY_HOME);
											// FLAG_ACTIVITY_NEW_TASK is what allows the home
											// screen to be started as a new task; this activity is
											// left in the background rather than finished.
											intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											startActivity(intent);

								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();

								}
							});
			AlertDialog alert = builder.create();
			alert.setIcon(R.drawable.alert);
			alert.setTitle("Close App.");
			alert.show();
			
		} else if (tHost.getCurrentTabTag().equals("Diet")) {
			tHost.setCurrentTab(0);

		} else if (tHost.getCurrentTabTag().equals("Health")) {
			tHost.setCurrentTab(0);
		} else if (tHost.getCurrentTabTag().equals("Family")) {
			tHost.setCurrentTab(0);
		}

	}

	/* Shows the share menu */
	private View.OnClickListener share_Click = new View.OnClickListener() {
		// Anchors the popup to the tapped view.
		public void onClick(View v) {

			quick.show(v);
			}
		};
		/**
		 * Items 1 to 3 ask for confirmation, then start another activity with deathday and
		 * deathsec as extras; item 4 builds a mail text and opens the system chooser at once.
		 * deathsec is a copy of the countdown text at the moment of the tap, not a value that
		 * keeps updating.
		 */
		private QuickAction.OnActionItemClickListener quick_Clicked = new QuickAction.OnActionItemClickListener() {
				public void onItemClick(QuickAction source, int pos,
				int actionId) {

				if (actionId == 1) {
					AlertDialog.Builder builder1 = new AlertDialog.Builder(
							DeathClock.this);
					builder1.setMessage(
							"Do you want to publish this content on your wall?")
							.setCancelable(false)
							.setPositiveButton("Publish",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Intent int_face = new Intent(
													DeathClock.this,
													FacebookActivity.class);
											int_face.putExtra("deathday", deathday);
											int_face.putExtra("deathsec", deathsec);
											startActivity(int_face);
										}
									})
							.setNegativeButton("Cancel",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											dialog.cancel();

										}
									});
					AlertDialog alert1 = builder1.create();
					alert1.setTitle("Facebook Shares");
					alert1.setIcon(R.drawable.alert);
					alert1.show();
				}
				// A plain if rather than else-if, but the ids are distinct, so only one branch
				// runs per tap.
				if (actionId == 2) {
					AlertDialog.Builder builder1 = new AlertDialog.Builder(
							DeathClock.this);
					builder1.setMessage(
							"Do you want to publish this content as a tweet?")
							.setCancelable(false)
							.setPositiveButton("Publish",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Intent int_twit = new Intent(
													DeathClock.this,
													twitteractivity.class);
											int_twit.putExtra("deathday", deathday);
											int_twit.putExtra("deathsec", deathsec);
											startActivity(int_twit);
										}
									})
							.setNegativeButton("Cancel",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											dialog.cancel();

										}
									});
					AlertDialog alert1 = builder1.create();
					alert1.setTitle("Twitter Shares");
					alert1.setIcon(R.drawable.alert);
					alert1.show();
				}

				else if (actionId == 3) {
					AlertDialog.Builder builder1 = new AlertDialog.Builder(
							DeathClock.this);
					builder1.setMessage(
							"Do you want to publish this content on your G+ page?")
							.setCancelable(false)
							.setPositiveButton("Publish",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Intent int_go = new Intent(
													DeathClock.this,
													MainActivity.class);
											int_go.putExtra("deathday", deathday);
											int_go.putExtra("deathsec", deathsec);
											startActivity(int_go);
										}
									})
							.setNegativeButton("Cancel",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											dialog.cancel();

										}
									});
					AlertDialog alert1 = builder1.create();
					alert1.setTitle("Google + Shares");
					alert1.setIcon(R.drawable.alert);
					alert1.show();
				}

				else if (actionId == 4) {
					// deathday, which ends with a newline, appears twice: once after the opening
					// words and once at the end of the text.
					String goomail = "My Armageddon's day is"
							+ deathday
							+ "Time remaining:"
							+ deathsec
							+ "  as per horoscopesite.example." +
							"I will kick my bucket on date"
							+ deathday;
					Intent emailIntent = new Intent(
							android.content.Intent.ACTION_SEND);
					emailIntent.setType("text/plain");
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"Death Clock by horoscopesite.example");
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
							goomail);
					// createChooser lets the user pick any app that accepts a plain-text send, not
					// only mail.
					startActivity(Intent.createChooser(emailIntent,
							"Share using"));
				}

			}
		};
//For Actionbar		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Inflates the action bar items, whose ids onOptionsItemSelected checks.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return super.onCreateOptionsMenu(menu);
	    	}

    /**
     * Handles the home button, an exit item with the same confirmation as the back key on
     * Personal, and a recommend item that opens a plain-text send.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
        	Intent int_home = new Intent(DeathClock.this,
					DeathClock.class);
        	// FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing DeathClock in this
        	// task, returning to the questionnaire screen.
        	int_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int_home); 
           
        }
        else if (item.getItemId()==R.id.icon_exit){
        
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Are you sure you want to leave this App.").setCancelable(
					false).setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent intent = new Intent(Intent.ACTION_MAIN);
							intent.addCategory(Intent.CATEGORY_HOME);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
	  
					}
					}).setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();

						}

					});
			AlertDialog alert = builder.create();
			alert.setTitle("Close App.");
			alert.setIcon(R.drawable.alert);
			alert.show();

        	
        }else if(item.getItemId()==R.id.icon_set)
        {
        	// Sends a fixed recommendation text through the system chooser; the calculated result
        	// is not included.
        	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    		emailIntent.setType("text/plain");
    		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Death Clock - horoscopesite.example");
    		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,I would like to suggest, this Death Clock App to you. Click this link to download App http://goo.gl/65vCnJ" + "\n\nRegards");
    		startActivity(Intent.createChooser(emailIntent, "Share via"));
        	
        }
        // Returns true for every item, including ones not matched above, so no selection is passed
        // on to the superclass.
        return true;
    }
}
