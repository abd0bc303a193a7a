/*
 * Keeps the whole share flow of FacebookActivity and swaps only the address template, using
 * Google+'s parameter names.
 */
package telrilio.deathclock;

/**
 * Publishes the result on the Google+ page.
 */
public class MainActivity extends FacebookActivity {

	@Override
	String shareAddress() {
		return "https://plus.google.com/share?url=%2$s&text=%1$s";
	}
}
