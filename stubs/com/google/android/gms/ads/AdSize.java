/*
 * Stand-in for the Google Mobile Ads SDK's AdSize: a banner size in dp; a width of -1 spans the
 * width the banner is given.
 */
package com.google.android.gms.ads;

public class AdSize {

	/**
	 * Always 50 dp tall here; the SDK picks a smart banner's height from the screen.
	 */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width;
	final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
