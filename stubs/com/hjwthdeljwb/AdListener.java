/*
 * Stand-in for the LeadBolt SDK's AdListener: the callbacks an AdController answers with.
 */
package com.hjwthdeljwb;

public interface AdListener {

	void onAdClicked();

	void onAdClosed();

	void onAdCached();

	void onAdLoaded();

	void onAdFailed();
}
