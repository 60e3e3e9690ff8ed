/*
 * Stand-in for the Axonix (Mobclix) SDK's 320x50 dp banner view.
 */
package com.mobclix.android.sdk;

import android.content.Context;

public class MobclixMMABannerXLAdView extends MobclixAdView {

	public MobclixMMABannerXLAdView(Context context) {
		super(context, 320, 50);
	}
}
