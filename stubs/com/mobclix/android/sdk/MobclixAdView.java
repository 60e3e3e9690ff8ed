/*
 * Stand-in for the Axonix (Mobclix) SDK's banner view: no ad network is reachable here. A plain
 * View that answers each getAd later on the main thread with onFailedLoad unless a test sets
 * fill; a filled view measures to its banner size, and a destroyed one answers nothing.
 */
package com.mobclix.android.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MobclixAdView extends View {

	/** Only a test sets this: loads then answer with onSuccessfulLoad instead of a failure. */
	public static boolean fill;

	private final int widthDp;
	private final int heightDp;
	private final List<MobclixAdViewListener> listeners = new ArrayList<MobclixAdViewListener>();
	private boolean loaded;
	private boolean destroyed;

	MobclixAdView(Context context, int widthDp, int heightDp) {
		super(context);
		this.widthDp = widthDp;
		this.heightDp = heightDp;
		setBackgroundColor(Color.DKGRAY);
	}

	public void addMobclixAdViewListener(MobclixAdViewListener listener) {
		listeners.add(listener);
	}

	public void getAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (destroyed) {
					return;
				}
				loaded = fill;
				requestLayout();
				for (MobclixAdViewListener listener : listeners) {
					if (loaded) {
						listener.onSuccessfulLoad(MobclixAdView.this);
					} else {
						listener.onFailedLoad(MobclixAdView.this, -1);
					}
				}
			}
		});
	}

	public void destroy() {
		destroyed = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (loaded) {
			setMeasuredDimension(dp(widthDp), dp(heightDp));
		} else {
			setMeasuredDimension(0, 0);
		}
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}
}
