/*
 * Stand-in for the Millennial Media SDK's MMSDK: nothing to set up here, and one view id for
 * the banner.
 */
package com.millennialmedia.android;

import android.content.Context;

public class MMSDK {

	/** Apart from the ids the app gives its own views. */
	private static final int DEFAULT_AD_ID = 0x4d4d;

	public static void initialize(Context context) {
	}

	public static int getDefaultAdId() {
		return DEFAULT_AD_ID;
	}
}
