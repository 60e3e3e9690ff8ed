/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK's AdView: no ad network is reachable here. A plain
 * View that answers each load later on the main thread, with onAdFailedToLoad unless a test sets
 * fill; a filled view measures to its AdSize.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

public class AdView extends View {

	/** Only a test sets this: loads then answer with onAdLoaded instead of a failure. */
	public static boolean fill;

	private AdSize adSize;
	private AdListener adListener;
	private boolean loaded;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Ignored here; the SDK's loadAd throws IllegalStateException unless ad size and unit id are
	 * set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = fill;
				requestLayout();
				if (adListener == null) {
					return;
				}
				if (loaded) {
					adListener.onAdLoaded();
				} else {
					adListener.onAdFailedToLoad(2); // network error
				}
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!loaded) {
			setMeasuredDimension(0, 0);
			return;
		}
		int width = adSize.width < 0 ? MeasureSpec.getSize(widthMeasureSpec) : dp(adSize.width);
		setMeasuredDimension(width, dp(adSize.height));
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}
}
