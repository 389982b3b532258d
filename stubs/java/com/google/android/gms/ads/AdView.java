/*
 * Stand-in for Google Mobile Ads' banner view (no ad service here): a plain view that keeps the
 * last request handed to loadAd and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	/** The request last handed to loadAd, or null. */
	public AdRequest getAdRequest() {
		return request;
	}
}
