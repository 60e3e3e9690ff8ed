/*
 * Stand-in for the LeadBolt SDK's AdController: no ad network is reachable here. It answers each
 * load later on the main thread with onAdFailed unless a test sets fill; a fill shows a plain
 * banner view at the bottom of the activity until destroyAd.
 */
package com.hjwthdeljwb;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdController {

	/** Only a test sets this: loads then answer with onAdLoaded instead of a failure. */
	public static boolean fill;

	private final Activity activity;
	private final AdListener listener;
	private View banner;
	private boolean destroyed;

	public AdController(Activity activity, String sectionId, AdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (destroyed) {
					return;
				}
				if (!fill) {
					listener.onAdFailed();
					return;
				}
				banner = new View(activity);
				banner.setBackgroundColor(Color.DKGRAY);
				boolean wide = activity.getResources().getDisplayMetrics().widthPixels > 727;
				activity.addContentView(banner, new FrameLayout.LayoutParams(wide ? 728 : 320, wide ? 90 : 50,
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
				listener.onAdLoaded();
			}
		});
	}

	public void destroyAd() {
		destroyed = true;
		if (banner != null) {
			((ViewGroup) banner.getParent()).removeView(banner);
			banner = null;
		}
	}
}
