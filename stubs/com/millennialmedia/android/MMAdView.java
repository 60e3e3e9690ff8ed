/*
 * Stand-in for the Millennial Media SDK's banner view: no ad network is reachable here. A plain
 * View, sized by the layout params its caller gives it, that answers each getAd later on the main
 * thread with requestFailed unless a test sets fill.
 */
package com.millennialmedia.android;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MMAdView extends View implements MMAd {

	/** Only a test sets this: requests then answer with requestCompleted instead of a failure. */
	public static boolean fill;

	private RequestListener listener;

	public MMAdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
	}

	public void setApid(String apid) {
	}

	public void setMMRequest(MMRequest request) {
	}

	public void setWidth(int widthDp) {
	}

	public void setHeight(int heightDp) {
	}

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}

	public void getAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) {
					return;
				}
				if (fill) {
					listener.requestCompleted(MMAdView.this);
				} else {
					listener.requestFailed(MMAdView.this, new MMException("No ad network is reachable"));
				}
			}
		});
	}
}
