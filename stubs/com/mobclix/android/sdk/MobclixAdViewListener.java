/*
 * Stand-in for the Axonix (Mobclix) SDK's MobclixAdViewListener: the callbacks a MobclixAdView
 * answers with.
 */
package com.mobclix.android.sdk;

public interface MobclixAdViewListener {

	void onSuccessfulLoad(MobclixAdView view);

	void onFailedLoad(MobclixAdView view, int errorCode);

	void onAdClick(MobclixAdView view);

	void onCustomAdTouchThrough(MobclixAdView view, String string);

	boolean onOpenAllocationLoad(MobclixAdView view, int code);

	String keywords();

	String query();
}
