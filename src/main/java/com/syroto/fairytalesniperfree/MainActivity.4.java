package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.hjwthdeljwb.AdController;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;

/*
 * Manages the ad banners (AdMob, Millennial, LeadBolt and Axonix) and their
 * placement on screen.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	static int screenHeight = 0;// width and height of screen
	static int screenWidth = 0;// width and height of screen

	int adMobIsShowing = 0;
	private AdView adMobView;
	RelativeLayout.LayoutParams layoutAdMobView;
	MMAdView millennialView;
	int millennialWidth;
	int millennialHeight;
	MMRequest requestMillennial;
	RelativeLayout.LayoutParams layoutParamsMillennial;
	private AdController leadBoltView;
	String leadBoltString;
	int leadBoltIsShowing = 0;
	int millennialIsShowing = 0;
	int millennialHasAds;
	int axonixIsShowing = 0;
	RelativeLayout layout;
	ListView adsList;
	int adsVeryFirstTime = 0;
	int axonixTopOrBottom = 0;// this decides if the banner is on
								// top=0 or bottom=1
	int millennialTopOrBottom = 0;
	int fullScreenBannerIsShowing = 0;
	int millennialWasCalledFrom;

	int leadBoltBannerHeight = 0;
	Button upgradeButton;
	int inGameMode; // this is to tell if the user is in the menu or in a
					// game

	Context myContext = this;

	public void loadAdMob() {
		if (adMobView == null) {
			adMobView = new AdView(this);
			adMobView.setAdSize(AdSize.SMART_BANNER);
			adMobView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
			if (layout == null) {
				layout = (RelativeLayout) findViewById(R.id.mainLayout);
			}
			layout.addView(adMobView);

			AdRequest adRequest = new AdRequest.Builder().build();
			adMobView.loadAd(adRequest);

			adMobView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

					Log.e("mine", "AdMob Loaded");
					adMobIsShowing = 1;
					if (fullScreenBannerIsShowing == 1) {
						adMobView.post(new Runnable() {
							@Override
							public void run() {
								resizeFullscreenBanners();
							}
						});
					}
					// adsVeryFirstTime is shared by all networks, so the fullscreen banners are
					// shown only once, by whichever network loads first.
					if (adsVeryFirstTime == 0) {
						adsVeryFirstTime = 1;
						adMobView.post(new Runnable() {
							@Override
							public void run() {
								showFullscreenBanners();
							}
						});
					}
					hideTopAdBanners(1);
					if (inGameMode == 0) {//if in menu
						layoutAdMobView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						layoutAdMobView.topMargin = 0;
						layoutAdMobView.addRule(RelativeLayout.CENTER_HORIZONTAL);//this centers it
						adMobView.setLayoutParams(layoutAdMobView);
					} else {//if game is loading
						layoutAdMobView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						// A top margin of screenHeight pushes the banner below the visible area
						// while it stays attached and keeps its loaded ad.
						layoutAdMobView.topMargin = screenHeight;// hide it
						layoutAdMobView.addRule(RelativeLayout.CENTER_HORIZONTAL);//this centers it
						adMobView.setLayoutParams(layoutAdMobView);
					}
					// AdMob now owns the top, so a Millennial banner there is moved to the bottom;
					// LeadBolt is destroyed first because it also uses the bottom slot, and a
					// bottom Axonix is moved off screen.
					if (millennialTopOrBottom == 0 && millennialIsShowing == 1) {
						if (leadBoltIsShowing == 1) {
							leadBoltView.destroyAd();
							leadBoltView = null;
							leadBoltIsShowing = 0;
							leadBoltBannerHeight = 0;
						}
						if (axonixIsShowing == 1 && axonixTopOrBottom == 1) {
							moveAxonix(3);
						}
						moveMillennial(1);
					}
					if (leadBoltIsShowing == 0 && axonixTopOrBottom == 0 && axonixIsShowing == 1
							&& (millennialTopOrBottom == 1) == false) {
						moveAxonix(1);
					} else if (axonixTopOrBottom == 0 && axonixIsShowing == 1
							&& (millennialTopOrBottom == 1) == false) {
						moveAxonix(3);
					}
					// Posted so the height is read after the new layout params have been applied;
					// reading it inline would give the height from before this layout pass.
					adMobView.post(new Runnable() {
						@Override
						public void run() {
							upgradeButton(adMobView.getHeight());
						}
					});
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {

					Log.e("mine", "AdMob Failed");
					adMobIsShowing = 0;
					hideTopAdBanners(0);
					// Fallback chain for the top slot: try Millennial when Axonix is not already
					// on top, otherwise try Axonix when Millennial is not on top. The sender value
					// 10 places the fallback on top.
					if (millennialIsShowing == 0 && axonixTopOrBottom != 0) {
						loadMillennial(10);
					} else if (axonixIsShowing == 0 && millennialTopOrBottom != 0) {
						loadAxonix(10);
					}

					layoutAdMobView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					// A negative margin equal to its own height slides the banner up past the top
					// edge, so it takes no visible space after a failure.
					layoutAdMobView.topMargin = -adMobView.getHeight();// hide
																		// it
					layoutAdMobView.addRule(RelativeLayout.CENTER_HORIZONTAL);//this centers it
					adMobView.setLayoutParams(layoutAdMobView);
					if (fullScreenBannerIsShowing == 1) {
						adsList.post(new Runnable() {
							@Override
							public void run() {
								resizeFullscreenBanners();
							}
						});
					}
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdLeftApplication() {
				}

				@Override
				public void onAdOpened() {
				}
			});
		}
	}

	public void loadMillennial(int sender) {
		millennialWasCalledFrom = sender;// 0 and 10 place the banner on top,
											// 1 and 30 on the bottom
		if (millennialView == null) {
			MMSDK.initialize(this);
			millennialView = new MMAdView(this);
			millennialView.setApid("YOUR_MILLENNIAL_APID");
			requestMillennial = new MMRequest();
			millennialView.setMMRequest(requestMillennial);
			millennialView.setId(MMSDK.getDefaultAdId());
			millennialWidth = 320;
			millennialHeight = 50;
			// Picks the largest standard banner that fits: 728x90, then 480x60, otherwise the
			// 320x50 default.
			if (canFit(728)) {// tablet
				millennialWidth = 728;
				millennialHeight = 90;
			} else if (canFit(480)) {// tablet
				millennialWidth = 480;
				millennialHeight = 60;
			}
			millennialView.setWidth(millennialWidth);
			millennialView.setHeight(millennialHeight);
			layoutParamsMillennial = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, millennialWidth,
					getResources().getDisplayMetrics()), (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, millennialHeight,
							getResources().getDisplayMetrics()));
			layoutParamsMillennial.topMargin = screenHeight;// hide it for now
			millennialView.setLayoutParams(layoutParamsMillennial);
			// From here on millennialWidth and millennialHeight hold pixels, not dp; the dp values
			// were needed only for setWidth and setHeight above.
			millennialWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					millennialWidth, getResources().getDisplayMetrics());
			millennialHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					millennialHeight, getResources().getDisplayMetrics());
			if (layout == null) {
				layout = (RelativeLayout) findViewById(R.id.mainLayout);
			}
			layout.addView(millennialView);
			millennialView.getAd();
			millennialView.setListener(new RequestListener() {

				@Override
				public void MMAdOverlayClosed(MMAd arg0) {
				}

				@Override
				public void MMAdOverlayLaunched(MMAd arg0) {
				}

				@Override
				public void MMAdRequestIsCaching(MMAd arg0) {
				}

				@Override
				public void onSingleTap(MMAd arg0) {
				}

				@Override
				public void requestCompleted(MMAd arg0) {
					Log.e("mine", "Millennial Loaded");
					millennialIsShowing = 1;
					millennialHasAds = 1;
					// The sender stored at load time decides the slot when the ad arrives: 0 and
					// 10 go to the top, 1 and 30 to the bottom. In a game the banner is loaded but
					// kept off screen.
					if (millennialWasCalledFrom == 10 || millennialWasCalledFrom == 0) {
						if (axonixTopOrBottom == 0 && axonixIsShowing == 1) {
							if (leadBoltIsShowing == 0) {
								moveAxonix(1);// move axonix over
							} else {
								moveAxonix(3);// move axonix under millennial
							}
						}
						if (inGameMode == 0) {
							moveMillennial(0);// on top
						} else {
							moveMillennial(3);// off screen
						}
					} else if (millennialWasCalledFrom == 1 || millennialWasCalledFrom == 30) {
						// Millennial taking the bottom slot displaces LeadBolt, which is destroyed
						// rather than hidden, so a later LeadBolt needs a fresh loadLeadBolt call.
						if (leadBoltIsShowing == 1) {
							leadBoltView.destroyAd();
							leadBoltView = null;
							leadBoltBannerHeight = 0;
							leadBoltIsShowing = 0;
						}
						if (axonixTopOrBottom == 1 && axonixIsShowing == 1) {
							if (adMobIsShowing == 0) {
								moveAxonix(0);// move axonix over
							} else {
								moveAxonix(3);// move axonix under millennial
							}
						}
						if (inGameMode == 0) {
							moveMillennial(1);// on bottom not top
						} else {
							moveMillennial(3);// off screen
						}
					}
					if (fullScreenBannerIsShowing == 1) {
						millennialView.post(new Runnable() {
							@Override
							public void run() {
								resizeFullscreenBanners();
							}
						});
					}
					if (adsVeryFirstTime == 0) {
						adsVeryFirstTime = 1;
						millennialView.post(new Runnable() {
							@Override
							public void run() {
								showFullscreenBanners();
							}
						});
					}
				}

				@Override
				public void requestFailed(MMAd arg0, MMException arg1) {
					Log.e("mine", "Millennial Failed");
					millennialHasAds = 0;
					if (millennialTopOrBottom == 0) {
						hideTopAdBanners(0);
					} else if (millennialTopOrBottom == 1) {
						hideBottomAdBanners(0);
					}
					// On failure the next network is tried for the slot Millennial was holding;
					// hideTopAdBanners or hideBottomAdBanners(0) first gives that slot back to the
					// fallback banners.
					if (millennialTopOrBottom == 0) {
						if (axonixIsShowing == 0 && adMobIsShowing == 0) {
							loadAxonix(0);
						}
					} else if (millennialTopOrBottom == 1) {// millennial on
															// bottom
						if (leadBoltIsShowing == 0 && axonixTopOrBottom != 1) {
							loadLeadBolt();
						} else if (axonixIsShowing == 0 && leadBoltIsShowing == 0) {
							loadAxonix(1);
						}
					}

					moveMillennial(3);
					if (fullScreenBannerIsShowing == 1) {
						adsList.post(new Runnable() {
							@Override
							public void run() {
								resizeFullscreenBanners();
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Rebuilds the layout params from scratch on every call so rules from an earlier position do
	 * not remain. sender 0 means top, 1 means bottom, 3 means hidden; other values only reapply
	 * the size.
	 */
	public void moveMillennial(int sender) {
		millennialWidth = 320;
		millennialHeight = 50;
		if (canFit(728)) {// tablet
			millennialWidth = 728;
			millennialHeight = 90;
		} else if (canFit(480)) {// tablet
			millennialWidth = 480;
			millennialHeight = 60;
		}
		millennialView.setWidth(millennialWidth);
		millennialView.setHeight(millennialHeight);
		layoutParamsMillennial = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, millennialWidth, getResources().getDisplayMetrics()),
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, millennialHeight,
						getResources().getDisplayMetrics()));
		millennialWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				millennialWidth, getResources().getDisplayMetrics());
		millennialHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				millennialHeight, getResources().getDisplayMetrics());

		if (sender == 0) {
			millennialTopOrBottom = 0;
			millennialIsShowing = 1;
			hideTopAdBanners(1);// 1 means hide, 0 means show again
			layoutParamsMillennial.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			layoutParamsMillennial.addRule(RelativeLayout.CENTER_HORIZONTAL);//does centering automatically
			// Only the top position shifts the upgrade button, using the height in pixels computed
			// above.
			upgradeButton(millennialHeight);
		} else if (sender == 1) {
			millennialTopOrBottom = 1;
			millennialIsShowing = 1;
			hideBottomAdBanners(1);// 1 means hide, 0 means show again
			layoutParamsMillennial.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParamsMillennial.addRule(RelativeLayout.CENTER_HORIZONTAL);//does centering automatically
		} else if (sender == 3) {// hide
			millennialIsShowing = 0;
			// 100 marks Millennial as loaded but off screen; LeadBolt's failure handler checks
			// this together with millennialHasAds to bring it back on the bottom.
			millennialTopOrBottom = 100;
			layoutParamsMillennial.topMargin = screenHeight;// hide it
		}
		millennialView.setLayoutParams(layoutParamsMillennial);
	}

	public void loadLeadBolt() {
		if (leadBoltView == null) {
			// Screen size is measured lazily when it has not been set yet, since the static fields
			// start at 0.
			if (screenWidth <= 0) {
				getWidthAndHeight(myContext);
			}
			// Width is in pixels, so 728 or more pixels selects the tablet section even on a dense
			// phone screen.
			if (screenWidth > 727) {// tablet
								// (728x90)
				leadBoltString = "YOUR_LEADBOLT_TABLET_SECTION_ID";
			} else {// phones (320x50)
				leadBoltString = "YOUR_LEADBOLT_PHONE_SECTION_ID";
			}
			leadBoltView = new AdController(this, leadBoltString, new com.hjwthdeljwb.AdListener() {

				@Override
				public void onAdClicked() {
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdCached() {
				}

				@Override
				public void onAdLoaded() {
					Log.e("mine", "LeadBolt Received Ad");
					// When AdMob is absent, a bottom Millennial is moved to the top to leave the
					// bottom free for LeadBolt.
					if (millennialIsShowing == 1 && millennialTopOrBottom == 1 && adMobIsShowing == 0) {
						// move millennial from the bottom to the top
						if (axonixTopOrBottom == 0) {
							moveAxonix(3);
						}
						moveMillennial(0);
						
					}
					// If Millennial still holds the bottom, the new LeadBolt ad has no slot and is
					// destroyed straight away.
					if ((millennialTopOrBottom == 1) == false) {
						Log.e("mine", "LeadBolt Loaded");
						leadBoltIsShowing = 1;
						hideBottomAdBanners(1);// 1 means hide, 0 means show
												// again
						if (axonixIsShowing == 1 && axonixTopOrBottom == 1) {
							moveAxonix(3);
						}
						if (screenWidth > 727) {// tablet
												// (728x90)
							leadBoltBannerHeight = 90;
						} else {// (320x50)
							leadBoltBannerHeight = 50;
						}
					} else {
						leadBoltView.destroyAd();
						leadBoltView = null;
						leadBoltBannerHeight = 0;
						leadBoltIsShowing = 0;
					}
					if (fullScreenBannerIsShowing == 1) {
						adsList.post(new Runnable() {
							@Override
							public void run() {
								resizeFullscreenBanners();
							}
						});
					}
					// In a game the LeadBolt banner is destroyed instead of being moved off
					// screen, and its state is reset so a later load starts over.
					if(inGameMode != 0 && leadBoltView != null){//if in a game, hide lead bolt banner
						leadBoltView.destroyAd();
						leadBoltView = null;
						leadBoltBannerHeight = 0;
						leadBoltIsShowing = 0;
					}
				}

				@Override
				public void onAdFailed() {
					Log.e("mine", "LeadBolt Failed");
					leadBoltIsShowing = 0;
					leadBoltBannerHeight = 0;
					hideBottomAdBanners(0);// 1 means hide, 0 means show again
					// A Millennial that is loaded but hidden is reused on the bottom before a new
					// network is requested; 30 as the sender places any new Millennial or Axonix
					// on the bottom.
					if (millennialTopOrBottom == 100 && millennialHasAds == 1) {
						if (axonixTopOrBottom == 1 && axonixIsShowing == 1) {
							if (adMobIsShowing == 0) {
								moveAxonix(0);// move axonix over
							} else {
								moveAxonix(3);// move axonix under millennial
							}
						}
						moveMillennial(1);
					} else if (millennialIsShowing == 0 && axonixTopOrBottom != 1) {
						loadMillennial(30);
					} else if (axonixIsShowing == 0 && millennialTopOrBottom != 1) {
						loadAxonix(30);
					}
					if (fullScreenBannerIsShowing == 1) {
						adsList.post(new Runnable() {
							@Override
							public void run() {
								resizeFullscreenBanners();
							}
						});
					}
				}

			});
			// The ad is requested only once per AdController; the null check above prevents a
			// second request while one exists.
			leadBoltView.loadAd();
		}
	}
}
