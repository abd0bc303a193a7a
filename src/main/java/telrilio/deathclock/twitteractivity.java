/*
 * Keeps the whole share flow of FacebookActivity and swaps only the address template, putting the
 * text before the link.
 */
package telrilio.deathclock;

/**
 * Publishes the result as a tweet.
 */
public class twitteractivity extends FacebookActivity {

	@Override
	String shareAddress() {
		return "https://twitter.com/intent/tweet?text=%1$s&url=%2$s";
	}
}
