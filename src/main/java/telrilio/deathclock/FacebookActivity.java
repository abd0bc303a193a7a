/*
 * Reads the two result extras and joins them into one post. It fills the subclass's template with
 * the encoded post and the app's web link, opens that address with ACTION_VIEW and finishes at
 * once, so no screen of its own is left behind.
 */
package telrilio.deathclock;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Publishes the result, given as the extras deathday and deathsec, through the network's own web
 * share page, which does the signing in, and finishes. Subclasses give only their share address.
 */
public class FacebookActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String post = "My Armageddon's day is" + getIntent().getStringExtra("deathday")
				+ "Time remaining:" + getIntent().getStringExtra("deathsec");
		// Positional specifiers let each template order the text and the link freely.
		String address = String.format(shareAddress(), Uri.encode(post),
				Uri.encode(DeathClock.WEB_URL.toString()));
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
		finish();
	}

	/**
	 * The web share page: %1$s takes the post text and %2$s the link, both URL-encoded.
	 */
	String shareAddress() {
		return "https://www.facebook.com/sharer/sharer.php?u=%2$s&quote=%1$s";
	}
}
