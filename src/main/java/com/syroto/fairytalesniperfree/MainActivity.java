package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.hjwthdeljwb.AdController;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener {

	// Screen
	static int screenHeight;
	static int screenWidth;
	RelativeLayout.LayoutParams LayoutLevels;
	Button ShootButton;
	ArrayAdapter<String> adAdapter;
	AnimationSet adAnimation;
	// AdMob
	int adMobCrashed;
	int adMobHeight;
	int adMobIsShowing;
	private AdView adMobView;
	RelativeLayout.LayoutParams adViewParams;
	// ads
	private Handler adsHandler;
	ImageButton adsImageButton;
	ListView adsList;
	int adsShouldScroll;
	int adsVeryFirstTime;
	AnimationDrawable animation;
	int attemptingCharacter;
	// Axonix
	int axonixIsShowing;
	int axonixTopOrBottom;
	MobclixMMABannerXLAdView axonixView;
	int axonixWasCalledFrom;
	ImageView bgImageView;
	ImageView bloodImageView;
	ImageButton bottomAdsImageButton;
	int bottomBannerHeight;
	int characterCount;
	int closeButtonLeftMargin;
	RelativeLayout.LayoutParams containerView;
	ImageView coverImageView;
	int currentLevel;
	int currentNumberForBottom;
	int currentNumberForTop;
	float currentX;
	float currentY;
	Button doneButton;
	float downX;
	float downY;
	// Preferences
	SharedPreferences.Editor editor;
	int exitLoop;
	AlphaAnimation fadeAnimation;
	Animation fadeIn;
	int floaterCurrentCharacter;
	ImageView floaterImageView;
	int floaterIsActive;
	int floaterPixels;
	int floaterX;
	int floaterY;
	// Flyer
	int flyerCurrentCharacter;
	String flyerDirection;
	int flyerFinished;
	ImageView flyerImageView;
	int flyerKeepsGoing;
	int flyerPixelDistance;
	int flyerPixels;
	float flyersFoltersX;
	float flyersFoltersY;
	int flyersIsActive;
	int flyersX;
	int flyersY;
	int fontSize;
	int fullScreenBannerIsShowing;
	int inGameMode;
	int inPractice;
	int kills;
	TextView killsTextView;
	RelativeLayout layout;
	RelativeLayout.LayoutParams layoutAdMobView;
	RelativeLayout.LayoutParams layoutAxonix;
	RelativeLayout.LayoutParams layoutBlood;
	RelativeLayout.LayoutParams layoutBottomBanner;
	RelativeLayout.LayoutParams layoutCheckMarkImageViewArray;
	RelativeLayout.LayoutParams layoutDone;
	RelativeLayout.LayoutParams layoutFloaters;
	RelativeLayout.LayoutParams layoutFlyers;
	RelativeLayout.LayoutParams layoutForAds;
	RelativeLayout.LayoutParams layoutForBGLargeImage;
	RelativeLayout.LayoutParams layoutForContainer;
	RelativeLayout.LayoutParams layoutForLargeImage;
	RelativeLayout.LayoutParams layoutForUpgradeButton;
	RelativeLayout.LayoutParams layoutKillsTextView;
	RelativeLayout.LayoutParams layoutMainBG;
	RelativeLayout.LayoutParams layoutParamsMillennial;
	// Pop Up
	RelativeLayout.LayoutParams layoutPopUp;
	RelativeLayout.LayoutParams layoutPractice;
	RelativeLayout.LayoutParams layoutPracticeInstruction;
	RelativeLayout.LayoutParams layoutPracticeShot;
	RelativeLayout.LayoutParams layoutShootButton;
	RelativeLayout.LayoutParams layoutSide;
	RelativeLayout.LayoutParams layoutSniper;
	RelativeLayout.LayoutParams layoutTopBanner;
	RelativeLayout.LayoutParams layoutUpgradeButton;
	RelativeLayout.LayoutParams layoutWalkers;
	// LeadBolt
	int leadBoltBannerHeight;
	int leadBoltIsShowing;
	String leadBoltString;
	private AdController leadBoltView;
	MediaPlayer mPlayer;
	ImageView mainBGImageView;
	// Millennial
	int millennialHasAds;
	int millennialHeight;
	int millennialIsShowing;
	int millennialTopOrBottom;
	MMAdView millennialView;
	int millennialWasCalledFrom;
	int millennialWidth;
	SharedPreferences myPreferences;
	int popHesitation;
	int popUpCharacter;
	int popUpCharacterCount;
	int popUpCurrentCharacter;
	int popUpGoUp;
	int popUpHalfWay;
	ImageView popUpImageView;
	int popUpIsActive;
	int popUpPixelsDown;
	int popUpPixelsUp;
	float popUpX;
	float popUpY;
	TextView practiceInstructions;
	ImageView practiceShot;
	TextView quitButton;
	RelativeLayout.LayoutParams quitLayoutButton;
	Random randomNumberForBottomInitialized;
	Random randomNumberForTopInitialized;
	Random random_Number;
	MMRequest requestMillennial;
	float scrollByX;
	float scrollByY;
	// Side
	int sideCurrentCharacter;
	String sideDirection;
	int sideHesitation;
	ImageView sideImageView;
	int sideIsActive;
	int sidePixelsSlide;
	int sidePixelsSlideBack;
	int sideSlideOut;
	float sideX;
	float sideY;
	int size;
	// Sniper
	ImageView sniperImageView;
	int sniperIsShowing;
	// Game size modifications
	int speedForDensity;
	int tapCount;
	int tempNumber;
	int tempNumber1;
	int tempNumber2;
	int timerSpeed;
	ImageButton topAdsImageButton;
	int topBannerHeight;
	Button upgradeButton;
	// Walkers
	int walkerCurrentCharacter;
	String walkerDirection;
	int walkerIsActive;
	int walkerPixelDistance;
	int walkerPixels;
	float walkersFinished;
	ImageView walkersImageView;
	float walkersX;
	float walkersY;
	WebView webView;
	Context myContext = this;
	int webSizeHeight = 769;
	int webSizeWidth = 1136;
	int previousadMobHeight = 3464334;
	Handler handlerRepeater = new Handler();
	Handler handlerTap = new Handler();
	int[] popUpCharacterArray = new int[13];
	int[] sideCharacterArray = new int[9];
	int[] walkerCharacterArray = new int[8];
	int[] flyerCharacterArray = new int[4];
	int[] floaterCharacterArray = new int[4];
	ImageView[] levelsViewArray = new ImageView[4];
	ImageView[] checkMarkImageViewArray = new ImageView[3];
	String[] stringArrayPad = { "annoyingpad", "stupidpad", "illusionpad", "sleeppad", "agepad", "moodpad",
			"relaxpad", "differencespad", "hiddenpad", "dimwitpad", "doodlepad", "lovepad", "insertpad",
			"captionpad", "quickpad", "zombiepad", "happypad", "americanpad" };
	String[] stringArrayPhone = { "annoyingphone", "stupidphone", "illusionphone", "sleepphone", "agephone",
			"moodphone", "relaxphone", "differencesphone", "hiddenphone", "dimwitphone", "doodlephone",
			"lovephone", "insertphone", "captionphone", "quickphone", "zombiephone", "happyphone",
			"americanphone" };

	// Reloads the ad banners every 60 seconds.
	Runnable adsRunnable = new Runnable() {
		@Override
		public void run() {
			loadAdBanners();
			adsHandler.postDelayed(adsRunnable, 60000L);
		}
	};

	/*
	 * Game loop tick: now and then starts a random character if none is
	 * active, then moves every active character and stops it once it has
	 * finished its path.
	 */
	Runnable m_statusChecker = new Runnable() {
		@Override
		public void run() {
			// Re-posting before the tick's work keeps the loop running at timerSpeed milliseconds
			// even if a move or stop call below throws; stopping the loop therefore needs
			// removeCallbacks on handlerRepeater, not a flag here.
			handlerRepeater.postDelayed(m_statusChecker, timerSpeed);
			// Only one character is on screen at a time: a new one is tried on about one tick in
			// nine, and only when no kind is active, no start is pending and fewer than 25
			// characters have appeared.
			if (random_Number.nextInt(9) == 0 && popUpIsActive == 0 && walkerIsActive == 0
					&& sideIsActive == 0 && floaterIsActive == 0 && flyersIsActive == 0
					&& attemptingCharacter == 0 && characterCount < 25) {
				// Set before the move call, so later ticks cannot start a second character while
				// this one is being placed.
				attemptingCharacter = 1;
				// random_Number is replaced with a fresh Random here, so the shared generator used
				// for flyer drift below changes too.
				random_Number = new Random();
				// nextInt(5) gives 0 to 4, so the default branch is never taken; a new character
				// kind needs both a case and a wider bound.
				switch (random_Number.nextInt(5)) {
				case 0:
					movePopUp();
					break;
				case 1:
					moveWalkers();
					break;
				case 2:
					moveSide();
					break;
				case 3:
					moveFloaters();
					break;
				case 4:
					moveFlyers();
					break;
				default:
					break;
				}
			} else if (characterCount >= 20) {
				moveMainButtons(2);
			}
			// Pop up: rises, waits, then sinks back down
			if (popUpIsActive == 1) {
				if (popUpGoUp == 1) {
					// When speedForDensity is above 1, every character moves 2 pixels per tick
					// instead of 1, so the same path takes half as many ticks.
					if (speedForDensity > 1) {
						// Once the rise is used up the pop up holds still while popHesitation
						// counts down; it starts sinking on the tick it reaches 0 or below.
						if (popUpPixelsUp <= 0) {
							if (popHesitation <= 0) {
								popUpGoUp = 0;
							}
							// Still decremented on the tick that turns the pop up around, so
							// popHesitation ends at -1 rather than 0.
							popHesitation--;
						} else {
							popUpImageView.setY(popUpImageView.getY() - 2.0F);
							popUpY -= 2.0F;
							popUpPixelsUp -= 2;
						}
					} else if (popUpPixelsUp <= 0) {
						if (popHesitation <= 0) {
							popUpGoUp = 0;
						}
						popHesitation--;
					} else {
						popUpImageView.setY(popUpImageView.getY() - 1.0F);
						popUpY -= 1.0F;
						popUpPixelsUp--;
					}
				} else if (speedForDensity > 1) {
					// popUpY is kept in step with the view's Y so the pop up's position can be
					// read without querying the view.
					popUpImageView.setY(popUpImageView.getY() + 2.0F);
					popUpY += 2.0F;
					popUpPixelsDown -= 2;
					// With a 2 pixel step an odd popUpPixelsDown ends at -1, so this tests "<= 0"
					// rather than "== 0".
					if (popUpPixelsDown <= 0) {
						stopPopUp();
					}
				} else {
					popUpImageView.setY(popUpImageView.getY() + 1.0F);
					popUpY += 1.0F;
					popUpPixelsDown--;
					if (popUpPixelsDown <= 0) {
						stopPopUp();
					}
				}
			}
			// Walkers cross the screen horizontally
			if (walkerIsActive == 1) {
				if (speedForDensity > 1) {
					if (walkerDirection.equals("Right")) {
						// The view moves by walkerPixelDistance while walkersX always grows by 2,
						// so on right-moving walkers the two drift apart unless
						// walkerPixelDistance is 2.
						walkersImageView.setX(walkersImageView.getX() + walkerPixelDistance);
						walkersX += 2.0F;
					} else if (walkerDirection.equals("Left")) {
						walkersImageView.setX(walkersImageView.getX() - walkerPixelDistance);
						walkersX -= (float) walkerPixelDistance;
					}
					// walkerPixels counts the distance left; with a step of walkerPixelDistance it
					// can go below 0, which the "<= 0" check below still catches.
					walkerPixels -= walkerPixelDistance;
				} else {
					if (walkerDirection.equals("Right")) {
						walkersImageView.setX(walkersImageView.getX() + 1.0F);
						walkersX += 1.0F;
					} else if (walkerDirection.equals("Left")) {
						walkersImageView.setX(walkersImageView.getX() - 1.0F);
						walkersX -= 1.0F;
					}
					walkerPixels--;
				}
				if (walkerPixels <= 0) {
					stopWalkers();
				}
			}
			// Side characters slide out, wait, then slide back in
			if (sideIsActive == 1) {
				if (sideSlideOut == 1) {
					// Unlike the pop up, sideHesitation is decremented only while still positive,
					// so it ends at 0.
					if (sidePixelsSlide <= 0) {
						if (sideHesitation <= 0) {
							sideSlideOut = 0;
						} else {
							sideHesitation--;
						}
					} else if (speedForDensity > 1) {
						if (sideDirection.equals("Left")) {
							sideImageView.setX(sideImageView.getX() - 2.0F);
							sideX -= 2.0F;
						} else {
							sideImageView.setX(sideImageView.getX() + 2.0F);
							sideX += 2.0F;
						}
						sidePixelsSlide -= 2;
					} else {
						if (sideDirection.equals("Left")) {
							sideImageView.setX(sideImageView.getX() - 1.0F);
							sideX -= 1.0F;
						} else {
							sideImageView.setX(sideImageView.getX() + 1.0F);
							sideX += 1.0F;
						}
						sidePixelsSlide--;
					}
				} else if (sideSlideOut == 0) {
					if (speedForDensity > 1) {
						if (sideDirection.equals("Left")) {
							sideImageView.setX(sideImageView.getX() + 2.0F);
							sideX += 2.0F;
						} else {
							sideImageView.setX(sideImageView.getX() - 2.0F);
							sideX -= 2.0F;
						}
						sidePixelsSlideBack -= 2;
					} else {
						if (sideDirection.equals("Left")) {
							sideImageView.setX(sideImageView.getX() + 1.0F);
							sideX += 1.0F;
						} else {
							sideImageView.setX(sideImageView.getX() - 1.0F);
							sideX -= 1.0F;
						}
						sidePixelsSlideBack--;
					}
					// sidePixelsSlideBack is checked only while sliding back, so it must be set
					// for the full return distance before the slide starts.
					if (sidePixelsSlideBack <= 0) {
						stopSide();
					}
				}
			}
			// Floaters rise upwards
			if (floaterIsActive == 1) {
				if (speedForDensity > 1) {
					floaterImageView.setY(floaterImageView.getY() - 2.0F);
					floaterY -= 2;
					floaterPixels -= 2;
				} else {
					floaterImageView.setY(floaterImageView.getY() - 1.0F);
					floaterY--;
					floaterPixels--;
				}
				// Uses "< 0", so a floater takes one step more than floaterPixels before it stops;
				// with a 2 pixel step and an even count it stops at -2.
				if (floaterPixels < 0) {
					stopFloater();
				}
			}
			// Flyers move sideways and, if they keep going, drift upwards
			// until they leave the screen
			if (flyersIsActive == 1) {
				if (speedForDensity > 1) {
					if (flyerDirection.equals("Right")) {
						flyerImageView.setX(flyerImageView.getX() + flyerPixelDistance);
						flyersX += flyerPixelDistance;
					} else if (flyerDirection.equals("Left")) {
						flyerImageView.setX(flyerImageView.getX() - flyerPixelDistance);
						flyersX -= flyerPixelDistance;
					}
				} else if (flyerDirection.equals("Right")) {
					flyerImageView.setX(flyerImageView.getX() + 1.0F);
					flyersX++;
				} else if (flyerDirection.equals("Left")) {
					flyerImageView.setX(flyerImageView.getX() - 1.0F);
					flyersX--;
				}
				// A flyer that does not keep going stops after flyerPixels of sideways travel; one
				// that keeps going stops only when it leaves the screen.
				if (flyerKeepsGoing == 0) {
					if (speedForDensity > 1) {
						flyerPixels -= flyerPixelDistance;
						if (flyerPixels <= 0) {
							stopFlyer();
						}
					} else {
						flyerPixels--;
						if (flyerPixels <= 0) {
							stopFlyer();
						}
					}
				} else {
					if (speedForDensity > 1) {
						// Roughly one tick in three also moves the flyer up, so its climb is
						// random and slower than its sideways speed.
						if (random_Number.nextInt(3) == 0) {
							flyerImageView.setY(flyerImageView.getY() - flyerPixelDistance);
							flyersY -= flyerPixelDistance;
						}
					} else if (random_Number.nextInt(3) == 0) {
						flyerImageView.setY(flyerImageView.getY() - 1.0F);
						flyersY--;
					}
					// Off-screen means the left edge is past webSizeWidth, or the whole image is
					// past the left or top edge; there is no bottom check because the flyer only
					// moves up.
					if (flyersX > webSizeWidth || flyersX < -flyerImageView.getWidth()
							|| flyersY < -flyerImageView.getHeight()) {
						stopFlyer();
					}
				}
			}
		}
	};
}
