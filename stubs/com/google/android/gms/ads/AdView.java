// Stand-in for Google Play services' banner view, which no registry here serves. It shows no ad: a
// paused banner takes no input until it is resumed, and a destroyed one is gone.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The library fetches an ad here; this only shows the view.
	 */
	public void loadAd(AdRequest request) {
		setVisibility(View.VISIBLE);
	}

	public void pause() {
		setEnabled(false);
	}

	public void resume() {
		setEnabled(true);
	}

	public void destroy() {
		setVisibility(View.GONE);
	}
}
