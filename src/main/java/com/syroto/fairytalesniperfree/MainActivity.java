/*
 * Runs a sniper shooting game, its level menu and a set of rotating promotion and network ad
 * banners inside one Android activity whose views are all built in code. onCreate sizes a WebView
 * as a fixed scene container, stacks the background, character sprites, cover image, scope and
 * practice views in it, and parks every sprite outside the visible scene until it is used.
 * Choosing a level in onClick starts m_statusChecker, which reposts itself on handlerRepeater, now
 * and then spawns one character from per-level position tables and moves it a few pixels each tick
 * until it finishes or is shot. Touches on coverImageView scroll the scene or drag the scope, and
 * clicks run five hit tests against the sprite bounds. Ad placement depends on shared integer
 * flags such as the IsShowing and TopOrBottom fields, which every ad callback, moveMainButtons and
 * the resize methods read and rewrite, so changing one placement rule means checking all of them.
 */
package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

import java.util.Arrays;
import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener {

	// Screen
	static int screenHeight;
	static int screenWidth;
	/**
	 * Reused for each level button's layout; every placement builds a fresh params object and
	 * assigns it here before setting it on the view.
	 */
	RelativeLayout.LayoutParams LayoutLevels;
	Button ShootButton;
	ArrayAdapter<String> adAdapter;
	AnimationSet adAnimation;
	// AdMob
	int adMobCrashed;
	/**
	 * AdMob state: adMobIsShowing is 1 after onAdLoaded and 0 after onAdFailedToLoad, and decides
	 * whether the top of the screen belongs to the adMobView banner.
	 */
	int adMobHeight;
	int adMobIsShowing;
	private AdView adMobView;
	RelativeLayout.LayoutParams adViewParams;
	// ads
	private Handler adsHandler;
	ImageButton adsImageButton;
	ListView adsList;
	int adsShouldScroll;
	/**
	 * Stays 0 until the full-screen promotion list has been shown once; loadAdBanners and every
	 * network load callback test it, set it to 1 and show the list, so only the first of them to
	 * run shows it.
	 */
	int adsVeryFirstTime;
	AnimationDrawable animation;
	/**
	 * Set to 1 by the tick the moment it picks a character type and reset to 0 by each stop
	 * method, or by a move method that finds every slot of its type already shot; while it is 1 no
	 * further spawn is tried.
	 */
	int attemptingCharacter;
	// Axonix
	int axonixIsShowing;
	/**
	 * 0 means the axonixView banner sits at the top, 1 at the bottom, and 100 means it is parked
	 * below the screen and destroyed; moveAxonix is the only place that sets it.
	 */
	int axonixTopOrBottom;
	MobclixMMABannerXLAdView axonixView;
	/**
	 * Records the sender passed to loadAxonix; 0 and 10 ask for the top, 1 and 30 for the bottom,
	 * and the load callbacks read it later to decide where the banner goes.
	 */
	int axonixWasCalledFrom;
	ImageView bgImageView;
	ImageView bloodImageView;
	ImageButton bottomAdsImageButton;
	int bottomBannerHeight;
	/**
	 * Number of characters started in the current level; the tick only spawns while it is below
	 * 25, and from 20 upwards any tick that does not spawn ends the level through
	 * moveMainButtons(2).
	 */
	int characterCount;
	int closeButtonLeftMargin;
	RelativeLayout.LayoutParams containerView;
	ImageView coverImageView;
	int currentLevel;
	int currentNumberForBottom;
	int currentNumberForTop;
	/**
	 * Last finger position reported by ACTION_MOVE on coverImageView; onClick uses it as the shot
	 * position for every hit test and for the blood and practice marks.
	 */
	float currentX;
	float currentY;
	Button doneButton;
	/**
	 * Finger position at the previous touch event; ACTION_MOVE scrolls by the difference from it
	 * and then overwrites it with the new position.
	 */
	float downX;
	float downY;
	// Preferences
	SharedPreferences.Editor editor;
	/**
	 * Loop flag for the free-slot searches in the move methods; each search sets it to 0 before
	 * looping and to 1 once it draws a slot holding 0.
	 */
	int exitLoop;
	AlphaAnimation fadeAnimation;
	Animation fadeIn;
	/**
	 * Floater state: the slot index, whether one is moving, the pixels left to rise and its scene
	 * position before cover scrolling is subtracted.
	 */
	int floaterCurrentCharacter;
	ImageView floaterImageView;
	int floaterIsActive;
	int floaterPixels;
	int floaterX;
	int floaterY;
	// Flyer
	int flyerCurrentCharacter;
	/**
	 * Flyer direction, always "Left" or "Right" as set by setFlyersPosition; the tick compares it
	 * with equals, so any other value leaves the flyer without horizontal movement.
	 */
	String flyerDirection;
	/**
	 * X in scene coordinates where a flyer stops; 0 means it has no stop and keeps going until it
	 * leaves the scene.
	 */
	int flyerFinished;
	ImageView flyerImageView;
	/**
	 * 1 when flyerFinished is 0; such a flyer also drifts upwards on random ticks and is only
	 * stopped once it is outside the scene.
	 */
	int flyerKeepsGoing;
	/**
	 * Horizontal step per tick on the fast path where speedForDensity is above 1; moveFlyers draws
	 * it between 2 and 6.
	 */
	int flyerPixelDistance;
	/**
	 * Pixels a bounded flyer still has to travel; the tick subtracts each step from it and stops
	 * the flyer at 0 or below.
	 */
	int flyerPixels;
	float flyersFoltersX;
	float flyersFoltersY;
	int flyersIsActive;
	int flyersX;
	int flyersY;
	int fontSize;
	/**
	 * 1 while the full-screen promotion list is on screen; ad callbacks then post
	 * resizeFullscreenBanners so the list keeps fitting between whatever banners are visible.
	 */
	int fullScreenBannerIsShowing;
	/**
	 * 1 while a level is running and 0 in the menu; ad callbacks read it to push their banners off
	 * screen during play.
	 */
	int inGameMode;
	/**
	 * 1 during the practice range; every click then moves the practice hole mark to the shot
	 * position.
	 */
	int inPractice;
	/**
	 * Targets shot in the current level; each successful hit test adds one, and moveMainButtons(2)
	 * reports it and resets it.
	 */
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
	/** Each sound gets its own MediaPlayer; this frees it once the sound has played. */
	MediaPlayer.OnCompletionListener releaseOnCompletion = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer player) {
			player.release();
		}
	};
	ImageView mainBGImageView;
	// Millennial
	int millennialHasAds;
	int millennialHeight;
	int millennialIsShowing;
	/**
	 * 0 for the top, 1 for the bottom and 100 for parked below the screen; set by moveMillennial
	 * and by moveMainButtons while a level runs.
	 */
	int millennialTopOrBottom;
	MMAdView millennialView;
	/**
	 * Sender of the last loadMillennial call, which requestCompleted reads to choose the top (0 or
	 * 10) or the bottom (1 or 30).
	 */
	int millennialWasCalledFrom;
	/**
	 * Holds the banner width in dp only between the canFit choice and the conversion; afterwards
	 * it holds pixels, as do millennialHeight and the banner height read by the resize code.
	 */
	int millennialWidth;
	SharedPreferences myPreferences;
	/**
	 * Pop-up state: ticks to wait at the top, the character slot, whether it is still rising, and
	 * the pixels left to rise and to sink.
	 */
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
	/**
	 * Pop-up position in scene coordinates; the image view is placed at these values minus the
	 * cover's scroll offset, so panning keeps the pop-up on the same spot of the scene.
	 */
	float popUpX;
	float popUpY;
	TextView practiceInstructions;
	ImageView practiceShot;
	TextView quitButton;
	RelativeLayout.LayoutParams quitLayoutButton;
	/**
	 * Separate generators for the top and bottom promotion banners, created when each banner is
	 * first built; since they draw independently both banners can show the same promotion.
	 */
	Random randomNumberForBottomInitialized;
	Random randomNumberForTopInitialized;
	/**
	 * Shared generator that most methods replace with a fresh Random before drawing, so no
	 * sequence is kept between calls.
	 */
	Random random_Number;
	MMRequest requestMillennial;
	float scrollByX;
	float scrollByY;
	// Side
	int sideCurrentCharacter;
	String sideDirection;
	/**
	 * Side character state: ticks to wait while fully out, whether it is still sliding out, the
	 * pixels left for each direction and its scene position.
	 */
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
	/**
	 * Counts ACTION_DOWN events inside a 200 ms window; the delayed check treats two or more as a
	 * double tap and then sets it back to 0.
	 */
	int tapCount;
	int tempNumber;
	int tempNumber1;
	/**
	 * Scratch counter shared by all five move methods; each one zeroes it before counting the
	 * slots that hold 111.
	 */
	int shotCharacters;
	/**
	 * Delay in milliseconds before the next tick; 1000 while nothing is moving, set lower by a
	 * move method when a character starts and back to 1000 by every stop method.
	 */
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
	/**
	 * Scene x at which a walker's path ends; setWalkersPosition turns the gap between it and
	 * walkersX into walkerPixels.
	 */
	float walkersFinished;
	ImageView walkersImageView;
	float walkersX;
	float walkersY;
	WebView webView;
	Context myContext = this;
	/**
	 * Scene size in pixels; the container, the full-scene images and the sprite sizes derive from
	 * it, and sprites are parked by moving them to these coordinates, outside the visible scene.
	 */
	int webSizeHeight = 769;
	int webSizeWidth = 1136;
	int previousadMobHeight = 3464334;
	/**
	 * Posts the game tick; stopRepeatingTask removes its pending posts to end a level.
	 */
	Handler handlerRepeater = new Handler();
	Handler handlerTap = new Handler();
	/**
	 * One slot per character of each type; 0 means still available and 111 means shot in this
	 * level. The lengths match the nextInt bounds in the move methods: 13, 9, 8, 4 and 4.
	 */
	int[] popUpCharacterArray = new int[13];
	int[] sideCharacterArray = new int[9];
	int[] walkerCharacterArray = new int[8];
	int[] flyerCharacterArray = new int[4];
	int[] floaterCharacterArray = new int[4];
	/**
	 * Menu tiles; their view ids 0 to 3 are what onClick switches on, three levels followed by the
	 * practice range.
	 */
	ImageView[] levelsViewArray = new ImageView[4];
	ImageView[] checkMarkImageViewArray = new ImageView[3];
	/**
	 * Names handed to the tablet and phone list adapters; index i names the same promotion as case
	 * i of the banner switches and of getAdLink, so any reordering must be done in all of them.
	 */
	String[] stringArrayPad = { "annoyingpad", "stupidpad", "illusionpad", "sleeppad", "agepad", "moodpad",
			"relaxpad", "differencespad", "hiddenpad", "dimwitpad", "doodlepad", "lovepad", "insertpad",
			"captionpad", "quickpad", "zombiepad", "happypad", "americanpad" };
	String[] stringArrayPhone = { "annoyingphone", "stupidphone", "illusionphone", "sleepphone", "agephone",
			"moodphone", "relaxphone", "differencesphone", "hiddenphone", "dimwitphone", "doodlephone",
			"lovephone", "insertphone", "captionphone", "quickphone", "zombiephone", "happyphone",
			"americanphone" };

	/**
	 * Reposts itself every 60000 ms, so banners reload once a minute until onDestroy removes it.
	 * adsHandler must be assigned before the first run() call.
	 */
	Runnable adsRunnable = new Runnable() {
		@Override
		public void run() {
			// Every run draws a new promotion image for both the top and bottom banner buttons;
			// the first run also creates the buttons.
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
			// Posting the next tick first means a timerSpeed change made by the spawn or stop
			// calls below only affects the tick after the next one.
			handlerRepeater.postDelayed(m_statusChecker, timerSpeed);
			// A spawn needs a 1 in 9 draw, no character on screen, no spawn already under way and
			// fewer than 25 started; about one idle tick in nine at 1000 ms starts a new
			// character.
			if (random_Number.nextInt(9) == 0 && popUpIsActive == 0 && walkerIsActive == 0
					&& sideIsActive == 0 && floaterIsActive == 0 && flyersIsActive == 0
					&& attemptingCharacter == 0 && characterCount < 25) {
				attemptingCharacter = 1;
				// A fresh generator picks which of the five character types to try; the chosen
				// move method may still find every slot of that type shot and place nothing.
				random_Number = new Random();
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
				// A pop-up rises popUpPixelsUp pixels, waits popHesitation ticks at the top, then
				// sinks popUpPixelsDown pixels and is stopped.
				if (popUpGoUp == 1) {
					if (speedForDensity > 1) {
						if (popUpPixelsUp <= 0) {
							// Waiting happens while popUpPixelsUp is at or below 0; the counter is
							// decremented on every waiting tick and the pop-up starts sinking once
							// it is 0 or lower.
							if (popHesitation <= 0) {
								popUpGoUp = 0;
							}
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
					popUpImageView.setY(popUpImageView.getY() + 2.0F);
					popUpY += 2.0F;
					popUpPixelsDown -= 2;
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
				// A walker moves along x only; walkerPixels counts down the remaining distance by
				// the same step, so the walker stops after covering the distance set in
				// setWalkersPosition.
				if (speedForDensity > 1) {
					if (walkerDirection.equals("Right")) {
						walkersImageView.setX(walkersImageView.getX() + walkerPixelDistance);
						walkersX += walkerPixelDistance;
					} else if (walkerDirection.equals("Left")) {
						walkersImageView.setX(walkersImageView.getX() - walkerPixelDistance);
						walkersX -= walkerPixelDistance;
					}
					// On the fast path the step is walkerPixelDistance, drawn between 1 and 4 by
					// moveWalkers.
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
				// Sliding out moves the sprite toward sideDirection for sidePixelsSlide pixels;
				// "Left" moves left, anything else moves right.
				if (sideSlideOut == 1) {
					if (sidePixelsSlide <= 0) {
						// Once fully out it waits sideHesitation ticks; at 0 it switches to
						// sliding back the opposite way.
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
					if (sidePixelsSlideBack <= 0) {
						stopSide();
					}
				}
			}
			// Floaters rise upwards
			if (floaterIsActive == 1) {
				// Floaters only rise; floaterPixels starts at floaterY plus the view height, so
				// the count reaches zero once the sprite has risen past the top of the scene.
				if (speedForDensity > 1) {
					floaterImageView.setY(floaterImageView.getY() - 2.0F);
					floaterY -= 2;
					floaterPixels -= 2;
				} else {
					floaterImageView.setY(floaterImageView.getY() - 1.0F);
					floaterY--;
					floaterPixels--;
				}
				// Uses less than zero, so the floater makes one more tick after its count reaches
				// 0 before it is stopped.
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
				// A bounded flyer counts its remaining distance down and stops at 0, whichever
				// direction it moves.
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
					// An unbounded flyer climbs by one step on roughly one tick in three, so it
					// drifts diagonally toward the top of the scene.
					if (speedForDensity > 1) {
						if (random_Number.nextInt(3) == 0) {
							flyerImageView.setY(flyerImageView.getY() - flyerPixelDistance);
							flyersY -= flyerPixelDistance;
						}
					} else if (random_Number.nextInt(3) == 0) {
						flyerImageView.setY(flyerImageView.getY() - 1.0F);
						flyersY--;
					}
					// Off-scene test in scene coordinates: past the right edge, fully past the
					// left edge, or fully above the top.
					if (flyersX > webSizeWidth || flyersX < -flyerImageView.getWidth()
							|| flyersY < -flyerImageView.getHeight()) {
						stopFlyer();
					}
				}
			}
		}
	};

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		//Layout
		layout = findViewById(R.id.mainLayout);
		layout.setBackgroundColor(Color.BLACK);

		//Get the width/height of the screen
		getWidthAndHeight(myContext);
		
		//Animation
		animation = new AnimationDrawable();

		//Web View
		webView = new WebView(this);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		layoutForContainer = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		float fieldScale = 1;
		// Shrinks the container in steps of 0.1 while both sides are larger than the screen. On an
		// 800 by 480 screen the scale goes 1, 0.9, 0.8, 0.7; at 0.7 the width is about 795, not
		// above 800, so the loop stops at about 538 by 795.
		do
		{
		layoutForContainer.height = (int) (webSizeHeight * fieldScale);
		layoutForContainer.width = (int) (webSizeWidth * fieldScale);
		fieldScale = fieldScale - 0.1F;
		} while(layoutForContainer.height > screenHeight && layoutForContainer.width > screenWidth);
		// Centring leaves equal margins around the container when it is smaller than the screen.
		layoutForContainer.addRule(RelativeLayout.CENTER_IN_PARENT);
		webView.setLayoutParams(layoutForContainer);
		layout.addView(webView);
			
		//ImageView
		bgImageView = new ImageView(this);
		layoutForBGLargeImage = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutForBGLargeImage.height = webSizeHeight;
		layoutForBGLargeImage.width = webSizeWidth;
		bgImageView.setLayoutParams(layoutForBGLargeImage);
		webView.addView(bgImageView);	

		//BloodImage
		bloodImageView = new ImageView(this);
		bloodImageView.setImageResource(R.drawable.blood);
		bloodImageView.setScaleType(ScaleType.FIT_XY);
		layoutBlood = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutBlood.height = (int) (webSizeHeight * 0.06);
		layoutBlood.width = (int) (webSizeHeight * 0.06);
		bloodImageView.setLayoutParams(layoutBlood);
		webView.addView(bloodImageView);
		bloodImageView.setX(webSizeWidth);
		bloodImageView.setY(webSizeHeight);

		//popUpImageView
		popUpImageView = new ImageView(this);
		popUpImageView.setScaleType(ScaleType.CENTER_INSIDE);
		layoutPopUp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutPopUp.height = (int) (webSizeHeight * 0.06);
		layoutPopUp.width = (int) (webSizeHeight * 0.06);
		popUpImageView.setLayoutParams(layoutPopUp);
		webView.addView(popUpImageView);
		popUpImageView.setX(webSizeWidth);
		popUpImageView.setY(webSizeHeight);

		//walkersImageView
		walkersImageView = new ImageView(this);
		walkersImageView.setScaleType(ScaleType.CENTER_INSIDE);
		layoutWalkers = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutWalkers.height = (int) (webSizeHeight * 0.06);
		layoutWalkers.width = (int) (webSizeHeight * 0.06);
		walkersImageView.setLayoutParams(layoutWalkers);
		webView.addView(walkersImageView);
		// Parks with x and y swapped compared with the other sprites; x 769 lies inside the scene
		// width but y 1136 is below the 769-pixel scene height, so it is still out of view.
		walkersImageView.setX(webSizeHeight);
		walkersImageView.setY(webSizeWidth);
	
		//sideImageView
		sideImageView = new ImageView(this);
		sideImageView.setScaleType(ScaleType.CENTER_INSIDE);
		layoutSide = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutSide.height = (int) (webSizeHeight * 0.065);
		layoutSide.width = (int) (webSizeHeight * 0.047);
		sideImageView.setLayoutParams(layoutSide);
		webView.addView(sideImageView);
		sideImageView.setX(webSizeHeight);
		sideImageView.setY(webSizeWidth);
		
		//floaterImageView
		floaterImageView = new ImageView(this);
		floaterImageView.setScaleType(ScaleType.CENTER_INSIDE);
		layoutFloaters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutFloaters.height = (int) (webSizeHeight * 0.06);
		layoutFloaters.width = (int) (webSizeHeight * 0.06);
		floaterImageView.setLayoutParams(layoutFloaters);
		webView.addView(floaterImageView);
		floaterImageView.setX(webSizeWidth);
		floaterImageView.setY(webSizeHeight);
		
		//flyerImageView
		flyerImageView = new ImageView(this);
		flyerImageView.setScaleType(ScaleType.CENTER_INSIDE);
		layoutFlyers = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutFlyers.height = (int) (webSizeHeight * 0.06);
		layoutFlyers.width = (int) (webSizeHeight * 0.06);
		flyerImageView.setLayoutParams(layoutFlyers);
		webView.addView(flyerImageView);
		flyerImageView.setX(webSizeWidth);
		flyerImageView.setY(webSizeHeight);
			
		//For Cover
		coverImageView = new ImageView(this);
		layoutForLargeImage = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutForLargeImage.height = webSizeHeight;
		layoutForLargeImage.width = webSizeWidth;
		coverImageView.setLayoutParams(layoutForLargeImage);
		webView.addView(coverImageView);
		
		//Sniper View
		sniperImageView = new ImageView(this);
		sniperImageView.setImageResource(R.drawable.crosshairs);
		layoutSniper = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutSniper.height = (int) (webSizeHeight * 0.21);
		layoutSniper.width = (int) (webSizeHeight * 0.21);
		sniperImageView.setLayoutParams(layoutSniper);
		webView.addView(sniperImageView);
		sniperImageView.setX(webSizeWidth);
		sniperImageView.setY(webSizeHeight);
		
		//Practice Shot
		practiceShot = new ImageView(this);
		practiceShot.setImageResource(R.drawable.practicehole);
		practiceShot.setScaleType(ScaleType.CENTER_INSIDE);
		layoutPracticeShot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutPracticeShot.height = (int) (webSizeHeight * 0.06);
		layoutPracticeShot.width = (int) (webSizeHeight * 0.06);
		practiceShot.setLayoutParams(layoutPracticeShot);
		webView.addView(practiceShot);
		practiceShot.setX(webSizeWidth);
		practiceShot.setY(webSizeHeight);
		
		//Practice Instructions
		practiceInstructions = new TextView(this);
		practiceInstructions.setTextColor(Color.BLACK);
		practiceInstructions.setText(R.string.practicemessage);
		practiceInstructions.setGravity(Gravity.CENTER);
		layoutPracticeInstruction = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		practiceInstructions.setLayoutParams(layoutPracticeInstruction);
		webView.addView(practiceInstructions);
		practiceInstructions.setX(webSizeWidth);
		practiceInstructions.setY(webSizeHeight);
		
		//Main Button
		ShootButton = new Button(this);
		ShootButton.setBackgroundColor(Color.TRANSPARENT);
		ShootButton.setId(100);
		ShootButton.setOnClickListener(this);
		ShootButton.setSoundEffectsEnabled(false);
		layoutShootButton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutShootButton.height = screenHeight;
		layoutShootButton.width = screenWidth;
		layoutShootButton.leftMargin = screenWidth;
		layoutShootButton.topMargin = screenHeight;
		ShootButton.setLayoutParams(layoutShootButton);
		layout.addView(ShootButton);

		//Quit Button
		quitButton = new TextView(this);
		quitButton.setBackgroundColor(Color.GREEN);
		quitButton.setTextColor(Color.BLACK);
		quitButton.setText(R.string.quit);
		quitButton.setGravity(Gravity.CENTER);
		quitButton.setId(333);
		quitButton.setOnClickListener(this);
		quitButton.setSoundEffectsEnabled(false);
		quitLayoutButton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		quitLayoutButton.height = (int) (screenHeight * 0.05);
		quitLayoutButton.width = (int) (screenWidth * 0.09);
		quitLayoutButton.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		quitLayoutButton.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		quitButton.setLayoutParams(quitLayoutButton);
		quitButton.setPadding(0, 0, 0, 0);
		layout.addView(quitButton);
		
		// OnTouchListener: double tap toggles the scope, dragging scrolls the scene or moves the scope
		coverImageView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Every down is counted; the delayed runnable below decides whether this was a
					// single or a double tap.
					tapCount++;
					// While the scope is visible the shoot button is laid over the whole screen so
					// that taps can reach onClick with id 100.
					if (sniperIsShowing == 1)
					{
						layoutShootButton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						layoutShootButton.leftMargin = 0;
						layoutShootButton.topMargin = 0;
						layoutShootButton.height = screenHeight;
						layoutShootButton.width = screenWidth;
						ShootButton.setLayoutParams(layoutShootButton);
					}
					downX = event.getX();
					downY = event.getY();
					
					// After 200 ms, two or more downs toggle the scope. Showing it at a touch of
					// (500, 400) puts its top left at about (419.3, 215.4), above and left of the
					// finger.
					handlerTap.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (tapCount >= 2)
							{
								if (sniperIsShowing == 0)
								{
									sniperIsShowing = 1;
									sniperImageView.setX((float) (downX - (webSizeHeight * 0.105)));
									sniperImageView.setY((float) (downY - (webSizeHeight * 0.24)));
									// A new MediaPlayer is created for each scope load, and
									// releaseOnCompletion frees it when the sound ends.
									mPlayer = MediaPlayer.create(MainActivity.this, getResources().getIdentifier("loadgun", "raw", getPackageName()));
									mPlayer.setOnCompletionListener(releaseOnCompletion);
									mPlayer.start();
								}
								else
								{
									sniperIsShowing = 0;
									sniperImageView.setX(webSizeHeight);
									sniperImageView.setY(webSizeWidth);
								}
							}
							// Reset after every window, whether or not a double tap was detected.
							tapCount = 0;
						}
					},200);
					// Copies the cover scroll to the background on every touch phase so both
					// images show the same part of the scene.
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					break;
					
				case MotionEvent.ACTION_UP:
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					// Fresh params without height or width fall back to WRAP_CONTENT; the margins
					// park the button past the bottom right corner again.
					layoutShootButton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					layoutShootButton.leftMargin = screenWidth;
					layoutShootButton.topMargin = screenHeight;
					ShootButton.setLayoutParams(layoutShootButton);
					break;
					
				case MotionEvent.ACTION_MOVE:
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					// Panning only happens while the cover's scroll offset is inside the range
					// allowed by the scene and container sizes; the clamps below pull it back once
					// it goes outside.
					if (coverImageView.getScrollY() >= 0 && coverImageView.getScrollY() <= coverImageView.getHeight() - webView.getHeight() && coverImageView.getScrollX() >= 0 && coverImageView.getScrollX() <= coverImageView.getWidth() - webView.getWidth())
					{
					currentX = event.getX();
					currentY = event.getY();
					
					// Moving the finger 10 pixels right gives scrollByX of -10, which scrolls the
					// content so the scene follows the finger.
					scrollByX = (int) (downX - currentX);
					scrollByY = (int) (downY - currentY);
					
					// Without the scope the drag pans the scene; with it the scope follows the
					// finger with the same offsets used when it was shown.
					if (sniperIsShowing == 0)
					{
						coverImageView.scrollBy((int) scrollByX, (int) scrollByY);
					}
					else
					{
						sniperImageView.setX((float) (currentX - (webSizeHeight * 0.105)));
						sniperImageView.setY((float) (currentY - (webSizeHeight * 0.24)));
					}
					downX = currentX;
					downY = currentY;
					// Only the first active character in this chain is re-placed; the spawn rule
					// keeps at most one active at a time, so one branch is enough.
					if (popUpIsActive == 1)
					{
						popUpImageView.setX(popUpX - coverImageView.getScrollX());
						popUpImageView.setY(popUpY - coverImageView.getScrollY());
					}
					else if (walkerIsActive == 1)
					{
						walkersImageView.setX(walkersX - coverImageView.getScrollX());
						walkersImageView.setY(walkersY - coverImageView.getScrollY());
					}
					else if (sideIsActive == 1)
					{
						sideImageView.setX(sideX - coverImageView.getScrollX());
						sideImageView.setY(sideY - coverImageView.getScrollY());
					}
					else if (floaterIsActive == 1)
					{
						floaterImageView.setX(floaterX - coverImageView.getScrollX());
						floaterImageView.setY(floaterY - coverImageView.getScrollY());
					}
					else if (flyersIsActive == 1)
					{
						flyerImageView.setX(flyersX - coverImageView.getScrollX());
						flyerImageView.setY(flyersY - coverImageView.getScrollY());
					}
					}
					
					// Clamps the scroll to between 0 and the cover size minus the container size
					// on each axis, undoing any overshoot from scrollBy above.
					if (coverImageView.getScrollY() < 0)
					{
						coverImageView.scrollTo(coverImageView.getScrollX(), 0);
					}
					if (coverImageView.getScrollY() >= coverImageView.getHeight() - webView.getHeight())
					{
						coverImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getHeight() - webView.getHeight());
					}
					if (coverImageView.getScrollX() < 0)
					{
						coverImageView.scrollTo(0, coverImageView.getScrollY());
					}
					if (coverImageView.getScrollX() >= coverImageView.getWidth() - webView.getWidth())
					{
						coverImageView.scrollTo(coverImageView.getWidth() - webView.getWidth(), coverImageView.getScrollY());
					}
					break;
				}
				return true;
			}
		});
		
		// Full-screen menu background with id 1000; moveMainButtons parks it off screen during a
		// level and brings it back afterwards.
		mainBGImageView = new ImageView(this);
		mainBGImageView.setImageResource(R.drawable.mainbg);
		mainBGImageView.setScaleType(ScaleType.FIT_XY);
		mainBGImageView.setId(1000);
		mainBGImageView.setOnClickListener(this);
		mainBGImageView.setSoundEffectsEnabled(false);
		
		layoutMainBG = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutMainBG.height = screenHeight;
		layoutMainBG.width = screenWidth;
		layoutMainBG.leftMargin = 0;
		layoutMainBG.topMargin = 0;
		mainBGImageView.setLayoutParams(layoutMainBG);
		layout.addView(mainBGImageView);
		
		//Get The Selection
		for (int i = 0; i < 4; i++)
		{
			levelsViewArray[i] = new ImageView(this);
			levelsViewArray[i].setScaleType(ScaleType.CENTER_INSIDE);
			levelsViewArray[i].setId(i);
			levelsViewArray[i].setOnClickListener(this);
			levelsViewArray[i].setSoundEffectsEnabled(false);

			LayoutLevels = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			LayoutLevels.height = (int) (screenHeight * 0.25);
			LayoutLevels.width = screenWidth / 4;
			LayoutLevels.topMargin = (int) (((int) (screenHeight * 0.25 * 1)) + (screenHeight * 0.08));

			LayoutLevels.leftMargin = (screenWidth / 4) * i;
			levelsViewArray[i].setLayoutParams(LayoutLevels);
			layout.addView(levelsViewArray[i]);
		}

		// Tiles 0, 1 and 2 start levels 3, 9 and 11 in onClick; tile 3 opens the practice range.
		levelsViewArray[0].setImageResource(R.drawable.level3);
		levelsViewArray[1].setImageResource(R.drawable.level9);
		levelsViewArray[2].setImageResource(R.drawable.level11);
		levelsViewArray[3].setImageResource(R.drawable.range);

		// Adds the check-mark views on top of the tiles and shows the marks saved from earlier
		// sessions.
		getCheckMarks();
		
		//Kills
		killsTextView = new TextView(this);
		killsTextView.setGravity(Gravity.CENTER);
		layoutKillsTextView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutKillsTextView.width = screenWidth;
		
		layoutKillsTextView.topMargin = screenHeight;
		killsTextView.setLayoutParams(layoutKillsTextView);
		layout.addView(killsTextView);
		killsTextView.setTextColor(Color.BLACK);
		
		// Done button with id 334, shown under the score at the end of a level; clicking it
		// returns to the menu.
		doneButton = new Button(this);
		doneButton.setText(R.string.done);
		doneButton.setId(334);
		doneButton.setOnClickListener(this);
		doneButton.setSoundEffectsEnabled(false);
		
		layoutDone = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutDone.height = (int) (screenHeight * 0.12);
		layoutDone.width = (int) (screenWidth * 0.2);
		layoutDone.topMargin = screenHeight;
		layoutDone.addRule(RelativeLayout.CENTER_HORIZONTAL);
		doneButton.setLayoutParams(layoutDone);
		layout.addView(doneButton);
		
		// Sizes are adjusted for the screen size and density by convertTextSizeForDevices, which
		// needs the screen size read above.
		quitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, convertTextSizeForDevices(13));
		killsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, convertTextSizeForDevices(18));
		doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, convertTextSizeForDevices(14));
		practiceInstructions.setTextSize(TypedValue.COMPLEX_UNIT_SP, convertTextSizeForDevices(15));
	
		// A value of 1 selects the one-pixel movement branches throughout the tick.
		speedForDensity = 1;
		// 100 marks both the millennialView and axonixView banners as not placed, which the ad
		// placement tests rely on.
		millennialTopOrBottom = 100;
		axonixTopOrBottom = 100;
		// Creates the upgrade button and places it at the top of the menu before any banner
		// exists.
		upgradeButton(0);
		
		//Ads Handler
		adsHandler = new Handler();
		// Runs once right away to build and fill both promotion banners, then repeats every
		// minute; this first run also shows the full-screen list.
		adsRunnable.run();
		
		// The catch makes the millennialView banner take the top place whenever loadAdMob throws.
		try
		{
			loadAdMob();
		}
		catch (Exception e)
		{
			adMobCrashed = 1;
			loadMillennial(0);
		}
		
		// nextInt(100) above 50 happens for 49 of the 100 values, so slightly under half the
		// launches request the millennialView banner for the bottom; the rest, and every launch
		// after a failure above, load the leadBoltView banner.
		if (new Random().nextInt(100) > 50 && adMobCrashed == 0)
			{
			loadMillennial(1);
			}
		else
			{
			loadLeadBolt();
			}
	}
	/*-----------------------------------------------------------------*/
	
	//Button to Upgrade
	public void upgradeButton(int topMarginValue)
	{
		// The button is built and added only on the first call; later calls just reposition it.
		if(upgradeButton==null){
			upgradeButton = new Button(this);
			upgradeButton.setText(R.string.upgrade);
			upgradeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.convertTextSizeForDevices(16));
			
			if(layout==null){
				layout = findViewById(R.id.mainLayout);
			}
			layout.addView(upgradeButton);
			// Opens a store listing through an ACTION_VIEW intent with a market URI.
			upgradeButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.syroto.fairytalesniper"));
					startActivity(intent);
				}
			});
		}
		// In the menu the button sits below the top banner at the given margin; during a level it
		// is pushed just below the screen.
		if(inGameMode == 0)
		{
		    layoutForUpgradeButton = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		    layoutForUpgradeButton.topMargin = topMarginValue;
		    layoutForUpgradeButton.addRule(RelativeLayout.CENTER_HORIZONTAL);
			upgradeButton.setLayoutParams(layoutForUpgradeButton);
		}
		else
		{
			layoutForUpgradeButton = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		    layoutForUpgradeButton.topMargin = screenHeight;
		    layoutForUpgradeButton.addRule(RelativeLayout.CENTER_HORIZONTAL);
			upgradeButton.setLayoutParams(layoutForUpgradeButton);
		}
	}
	
	
	//load ads
	public void loadAdBanners()
	{	
		//top ads	
		if(topAdsImageButton==null)
		{
			// First call only: creates the top promotion button, 728 by 90 pixels when the screen
			// is wider than 727 pixels and 320 by 50 otherwise.
			topAdsImageButton = new ImageButton(this);
		    layoutTopBanner = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		    layoutTopBanner.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		    layoutTopBanner.addRule(RelativeLayout.CENTER_HORIZONTAL);
			if(screenWidth >727){
				layoutTopBanner.height= 90;
				layoutTopBanner.width = 728;
			}
			else{
				layoutTopBanner.height=50;
				layoutTopBanner.width = 320;
			}
			topAdsImageButton.setLayoutParams(layoutTopBanner);
			if(layout==null){
				layout = findViewById(R.id.mainLayout);
			}
			layout.addView(topAdsImageButton);
			
			// Reads currentNumberForTop at click time, so the link always matches the image chosen
			// by the most recent rotation.
			topAdsImageButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(getAdLink(currentNumberForTop));
					startActivity(intent);
				}
			});
			randomNumberForTopInitialized = new Random();
			// The very first banner build also shows the full-screen list unless an ad callback
			// already did.
			if(adsVeryFirstTime == 0)
			{
				adsVeryFirstTime = 1;
				this.showFullscreenBanners();
			}
			// Moves the upgrade button below the new top banner.
			this.upgradeButton(layoutTopBanner.height);
		}
		// Draws an index from 0 to 17; the switch maps it to the tablet or phone image of the same
		// promotion, in the order shared with stringArrayPad and getAdLink.
		currentNumberForTop = randomNumberForTopInitialized.nextInt(stringArrayPad.length);	
		switch(currentNumberForTop)
		{
			case 0:{
				if(screenWidth >727)
					topAdsImageButton.setBackgroundResource(R.drawable.annoyingpad);
				else
					topAdsImageButton.setBackgroundResource(R.drawable.annoyingphone);
			break;}
			case 1:{
				if(screenWidth >727)
					topAdsImageButton.setBackgroundResource(R.drawable.stupidpad);
				else
					topAdsImageButton.setBackgroundResource(R.drawable.stupidphone);	
			break;}
			case 2:{
				if(screenWidth >727)
					topAdsImageButton.setBackgroundResource(R.drawable.illusionpad);
				else
					topAdsImageButton.setBackgroundResource(R.drawable.illusionphone);
			break;}
			case 3:{
				if(screenWidth >727)
					topAdsImageButton.setBackgroundResource(R.drawable.sleeppad);
				else
					topAdsImageButton.setBackgroundResource(R.drawable.sleepphone);		
			break;}
			case 4:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.agepad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.agephone);
				}
			break;}
			case 5:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.moodpad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.moodphone);	
				}
			break;}
			case 6:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.relaxpad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.relaxphone);		
				}
			break;}
			case 7:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.differencespad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.differencesphone);
				}
			break;}
			case 8:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.hiddenpad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.hiddenphone);	
				}
			break;}
			case 9:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.dimwitpad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.dimwitphone);	
				}
			break;}
			case 10:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.doodlepad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.doodlephone);	
				}
			break;}
			case 11:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.lovepad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.lovephone);	
				}
			break;}
			case 12:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.insertpad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.insertphone);	
				}
			break;}
			case 13:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.captionpad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.captionphone);	
				}
			break;}
			case 14:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.quickpad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.quickphone);	
				}
			break;}
			case 15:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.zombiepad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.zombiephone);	
				}
			break;}
			case 16:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.happypad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.happyphone);	
				}
			break;}
			case 17:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.americanpad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.americanphone);	
				}
			break;}	
		}
		
				//bottom			
		if(bottomAdsImageButton==null){
			// Bottom promotion button, built once with the same size rule and anchored to the
			// bottom of the layout.
			bottomAdsImageButton = new ImageButton(this);
		    layoutBottomBanner = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		    layoutBottomBanner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		    layoutBottomBanner.addRule(RelativeLayout.CENTER_HORIZONTAL);
			if(screenWidth >727){
				layoutBottomBanner.height= 90;
				layoutBottomBanner.width = 728;
			}
			else{
				layoutBottomBanner.height=50;
				layoutBottomBanner.width = 320;
			}
			bottomAdsImageButton.setLayoutParams(layoutBottomBanner);
			if(layout==null){
				layout = findViewById(R.id.mainLayout);
			}
			layout.addView(bottomAdsImageButton);
			
			// Like the top button, it opens the link of whichever promotion it shows at the moment
			// of the click.
			bottomAdsImageButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(getAdLink(currentNumberForBottom));
					startActivity(intent);
				}
			});
			randomNumberForBottomInitialized = new Random();
		}
		// Drawn from its own generator, independent of the top banner's choice.
		currentNumberForBottom = randomNumberForBottomInitialized.nextInt(stringArrayPad.length);
		switch(currentNumberForBottom)
		{
			case 0:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.annoyingpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.annoyingphone);
			break;}
			case 1:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.stupidpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.stupidphone);	
			break;}
			case 2:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.illusionpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.illusionphone);	
			break;}
			case 3:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.sleeppad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.sleepphone);	
			break;}
			case 4:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.agepad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.agephone);	
			break;}
			case 5:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.moodpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.moodphone);	
			break;}
			case 6:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.relaxpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.relaxphone);	
			break;}
			case 7:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.differencespad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.differencesphone);	
			break;}
			case 8:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.hiddenpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.hiddenphone);	
			break;}
			case 9:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.dimwitpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.dimwitphone);	
			break;}
			case 10:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.doodlepad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.doodlephone);	
			break;}
			case 11:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.lovepad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.lovephone);	
			break;}
			case 12:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.insertpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.insertphone);	
			break;}
			case 13:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.captionpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.captionphone);	
			break;}
			case 14:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.quickpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.quickphone);	
			break;}
			case 15:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.zombiepad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.zombiephone);	
			break;}
			case 16:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.happypad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.happyphone);	
			break;}
			case 17:{
				if(screenWidth >727)
					bottomAdsImageButton.setBackgroundResource(R.drawable.americanpad);	
				else
					bottomAdsImageButton.setBackgroundResource(R.drawable.americanphone);	
			break;}	
		}
	}
	
	/**
	 * Shows (hide 0) or hides (any other value) the top promotion banner, building the banners
	 * first if needed. Showing records topBannerHeight and moves the upgrade button under the
	 * banner; hiding also sets a negative top margin equal to the banner height, so the laid-out
	 * view sits above the screen.
	 */
	public void hideTopAdBanners(int hide){
		if(topAdsImageButton==null){
			loadAdBanners();
		}		
		if(hide==0){
			topAdsImageButton.setVisibility(View.VISIBLE);
			layoutTopBanner = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutTopBanner.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layoutTopBanner.topMargin = 0;
			if(screenWidth >727){
				this.topBannerHeight = 90;
				layoutTopBanner.height = 90;
				layoutTopBanner.width = 728;
			}else{
				this.topBannerHeight = 50;
				layoutTopBanner.height = 50;
				layoutTopBanner.width = 320;
			}
			topAdsImageButton.setLayoutParams(layoutTopBanner);
			this.upgradeButton(this.topBannerHeight);
		}
		else{
			topAdsImageButton.setVisibility(View.GONE);
			layoutTopBanner = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);					
			if(screenWidth >727){
				layoutTopBanner.height = 90;
				layoutTopBanner.width = 728;
				layoutTopBanner.topMargin = -90;
			}else{
				layoutTopBanner.height = 50;
				layoutTopBanner.width = 320;
				layoutTopBanner.topMargin = -50;
			}
			topAdsImageButton.setLayoutParams(layoutTopBanner);
		}
	}
	
	/**
	 * Shows (hide 0) or hides the bottom promotion banner. Showing places it with a top margin of
	 * screenHeight minus its height, so its lower edge meets the bottom of the screen (720 - 50 =
	 * 670 on a 720-pixel phone screen); hiding sets the margin to screenHeight.
	 */
	public void hideBottomAdBanners(int hide){
		if(bottomAdsImageButton==null){
			loadAdBanners();
		}		
		if(hide==0){
			bottomAdsImageButton.setVisibility(View.VISIBLE);
			layoutBottomBanner = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutBottomBanner.addRule(RelativeLayout.CENTER_HORIZONTAL);
			if(screenWidth >727){
				this.bottomBannerHeight = 90;
				layoutBottomBanner.height = 90;
				layoutBottomBanner.width = 728;
				layoutBottomBanner.topMargin = screenHeight - 90;
			}else{
				this.bottomBannerHeight = 50;
				layoutBottomBanner.height = 50;
				layoutBottomBanner.width = 320;
				layoutBottomBanner.topMargin = screenHeight - 50;
			}
			bottomAdsImageButton.setLayoutParams(layoutBottomBanner);
		}
		else{
			bottomAdsImageButton.setVisibility(View.GONE);
			layoutBottomBanner = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);					
			if(screenWidth >727){
				layoutBottomBanner.height = 90;
				layoutBottomBanner.width = 728;
				layoutBottomBanner.topMargin = screenHeight;
			}else{
				layoutBottomBanner.height = 50;
				layoutBottomBanner.width = 320;
				layoutBottomBanner.topMargin = screenHeight;
			}
			bottomAdsImageButton.setLayoutParams(layoutBottomBanner);
		}
	}

	/**
	 * Creates the adMobView smart banner once, adds it to the layout and requests an ad; its
	 * listener then places it and shifts the other banners around it.
	 */
	public void loadAdMob() {
		if (adMobView == null) {
			adMobView = new AdView(this);
			adMobView.setAdSize(AdSize.SMART_BANNER);
			adMobView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
			if (layout == null) {
				layout = findViewById(R.id.mainLayout);
			}
			layout.addView(adMobView);

			AdRequest adRequest = new AdRequest.Builder().build();
			adMobView.loadAd(adRequest);

			adMobView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

					Log.e("mine", "AdMob Loaded");
					adMobIsShowing = 1;
					// Posted so the list is resized after the banner has been laid out with its
					// loaded height.
					if (fullScreenBannerIsShowing == 1) {
						adMobView.post(new Runnable() {
							@Override
							public void run() {
								resizeFullscreenBanners();
							}
						});
					}
					if (adsVeryFirstTime == 0) {
						adsVeryFirstTime = 1;
						adMobView.post(new Runnable() {
							@Override
							public void run() {
								showFullscreenBanners();
							}
						});
					}
					// The AdMob banner takes the top, so the top promotion banner is hidden.
					hideTopAdBanners(1);
					// In the menu it is placed at the top; while a level runs it is pushed just
					// below the screen.
					if (inGameMode == 0) {//if in menu
						layoutAdMobView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						layoutAdMobView.topMargin = 0;
						layoutAdMobView.addRule(RelativeLayout.CENTER_HORIZONTAL);//this centers it
						adMobView.setLayoutParams(layoutAdMobView);
					} else {//if game is loading
						layoutAdMobView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						layoutAdMobView.topMargin = screenHeight;// hide it
						layoutAdMobView.addRule(RelativeLayout.CENTER_HORIZONTAL);//this centers it
						adMobView.setLayoutParams(layoutAdMobView);
					}
					// A millennialView banner already at the top must give way: the leadBoltView
					// banner is destroyed to free the bottom, an axonixView banner at the bottom
					// is parked, and millennialView moves down.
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
					// An axonixView banner at the top moves to the bottom when nothing else is
					// there, and is parked otherwise.
					if (leadBoltIsShowing == 0 && axonixTopOrBottom == 0 && axonixIsShowing == 1
							&& millennialTopOrBottom != 1) {
						moveAxonix(1);
					} else if (axonixTopOrBottom == 0 && axonixIsShowing == 1
							&& millennialTopOrBottom != 1) {
						moveAxonix(3);
					}
					// Posted so the height read is the measured height after this layout change.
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
					if (millennialIsShowing == 0 && axonixTopOrBottom != 0) {
						loadMillennial(10);
					} else if (axonixIsShowing == 0 && millennialTopOrBottom != 0) {
						loadAxonix(10);
					}

					layoutAdMobView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					// A negative margin of the banner's current height lifts it above the screen.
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

	/**
	 * Creates the millennialView banner once, sized to the widest format that fits, parks it below
	 * the screen and requests an ad; later calls only record the sender for the next placement.
	 */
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
			// Picks the widest format whose dp width fits the display. At density 2.0 on a
			// 1080-pixel-wide screen, 728 dp is 1456 pixels and does not fit, while 480 dp is 960
			// pixels and does, so the banner is 480 by 60 dp.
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
			// From here on millennialWidth and millennialHeight hold pixels;
			// resizeFullscreenBanners and upgradeButton use millennialHeight as a pixel margin.
			millennialWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					millennialWidth, getResources().getDisplayMetrics());
			millennialHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					millennialHeight, getResources().getDisplayMetrics());
			if (layout == null) {
				layout = findViewById(R.id.mainLayout);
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
					// Senders 0 and 10 want the top: an axonixView banner already there moves to
					// the bottom, or is parked when the leadBoltView banner holds the bottom.
					if (millennialWasCalledFrom == 10 || millennialWasCalledFrom == 0) {
						if (axonixTopOrBottom == 0 && axonixIsShowing == 1) {
							if (leadBoltIsShowing == 0) {
								moveAxonix(1);// move axonix over
							} else {
								moveAxonix(3);// move axonix under millennial
							}
						}
						// In a level the loaded banner is parked instead of shown; moveMainButtons
						// places it again when the menu returns.
						if (inGameMode == 0) {
							moveMillennial(0);// on top
						} else {
							moveMillennial(3);// off screen
						}
					} else if (millennialWasCalledFrom == 1 || millennialWasCalledFrom == 30) {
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
					// The promotion banner comes back wherever the banner was last placed; at 100
					// neither is shown and no other network is tried here.
					if (millennialTopOrBottom == 0) {
						hideTopAdBanners(0);
					} else if (millennialTopOrBottom == 1) {
						hideBottomAdBanners(0);
					}
					// A top slot is refilled by axonixView only when neither it nor the AdMob
					// banner is showing; a bottom slot tries leadBoltView first and then
					// axonixView.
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

					// Parks the banner, setting millennialIsShowing to 0 and millennialTopOrBottom
					// to 100.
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
	 * Sizes the millennialView banner again and places it by sender: 0 at the top (hiding the top
	 * promotion and moving the upgrade button below it), 1 at the bottom (hiding the bottom
	 * promotion), 3 parked below the screen.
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
		// Leaves the pixel sizes in the fields, so a banner on a 1.5-density screen that chose 728
		// by 90 dp reports a height of 135 pixels.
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
			upgradeButton(millennialHeight);
		} else if (sender == 1) {
			millennialTopOrBottom = 1;
			millennialIsShowing = 1;
			hideBottomAdBanners(1);// 1 means hide, 0 means show again
			layoutParamsMillennial.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParamsMillennial.addRule(RelativeLayout.CENTER_HORIZONTAL);//does centering automatically
		} else if (sender == 3) {// hide
			millennialIsShowing = 0;
			millennialTopOrBottom = 100;
			layoutParamsMillennial.topMargin = screenHeight;// hide it
		}
		millennialView.setLayoutParams(layoutParamsMillennial);
	}

	/**
	 * Creates the leadBoltView banner once and asks it for an ad; the listener decides whether it
	 * may keep the bottom.
	 */
	public void loadLeadBolt() {
		if (leadBoltView == null) {
			// The section choice depends on the screen width, so the size is read if it is not
			// known yet.
			if (screenWidth <= 0) {
				getWidthAndHeight(myContext);
			}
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
					// A millennialView banner on the bottom is moved to the top when the AdMob
					// banner is not there, parking an axonixView banner that held the top.
					if (millennialIsShowing == 1 && millennialTopOrBottom == 1 && adMobIsShowing == 0) {
						// move millennial from the bottom to the top
						if (axonixTopOrBottom == 0) {
							moveAxonix(3);
						}
						moveMillennial(0);
						
					}
					// Only when the bottom is not held by the millennialView banner does this
					// banner stay; otherwise it is destroyed right away.
					if (millennialTopOrBottom != 1) {
						Log.e("mine", "LeadBolt Loaded");
						leadBoltIsShowing = 1;
						hideBottomAdBanners(1);// 1 means hide, 0 means show
												// again
						if (axonixIsShowing == 1 && axonixTopOrBottom == 1) {
							moveAxonix(3);
						}
						// Records the banner height in pixels for the resize code: 90 on screens
						// wider than 727 pixels and 50 otherwise.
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
					// Ads arriving during a level are dropped; a later loadLeadBolt call builds a
					// new controller because the field is null again.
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
			leadBoltView.loadAd();
		}
	}
	
	/**
	 * Creates the axonixView banner once, parks it below the screen and requests an ad; sender
	 * chooses the slot the load callbacks aim for.
	 */
	public void loadAxonix(final int sender) {
		//sender... 0 and 10 - top of screen. 1 and 30 - bottom of screen.
		
		axonixWasCalledFrom = sender;
		
		if(axonixView==null){
			axonixView = new MobclixMMABannerXLAdView(this);
			axonixView.addMobclixAdViewListener(new MobclixAdViewListener(){
				public boolean onOpenAllocationLoad(MobclixAdView view, int code) {
					return false;
				}
				public String keywords() {
					return null;
				}
				public String query() {
					return null;
				}
	
				public void onSuccessfulLoad(MobclixAdView view) {
	
					Log.e("mine", "Axonix Loaded");
					
					// The list is resized after the banner's layout pass, when its new height is
					// known.
					if(fullScreenBannerIsShowing==1){
						axonixView.post(new Runnable() { 
							public void run() { 
								resizeFullscreenBanners();
							} 
						}); 
					}
					
					//only show the fullscreen ads list the first time an ad loads
					if(adsVeryFirstTime==0){
						adsVeryFirstTime = 1;
						
						axonixView.post(new Runnable() { 
							public void run() { 
								showFullscreenBanners();
							} 
						});
					}
					
					
				//try to show ad on the proper place of the screen
					if(axonixWasCalledFrom==0 || axonixWasCalledFrom==10){
						if(adMobIsShowing==0 && millennialTopOrBottom != 0){  //display on top if you can
							moveAxonix(0);
						}
						else{  //otherwise move it off the screen
							moveAxonix(3);
						}
					}
					else if(axonixWasCalledFrom==1 || axonixWasCalledFrom==30){
						if(leadBoltIsShowing==0 && millennialTopOrBottom != 1){  //display on the bottom if you can
							moveAxonix(1);
						}
						else{  //otherwise move it off the screen
							moveAxonix(3);
						}
					}
					
					//in game mode, move Axonix off the screen
					if(inGameMode!=0 && axonixView!=null){
						moveAxonix(3);
					}
					
				}
	
				public void onFailedLoad(MobclixAdView view, int errorCode) {
	
					Log.e("mine", "Axonix Failed");
					
					// A failed top request shows the top promotion and hands the top to
					// millennialView, moving a parked one or loading a new one, when the AdMob
					// banner is absent.
					if(axonixWasCalledFrom==0 || axonixWasCalledFrom==10){  //if top
						hideTopAdBanners(0);
						
						if(millennialHasAds==1 && millennialTopOrBottom==100 && adMobIsShowing==0){
							moveMillennial(0);
						}
						else if(millennialHasAds==0 && adMobIsShowing == 0){
							loadMillennial(0);
						}
					}
					else if(axonixWasCalledFrom==1 || axonixWasCalledFrom==30){  //if bottom
						hideBottomAdBanners(0);
						
						if(millennialHasAds==1 && millennialTopOrBottom==100 && leadBoltIsShowing==0){
							moveMillennial(1);
						}
						else if(millennialHasAds==0 && leadBoltIsShowing==0){
							loadMillennial(1);
						}
						else if(leadBoltIsShowing==0){
							loadLeadBolt();
						}
					}
						
					//move Axonix banner below the screen
					moveAxonix(3);
					
					//if showing fullscreen banners, resize display list dynamically
					if(fullScreenBannerIsShowing==1){
						adsList.post(new Runnable() { 
							public void run() { 
								resizeFullscreenBanners();
							} 
						});
					}
						
				}
	
				public void onCustomAdTouchThrough(MobclixAdView view, String string) {}
	
				public void onAdClick(MobclixAdView arg0) {}
	
			});
			
			// Starts just below the screen so nothing shows until a load callback places it.
			layoutAxonix = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutAxonix.topMargin = MainActivity.screenHeight;

			axonixView.setLayoutParams(layoutAxonix);
			if(layout==null){
				layout = findViewById(R.id.mainLayout);
			}
			layout.addView(axonixView);
			
			axonixView.getAd();
		}
	}
	
	public void moveAxonix(final int sender) {
		//sender... 0 - top. 1 - bottom. 3 - below the screen.
		if(sender==0){
			axonixTopOrBottom = 0;
			axonixIsShowing = 1;
			hideTopAdBanners(1);
			
			layoutAxonix = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	        layoutAxonix.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        layoutAxonix.addRule(RelativeLayout.CENTER_HORIZONTAL);
	        axonixView.setLayoutParams(layoutAxonix);
	        
	        //reposition the upgrade button below the Axonix banner
	        axonixView.post(new Runnable() { 
				public void run() { 
					if(axonixView!=null){
						upgradeButton(axonixView.getHeight());
					}
				} 
			}); 
		}
		else if(sender==1){
			// Bottom placement hides the bottom promotion banner; unlike the top case it does not
			// move the upgrade button.
			axonixTopOrBottom = 1;
			axonixIsShowing = 1;
			hideBottomAdBanners(1);
			
			layoutAxonix = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	        layoutAxonix.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	        layoutAxonix.addRule(RelativeLayout.CENTER_HORIZONTAL);
	        axonixView.setLayoutParams(layoutAxonix);
		}
		else if(sender==3){
			axonixTopOrBottom = 100;
			axonixIsShowing = 0;
			layoutAxonix = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutAxonix.topMargin = MainActivity.screenHeight;
			axonixView.setLayoutParams(layoutAxonix);
			
			//destroy the ad
			axonixView.destroy();
			layout.removeView(axonixView);
			// Destroying, removing and nulling the view means the next loadAxonix call builds a
			// fresh banner and requests a new ad. Code that runs after moveAxonix(3) must not touch
			// axonixView without a null check.
			axonixView = null;
		}
	}
	
	
	/**
	 * Re-fits the full-screen list between the current top and bottom banners. The top height
	 * comes from the first of AdMob, a top millennialView or a top axonixView that is showing, the
	 * bottom from leadBoltView, a bottom millennialView or a bottom axonixView, and each falls
	 * back to the promotion banner height of 90 or 50.
	 */
	public void resizeFullscreenBanners(){
		
		if(adMobIsShowing == 1){
			topBannerHeight = adMobView.getHeight();
		}
		else if(millennialIsShowing==1 && millennialHasAds == 1 && millennialTopOrBottom==0){
			topBannerHeight = millennialHeight;
		}
		else if(axonixIsShowing == 1 && axonixTopOrBottom==0){
			topBannerHeight = axonixView.getHeight();
		}
		else{
			if(MainActivity.screenWidth > 727){
				topBannerHeight = 90;
			}
			else{
				topBannerHeight = 50;
			}
		}

		
		if(leadBoltIsShowing==1){
			bottomBannerHeight = leadBoltBannerHeight;
		}
		else if(millennialIsShowing==1 && millennialHasAds == 1 && millennialTopOrBottom==1){
			bottomBannerHeight = millennialHeight;
		}
		else if(axonixIsShowing == 1 && axonixTopOrBottom==1){
			bottomBannerHeight = axonixView.getHeight();
		}
		else{
			if(MainActivity.screenWidth > 727){
				bottomBannerHeight = 90;
			}
			else{
				bottomBannerHeight = 50;
			}
		}
		
		
		layoutForAds = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		//set height/place of adsList
		if(bottomBannerHeight == 0){  //no bottom banner
			layoutForAds.height = MainActivity.screenHeight;
			
			if(topBannerHeight>0){  //only top banner
				layoutForAds.height -= topBannerHeight;
				layoutForAds.topMargin = topBannerHeight;
			}
			else{  //no banners... leave a 25px gap at the top
				layoutForAds.height -= 25;
				layoutForAds.topMargin = 25;
			}
		}
		else{  //bottom banner present
			layoutForAds.height = MainActivity.screenHeight;
			
			if(topBannerHeight>0){  //both banners
				// On a 720-pixel phone screen with 50-pixel banners at both ends the list is 620
				// high and starts 50 pixels down.
				layoutForAds.height -= (bottomBannerHeight + topBannerHeight);
				layoutForAds.topMargin = topBannerHeight;
			}
			else{  //no top banner... leave a 25px gap at the top
				// With no top height and a 90-pixel bottom banner the list gets screenHeight minus
				// 115 and starts 25 pixels down.
				layoutForAds.height -= (bottomBannerHeight + (topBannerHeight+25));
				layoutForAds.topMargin = topBannerHeight+25;
			}
		}
		

		
		// The wide list needs both a width above 727 and a height of at least 500 pixels;
		// otherwise it is 320 wide.
		if(MainActivity.screenWidth > 727 && MainActivity.screenHeight >= 500){
			layoutForAds.width = 728;
		}
		else{
			layoutForAds.width = 320;
		}
			
			
		
		layoutForAds.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		
   	    adsList.setLayoutParams(layoutForAds);
   	    
   	    // Posted so the close button is placed from the list's new bounds once layout has run.
   	    adsList.postDelayed(new Runnable() { 
			public void run() { 
				//position the close button at the top right of the list
				layoutForAds = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				if(MainActivity.screenWidth > 727 && MainActivity.screenHeight >= 500){
		    		 layoutForAds.width = 50;
		    		 layoutForAds.height = 50;
		    		 
		    		 //move the button left until it fits on the screen
		    		 closeButtonLeftMargin = adsList.getRight() - 25;
		    		 do{
		    			 closeButtonLeftMargin--;
		    		 }while(closeButtonLeftMargin + 50 > screenWidth);
		    		 layoutForAds.leftMargin = closeButtonLeftMargin - 5;
		    		 
		    		 // Half of the 50-pixel button sits above the list's top edge.
		    		 layoutForAds.topMargin = adsList.getTop() - 25;
		         }
		         else{
		        	 layoutForAds.width = 30;
		        	 layoutForAds.height = 30;
		        	 
		        	 //move the button left until it fits on the screen
		        	 closeButtonLeftMargin = adsList.getRight() - 15;
		        	 do{
		        		 closeButtonLeftMargin--;
		        	 }while(closeButtonLeftMargin + 30 > screenWidth);
		    		 layoutForAds.leftMargin = closeButtonLeftMargin - 2;
		    		 
		    		 layoutForAds.topMargin = adsList.getTop() - 15;
		         }
				adsImageButton.setLayoutParams(layoutForAds);
			} 
		},1);
		
		//keep the list and the close button on top
		adsList.bringToFront();
		adsImageButton.bringToFront();
	}
	
	
	
  /**
   * Shows the full-screen promotion list between the banners with a fade-in, builds the list,
   * adapter and close button on the first call, and sets fullScreenBannerIsShowing so later ad
   * callbacks keep it sized.
   */
  public void showFullscreenBanners(){
	  if(adsList==null){
		  adsList = new ListView(this);
		  adsList.setId(777);
	  }
	  adsList.setBackgroundColor(Color.BLACK);
	//set banner heights and layout params of adsList
	  if(adMobIsShowing == 1){
			topBannerHeight = adMobView.getHeight();
		}
		else if(millennialIsShowing==1 && millennialHasAds == 1 && millennialTopOrBottom==0){
			topBannerHeight = millennialHeight;
		}
		else if(axonixIsShowing == 1 && axonixTopOrBottom==0){
			topBannerHeight = axonixView.getHeight();
		}
		else{
			if(MainActivity.screenWidth > 727){
				topBannerHeight = 90;
			}
			else{
				topBannerHeight = 50;
			}
		}

		
		if(leadBoltIsShowing==1){
			bottomBannerHeight = leadBoltBannerHeight;
		}
		else if(millennialIsShowing==1 && millennialHasAds == 1 && millennialTopOrBottom==1){
			bottomBannerHeight = millennialHeight;
		}
		else if(axonixIsShowing == 1 && axonixTopOrBottom==1){
			bottomBannerHeight = axonixView.getHeight();
		}
		else{
			if(MainActivity.screenWidth > 727){
				bottomBannerHeight = 90;
			}
			else{
				bottomBannerHeight = 50;
			}
		}

		
		layoutForAds = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		//set height/place of adsList
		if(bottomBannerHeight == 0){  //no bottom banner
			layoutForAds.height = MainActivity.screenHeight;
			
			if(topBannerHeight>0){  //only top banner
				layoutForAds.height -= topBannerHeight;
				layoutForAds.topMargin = topBannerHeight;
			}
			else{  //no banners... leave a 25px gap at the top
				layoutForAds.height -= 25;
				layoutForAds.topMargin = 25;
			}
		}
		else{  //bottom banner present
			layoutForAds.height = MainActivity.screenHeight;
			
			if(topBannerHeight>0){  //both banners
				layoutForAds.height -= (bottomBannerHeight + topBannerHeight);
				layoutForAds.topMargin = topBannerHeight;
			}
			else{  //no top banner... leave a 25px gap at the top
				layoutForAds.height -= (bottomBannerHeight + (topBannerHeight+25));
				layoutForAds.topMargin = topBannerHeight+25;
			}
		}
		
		
		
		if(MainActivity.screenWidth > 727 && MainActivity.screenHeight >= 500){
			layoutForAds.width = 728;
		}
		else{
			layoutForAds.width = 320;
		}
			
			
		layoutForAds.addRule(RelativeLayout.CENTER_HORIZONTAL);
	  
	  // First call only: picks the tablet or phone adapter and adds the list to the layout; later
	  // calls just apply the new layout params.
	  if(adAdapter==null){
		  if(MainActivity.screenWidth > 727 && MainActivity.screenHeight >= 500){
	   			adAdapter = new AdsAdapterPad(this, stringArrayPad);
		   }
		   else{
			   adAdapter = new AdsAdapterPhone(this, stringArrayPhone);
		   }
	  			
	  	adsList.setAdapter(adAdapter);
	  	
	  	if(layout==null){
			layout = findViewById(R.id.mainLayout);
		}
		layout.addView(adsList, layoutForAds);
	  }
	  else{
		  adsList.setLayoutParams(layoutForAds);
	  }

	  
	  fullScreenBannerIsShowing = 1;
	  
	  // The fade is built once and restarted on every call.
	  if(fadeIn==null){
  		fadeIn = new AlphaAnimation(0.0f, 1.0f);
  		fadeIn.setDuration(700);
  		
  		adAnimation = new AnimationSet(false);
  		adAnimation.addAnimation(fadeIn);
  		adsList.setAnimation(adAnimation);
	  }

   		adsList.startAnimation(adAnimation);
   		
   		fadeIn.setAnimationListener(new Animation.AnimationListener() 
        {
            public void onAnimationEnd(Animation animation) 
            {

            }
            public void onAnimationRepeat(Animation animation) 
            {

            }
            public void onAnimationStart(Animation animation) 
            {
            }
        });
        
        // Close button built once and parked just past the right edge until the delayed placement
        // below.
        if(adsImageButton==null){
        	adsImageButton = new ImageButton(this);
        	adsImageButton.setBackgroundResource(R.drawable.x);
        	layoutForAds = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        	layoutForAds.leftMargin = screenWidth;
		    adsImageButton.setLayoutParams(layoutForAds);
		    
		    if(layout==null){
				layout = findViewById(R.id.mainLayout);
			}
    		layout.addView(adsImageButton);
        }

   	    
   	    //start near the beginning of the list instead of at the very beginning of it
        adsList.setSelection(5);
        
        //position the close button once the list has been laid out
        adsList.postDelayed(new Runnable() { 
			// One second after showing, the close button is placed at the list's top right corner
			// using the same stepping as resizeFullscreenBanners.
			public void run() { 
		        layoutForAds = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		        if(MainActivity.screenWidth > 727 && MainActivity.screenHeight >= 500){
		        	 layoutForAds.width = 50;
		        	 layoutForAds.height = 50;
		        	 
		        	 //move the button left until it fits on the screen
		    		 closeButtonLeftMargin = adsList.getRight() - 25;
		        	 do{
		        		 closeButtonLeftMargin--;
		        	 }while(closeButtonLeftMargin + 50 > screenWidth);
		    		 layoutForAds.leftMargin = closeButtonLeftMargin - 5;
		    		 
				     layoutForAds.topMargin = adsList.getTop() - 25;
		         }
		         else{
		        	 layoutForAds.width = 30;
		    		 layoutForAds.height = 30;
		    		 
		    		 //move the button left until it fits on the screen
		    		 closeButtonLeftMargin = adsList.getRight() - 15;
		    		 do{
		    			 closeButtonLeftMargin--;
		    		 }while(closeButtonLeftMargin + 30 > screenWidth);
		    		 layoutForAds.leftMargin = closeButtonLeftMargin - 2;
		    		 
				     layoutForAds.topMargin = adsList.getTop() - 15;
		         }
		        adsImageButton.setLayoutParams(layoutForAds);
		        
		        //scroll back to the top of the list
		        adsList.smoothScrollToPosition(0);
			} 
		},1000);

        // The listener is replaced on every call; closing parks both the list and the button past
        // the right edge with fresh params and clears the showing flag so ad callbacks stop
        // resizing.
        adsImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fullScreenBannerIsShowing = 0;
	        	layoutForAds = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layoutForAds.leftMargin = screenWidth;
            	adsImageButton.setLayoutParams(layoutForAds);
            	adsList.setLayoutParams(layoutForAds);
            	
            	//reset the list position for the next time it is shown
            	adsImageButton.post(new Runnable() { 
					public void run() { 
						adsList.setSelection(5);
					} 
				});  

			}
		});
        
        // The clicked row position indexes getAdLink directly, which works because the adapter
        // arrays list the promotions in the same order.
        adsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    public void onItemClick(AdapterView<?> adapter, View v, int i, long l) {
		    	Intent openAd = new Intent(android.content.Intent.ACTION_VIEW);
		    	openAd.setData(getAdLink(i));
				
				startActivity(openAd);
		    }
        });
        
        //keep the list and the close button on top
        adsList.bringToFront();
        adsImageButton.bringToFront();
   }
  
  //store links for each app shown in the ads list
  public Uri getAdLink(int number){
	// Indexes 0 to 17 match the promotion order used everywhere else; any other number returns
	// null.
	Uri link = null;
	
	switch(number){
	  case 0:
		  link = Uri.parse("market://details?id=com.example.apps.annoyingsoundsfree"); //annoying sounds free
		  break;
	  case 1:
		  link = Uri.parse("market://details?id=com.example.apps.stupidtestfree"); //stupid test free
		  break;
	  case 2:
		  link = Uri.parse("market://details?id=com.example.apps.illusionscarelite"); //mental illusion lite
		  break;
	  case 3:
		  link = Uri.parse("market://details?id=com.example.apps.sleepsoundsandmelodiesfree"); //sleep sounds and melodies free
		  break;
	  case 4:
		  link = Uri.parse("market://details?id=com.example.apps.ageyourfacefree"); //age your face into the future - lite
		  break;
	  case 5:
		  link = Uri.parse("market://details?id=com.example.apps.moodanalyzerfree"); //mood analyzer free
		  break;
	  case 6:
		  link = Uri.parse("market://details?id=com.example.apps.relaxingsoundsfree"); //relaxing sounds free
		  break;
	  case 7:
		  link = Uri.parse("market://details?id=com.example.apps.findingdifferencesfree"); //spot the difference - 80 free
		  break;
	  case 8:
		  link = Uri.parse("market://details?id=com.example.apps.findinghiddenobjectsfree"); //spot the hidden objects - 80 free
		  break;
	  case 9:
		  link = Uri.parse("market://details?id=com.example.apps.dimwitquiz"); //easy questions for the dimwits - full app
		  break;
	  case 10:
		  link = Uri.parse("market://details?id=com.example.apps.doodleassassinfree"); //doodle assassin free
		  break;
	  case 11:
		  link = Uri.parse("market://details?id=com.example.apps.lovetouchlite"); //love touch lite
		  break;
	  case 12:
		  link = Uri.parse("market://details?id=com.example.apps.insertphotopranksfree"); //insert photo pranks free
		  break;
	  case 13:
		  link = Uri.parse("market://details?id=com.example.apps.insertcaptionsfree"); //insert captions free
		  break;
	  case 14:
		  link = Uri.parse("market://details?id=com.example.apps.areyoufastenoughfree"); //are you fast enough - 80 free
		  break;
	  case 15:
		  link = Uri.parse("market://details?id=com.example.apps.zombieassassinfree"); //zombie assassin free
		  break;
	  case 16:
		  link = Uri.parse("market://details?id=com.example.apps.happysoundsfree"); //happy sounds free
		  break;
	  case 17:
		  link = Uri.parse("market://details?id=com.example.apps.americanbrainteaserlite"); //america brain teaser - lite
		  break;
	  default:
		  break;
	  }
	
	return link;
  }
  
  /**
   * Converts the ad width from dp to pixels with the current display metrics and compares it with
   * the display width; for example 728 dp at density 1.5 is 1092 pixels, which fits a
   * 1280-pixel-wide display.
   */
  protected boolean canFit(int adWidthDp)
  {
    /*
     * CONVERTING FROM DP TO PX IS BASED ON SCREEN DENSITY.
     *
     * px = dp * (dpi / 160)
     */

    final int adWidthPx = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, adWidthDp, getResources().getDisplayMetrics());
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    return metrics.widthPixels >= adWidthPx;
  }

    /**
     * Every click first runs the five hit tests at the last touch position and then acts on the
     * clicked view's id: 100 plays the shot, 0 to 2 start a level, 3 opens practice, 333 quits
     * practice and 334 leaves the result screen.
     */
    @Override
    public void onClick(View v) {

        // Offsets between the touch point and the sniper crosshair centre
        double a = webSizeHeight * .24;
        double a2 = sniperImageView.getHeight() / 2;
        // With the 769-pixel scene and a 161-pixel scope, a = 184.56 and a2 = 80 after integer
        // division, so a3 = 104.56; likewise b = 80.745 and b3 = 0.745. Subtracting them from the
        // touch point lands on the scope's centre.
        double a3 = a - a2;

        double b = webSizeHeight * .105;
        double b2 = sniperImageView.getWidth() / 2;
        double b3 = b - b2;

        // Pop up target hit test
        int currentx = (int) currentX;
        currentx = (int) (currentx - b3);
        int currenty = (int) currentY;
        // For a touch at (500, 400) the tested point is (499, 295), which is where the scope shown
        // for that touch has its centre.
        currenty = (int) (currenty - a3);
        // The point must lie strictly inside the view's current bounds; because parked sprites sit
        // outside the scene, a point inside the scene does not hit them.
        if (currentx > popUpImageView.getX()) {
            if (currentx < popUpImageView.getX() + popUpImageView.getWidth()) {
                if (currenty > popUpImageView.getY()) {
                    if (currenty < popUpImageView.getY() + popUpImageView.getHeight()) {

                        //target was hit
                        float cx = currentX;
                        float cy = currentY;
                        // With the layout sizes of 161 for the scope and 46 for the blood, ir3 and
                        // ir4 are both 57, so the blood lands at cx - 23.745 and cy - 127.56.
                        int ir = bloodImageView.getWidth();
                        int ir2 = sniperImageView.getWidth() / 2;
                        int ir3 = ir2 - ir / 2;
                        int ir4 = sniperImageView.getHeight() / 2 - ir / 2;
                        // Continuing the numbers above, markX = cx - (80.745 - 30) = cx -
                        // 50.745. This puts the blood image's left edge 20 px left of the
                        // crosshair centre.
                        float markX = (float) (cx - (b - ir3));
                        float markY = (float) (cy - (a - ir4));
                        bloodImageView.setX (markX);
                        bloodImageView.setY (markY);

                        // Marks this pop-up as shot so the slot search in movePopUp does not pick
                        // it again in this level.
                        popUpCharacterArray[popUpCurrentCharacter] = 111;
                        //Create a simple fade out
                        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
                        //Set time to spend fading in milliseconds
                        fadeAnimation.setDuration(1000);
                        // The character is parked as soon as the fade starts; the blood itself is
                        // parked when the one-second fade ends.
                        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationEnd(Animation animation) {
                                bloodImageView.setX (webSizeHeight);

                                bloodImageView.setY (webSizeWidth);

                            }


                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                                //get rid of popup
                                stopPopUp();


                            }

                        });
                        //attach the animation to the blood ImageView
                        bloodImageView.startAnimation(fadeAnimation);
                        // Counted at the hit, so the result screen compares this count with
                        // characterCount.
                        kills++;
                    }
                }
            }
        }

        //Side target hit test

        currentx = (int) currentX;
        currentx = (int) (currentx - b3);
        currenty = (int) currentY;
        currenty = (int) (currenty - a3);
        if (currentx > sideImageView.getX()) {
            if (currentx < sideImageView.getX() + sideImageView.getWidth()) {
                if (currenty > sideImageView.getY()) {
                    if (currenty < sideImageView.getY() + sideImageView.getHeight()) {


//target was hit
                        float cx = currentX;
                        float cy = currentY;
                        int ir = bloodImageView.getWidth();
                        int ir2 = sniperImageView.getWidth() / 2;
                        int ir3 = ir2 - ir / 2;
                        int ir4 = sniperImageView.getHeight() / 2 - ir / 2;
                        float markX = (float) (cx - (b - ir3));
                        float markY = (float) (cy - (a - ir4));
                        bloodImageView.setX (markX);
                        bloodImageView.setY (markY);
                        // Marked 111 so moveSide skips this character for the rest of the level.
                        sideCharacterArray[sideCurrentCharacter] = 111;

                        //Create a simple fade out
                        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
                        //Set time to spend fading in milliseconds
                        fadeAnimation.setDuration(1000);
                        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationEnd(Animation animation) {
                                bloodImageView.setX (webSizeHeight);

                                bloodImageView.setY (webSizeWidth);



                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                                //get rid of side
                                stopSide();

                            }

                        });
                        //attach the animation to the blood ImageView
                        bloodImageView.startAnimation(fadeAnimation);
                        kills++;
                    }
                }
            }
        }

        //Walker target hit test
        currentx = (int) currentX;
        currentx = (int) (currentx - b3);
        currenty = (int) currentY;
        currenty = (int) (currenty - a3);
        if (currentx > walkersImageView.getX()) {
            if (currentx < walkersImageView.getX() + walkersImageView.getWidth()) {
                if (currenty > walkersImageView.getY()) {
                    if (currenty < walkersImageView.getY() + walkersImageView.getHeight()) {


//target was hit
                        float cx = currentX;
                        float cy = currentY;
                        int ir = bloodImageView.getWidth();
                        int ir2 = sniperImageView.getWidth() / 2;
                        int ir3 = ir2 - ir / 2;
                        int ir4 = sniperImageView.getHeight() / 2 - ir / 2;
                        float markX = (float) (cx - (b - ir3));
                        float markY = (float) (cy - (a - ir4));
                        bloodImageView.setX (markX);
                        bloodImageView.setY (markY);

                        // Marked 111 so moveWalkers skips this character for the rest of the
                        // level.
                        walkerCharacterArray[walkerCurrentCharacter] = 111;

                        //Create a simple fade out
                        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
                        //Set time to spend fading in milliseconds
                        fadeAnimation.setDuration(1000);
                        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationEnd(Animation animation) {
                                bloodImageView.setX (webSizeHeight);

                                bloodImageView.setY (webSizeWidth);


                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                                stopWalkers();

                            }

                        });
                        //attach the animation to the blood ImageView
                        bloodImageView.startAnimation(fadeAnimation);
                        kills++;
                    }
                }
            }
        }

        //Floater target hit test
        currentx = (int) currentX;
        currentx = (int) (currentx - b3);
        currenty = (int) currentY;
        currenty = (int) (currenty - a3);
        if (currentx > floaterImageView.getX()) {
            if (currentx < floaterImageView.getX() + floaterImageView.getWidth()) {
                if (currenty > floaterImageView.getY()) {
                    if (currenty < floaterImageView.getY() + floaterImageView.getHeight()) {


//target was hit
                        float cx = currentX;
                        float cy = currentY;
                        int ir = bloodImageView.getWidth();
                        int ir2 = sniperImageView.getWidth() / 2;
                        int ir3 = ir2 - ir / 2;
                        int ir4 = sniperImageView.getHeight() / 2 - ir / 2;
                        float markX = (float) (cx - (b - ir3));
                        float markY = (float) (cy - (a - ir4));
                        bloodImageView.setX (markX);
                        bloodImageView.setY (markY);

                        // Marked 111 so moveFloaters skips this character for the rest of the
                        // level.
                        floaterCharacterArray[floaterCurrentCharacter] = 111;


                        //Create a simple fade out
                        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
                        //Set time to spend fading in milliseconds
                        fadeAnimation.setDuration(1000);
                        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationEnd(Animation animation) {
                                bloodImageView.setX (webSizeHeight);

                                bloodImageView.setY (webSizeWidth);

                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                                stopFloater();

                            }

                        });
                        //attach the animation to the blood ImageView
                        bloodImageView.startAnimation(fadeAnimation);
                        kills++;
                    }
                }
            }
        }

        //Flyer target hit test
        currentx = (int) currentX;
        currentx = (int) (currentx - b3);
        currenty = (int) currentY;
        currenty = (int) (currenty - a3);
        if (currentx > flyerImageView.getX()) {
            if (currentx < flyerImageView.getX() + flyerImageView.getWidth()) {
                if (currenty > flyerImageView.getY()) {
                    if (currenty < flyerImageView.getY() + flyerImageView.getHeight()) {


//target was hit
                        float cx = currentX;
                        float cy = currentY;
                        int ir = bloodImageView.getWidth();
                        int ir2 = sniperImageView.getWidth() / 2;
                        int ir3 = ir2 - ir / 2;
                        int ir4 = sniperImageView.getHeight() / 2 - ir / 2;
                        float markX = (float) (cx - (b - ir3));
                        float markY = (float) (cy - (a - ir4));
                        bloodImageView.setX (markX);
                        bloodImageView.setY (markY);

                        // Marked 111 so moveFlyers skips this character for the rest of the level.
                        flyerCharacterArray[flyerCurrentCharacter] = 111;

                        //Create a simple fade out
                        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
                        //Set time to spend fading in milliseconds
                        fadeAnimation.setDuration(1000);
                        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {


                            public void onAnimationEnd(Animation animation) {
                                bloodImageView.setX (webSizeHeight);

                                bloodImageView.setY (webSizeWidth);

                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationStart(Animation animation) {
                                stopFlyer();

                            }

                        });
                        //attach the animation to the blood ImageView
                        bloodImageView.startAnimation(fadeAnimation);
                        kills++;
                    }
                }
            }
        }


        // View id 100 plays the shot sound. A new MediaPlayer is created on every such click and
        // released when it has played.
        if (v.getId() == 100) {
            mPlayer = MediaPlayer.create(this,
                    getResources().getIdentifier("shot", "raw", getPackageName()));
            mPlayer.setOnCompletionListener(releaseOnCompletion);
            mPlayer.start();
        }
        // Ids 0, 1 and 2 belong to the three level tiles; all other views in this class use ids of
        // 3 or more.
        if (v.getId() < 3) {
            //new random source for this game
            random_Number = new Random();

            //interval of the repeating task
            timerSpeed = 1000;
            startRepeatingTask();


            //select background image
            if (v.getId() == 0) {
                currentLevel = 3;
                getBGImageView(3);


            }
            if (v.getId() == 1) {
                currentLevel = 9;
                getBGImageView(9);


            }
            if (v.getId() == 2) {
                currentLevel = 11;
                getBGImageView(11);


            }

            // Hides the menu, sets inGameMode to 1, resets the counts and slots and moves the ads
            // off the screen.
            moveMainButtons(0);


        }
        // In practice every click, including the one on the practice tile itself, moves the hole
        // mark with the same offsets used for the blood splash.
        if (inPractice == 1) {
            float cx = currentX;
            float cy = currentY;
            int ir = practiceShot.getWidth();
            int ir2 = sniperImageView.getWidth() / 2;
            int ir3 = ir2 - ir / 2;
            int ir4 = sniperImageView.getHeight() / 2 - ir / 2;
            float markX = (float) (cx - (b - ir3));
            float markY = (float) (cy - (a - ir4));
            practiceShot.setX (markX);
            practiceShot.setY (markY);
        }
        // The practice range shows only its background; the tick is not started, so no characters
        // appear.
        if (v.getId() == 3) {
            //practice button
            currentLevel = 12;
            getBGImageView(12);

            moveMainButtons(0);

            inPractice = 1;
            //show the instructions on the screen
            layoutPracticeInstruction.width = webView.getWidth();

            practiceInstructions.setX (0);

            practiceInstructions.setY ((float) (webSizeHeight * .01));

        }
        // Quit parks the practice views, returns to the menu and leaves practice mode.
        if (v.getId() == 333) {
            //done with practice
            practiceInstructions.setX (webSizeWidth);
            practiceInstructions.setY (webSizeHeight);
            practiceShot.setX (webSizeWidth);
            practiceShot.setY (webSizeHeight);

            moveMainButtons(1);

            inPractice = 0;

        }
        // Done hides the score and the button, both pushed below the screen, after moveMainButtons
        // has rebuilt the menu.
        if (v.getId() == 334) {
            moveMainButtons(1);

            //move the done button and the kills view off screen
            layoutKillsTextView = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutKillsTextView.width = screenWidth;

            layoutKillsTextView.topMargin = screenHeight;

            killsTextView.setLayoutParams(layoutKillsTextView);


            layoutDone = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutDone.height = (int) (screenHeight * .12);

            layoutDone.width = (int) (screenWidth * .2);

            layoutDone.topMargin = screenHeight;
            layoutDone.addRule(RelativeLayout.CENTER_HORIZONTAL);
            doneButton.setLayoutParams(layoutDone);


        }
    }

    /**
     * Puts the quit button and, in the menu, the upgrade button just below the adMobView banner,
     * which must already exist because its height sets both margins; during a level the upgrade
     * button is pushed below the screen.
     */
    void moveTopStuff() {

        quitLayoutButton = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        quitLayoutButton.height = (int) (screenHeight * .05);
        quitLayoutButton.width = (int) (screenWidth * .09);
        quitLayoutButton.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        //place below the ad
        quitLayoutButton.topMargin = adMobView.getHeight();

        quitButton.setLayoutParams(quitLayoutButton);

        // upgrade button
        if (inGameMode == 0) {
            layoutUpgradeButton = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            //place below the ad
            layoutUpgradeButton.topMargin = adMobView.getHeight();
            layoutUpgradeButton.addRule(RelativeLayout.CENTER_HORIZONTAL);
            upgradeButton.setLayoutParams(layoutUpgradeButton);
        } else {

            layoutUpgradeButton = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            //move off screen
            layoutUpgradeButton.topMargin = screenHeight;
            layoutUpgradeButton.addRule(RelativeLayout.CENTER_HORIZONTAL);
            upgradeButton.setLayoutParams(layoutUpgradeButton);

        }


    }


	/**
	 * Switches between play and menu: 0 hides the menu and resets the level state, 1 returns to
	 * the menu at once, and 2 ends a level with its score. Afterwards the menu branch rearranges
	 * the banners and the play branch takes every banner off the screen.
	 */
	void moveMainButtons(int startMode) {

		if(startMode == 0) { // Puts Main Buttons off screen
			inGameMode = 1;
			for (int i = 0; i < 4; i++) {
				// Each tile and check mark is parked past the bottom right corner with fresh
				// wrap-content params.
				LayoutLevels = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				LayoutLevels.topMargin = MainActivity.screenHeight;
				LayoutLevels.leftMargin = MainActivity.screenWidth;

				levelsViewArray[i].setLayoutParams(LayoutLevels);
			}
			for (int i = 0; i < 3; i++) {
				layoutCheckMarkImageViewArray = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layoutCheckMarkImageViewArray.topMargin = MainActivity.screenHeight;
				layoutCheckMarkImageViewArray.leftMargin = MainActivity.screenWidth;

				checkMarkImageViewArray[i].setLayoutParams(layoutCheckMarkImageViewArray);
			}
			layoutMainBG = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutMainBG.leftMargin = MainActivity.screenWidth;
			layoutMainBG.topMargin = MainActivity.screenHeight;
			mainBGImageView.setLayoutParams(layoutMainBG);

			// Resets the count of started pop-ups for the new level, and frees every character
			// shot in an earlier level.
			characterCount = 0;
			Arrays.fill(popUpCharacterArray, 0);
			Arrays.fill(walkerCharacterArray, 0);
			Arrays.fill(sideCharacterArray, 0);
			Arrays.fill(floaterCharacterArray, 0);
			Arrays.fill(flyerCharacterArray, 0);

		} else if(startMode == 1) { // Makes Main Buttons visible
			// Stopping the tick first keeps it from moving or spawning while the views are reset.
			stopRepeatingTask();
			inGameMode = 0;
			// Clearing both scene images leaves nothing to pan behind the menu.
			coverImageView.setImageResource(0); 
			bgImageView.setImageResource(0);
			layoutMainBG = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutMainBG.leftMargin = 0;
			layoutMainBG.topMargin = 0;
			mainBGImageView.setLayoutParams(layoutMainBG);


			for (int i = 0; i < 4; i++) {
				LayoutLevels = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				LayoutLevels.height = (int)(screenHeight * 0.25);
				LayoutLevels.width = screenWidth / 4;
				LayoutLevels.topMargin = (int)((int)(screenHeight * 0.25 * 1.0) + screenHeight * 0.08);
				LayoutLevels.leftMargin = (screenWidth / 4) * i;

				levelsViewArray[i].setLayoutParams(LayoutLevels);
			}
			for (int i = 0; i < 3; i++) {
				layoutCheckMarkImageViewArray = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layoutCheckMarkImageViewArray.height = (int)(screenHeight * 0.25);
				layoutCheckMarkImageViewArray.width = screenWidth / 4;
				layoutCheckMarkImageViewArray.topMargin = (int)((int)(screenHeight * 0.25 * 1.0) + screenHeight * 0.08);
				layoutCheckMarkImageViewArray.leftMargin = (screenWidth / 4) * i;

				checkMarkImageViewArray[i].setLayoutParams(layoutCheckMarkImageViewArray);
			}

			// All five stop methods run; each parks its view, sets timerSpeed to 1000 and stops
			// whatever drawable animation currently holds.
			stopPopUp();
			stopWalkers();
			stopSide();
			stopFloater();
			stopFlyer();

			if (sniperIsShowing == 1) {
				sniperImageView.setX(webSizeHeight);
				sniperImageView.setY(webSizeWidth);
			}

			sniperIsShowing = 0;

			characterCount = 0;
			kills = 0;

			practiceInstructions.setX(webSizeWidth);
			practiceInstructions.setY(webSizeHeight);


			// Every return to the menu shows the full-screen promotion list again.
			showFullscreenBanners();	

		} else if(startMode == 2) { // Completes Level
			// Reached from the tick once at least 20 characters have started; the scope is hidden
			// before the menu fades back in.
			if (sniperIsShowing == 1) {
				sniperImageView.setX(webSizeHeight);
				sniperImageView.setY(webSizeWidth);
			}

			inGameMode = 0;		
			sniperIsShowing = 0;
			// The menu background fades in over 1.5 seconds; the score and Done button appear only
			// when the fade ends.
			fadeAnimation = new AlphaAnimation(0, 1);
			fadeAnimation.setDuration(1500);
			fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) 
				{

					layoutMainBG = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					layoutMainBG.leftMargin =0;
					layoutMainBG.topMargin = 0;
					mainBGImageView.setLayoutParams(layoutMainBG);

				}
				public void onAnimationRepeat(Animation animation) 
				{                
				}
				public void onAnimationEnd(Animation animation) 
				{

					layoutKillsTextView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					layoutKillsTextView.width = screenWidth;
					layoutKillsTextView.topMargin = (int) (screenHeight * 0.25);
					killsTextView.setLayoutParams(layoutKillsTextView);

					layoutDone = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					layoutDone.height = (int)(screenHeight * 0.13);
					layoutDone.width = (int)(screenWidth * 0.2);
					layoutDone.topMargin = (int)(screenHeight * 0.5);
					layoutDone.addRule(RelativeLayout.CENTER_HORIZONTAL);
					doneButton.setLayoutParams(layoutDone);

					coverImageView.setImageResource(0);
					bgImageView.setImageResource(0);
				}
			});  
			mainBGImageView.startAnimation(fadeAnimation); 

			// More than 17 kills completes the level. For example 20 started and 18 shot gives the
			// complete message with 2 missed; since at most 25 characters start, both numbers stay
			// within getStringNumber's range.
			if (kills > 17) {

				killsTextView.setText(getString(R.string.complete) +"\n\n" + getString(R.string.shot) + " " +getStringNumber(kills) + " " + getString(R.string.missed) + " " +getStringNumber(characterCount - kills));

				// Levels 3, 9 and 11 are check marks 0, 1 and 2.
				setCheckMarks(currentLevel == 3 ? 0 : currentLevel == 9 ? 1 : 2);

				// The completion sound gets its own MediaPlayer, freed by releaseOnCompletion.
				mPlayer = MediaPlayer.create(this, getResources().getIdentifier("complete", "raw", getPackageName()));
				mPlayer.setOnCompletionListener(releaseOnCompletion);
				mPlayer.start();

			} else {

				killsTextView.setText(getString(R.string.incompletes) +"\n\n" + getString(R.string.shot) + " " +getStringNumber(kills) + " " + getString(R.string.missed) + " " +getStringNumber(characterCount - kills));	

				mPlayer = MediaPlayer.create(this, getResources().getIdentifier("incomplete", "raw", getPackageName()));
				mPlayer.setOnCompletionListener(releaseOnCompletion);
				mPlayer.start();
			}

			// Reset after the text has been built from it.
			kills =0;

			stopRepeatingTask();
			stopPopUp();
			stopWalkers();
			stopSide();
			stopFloater();
			stopFlyer();


			characterCount = 0;

			practiceInstructions.setX(webSizeHeight);
			practiceInstructions.setY(webSizeWidth);

		}

		// Back in the menu, the banner heights are recomputed with the same rules as the resize
		// methods and the upgrade button is put under the top banner.
		if (inGameMode == 0) {

			if(adMobIsShowing == 1) {
				topBannerHeight = adMobView.getHeight();

			} else {
				if(millennialIsShowing == 1 && millennialHasAds == 1 && millennialTopOrBottom == 0) {
					topBannerHeight = millennialHeight;	
				} else if (axonixIsShowing == 1 && axonixTopOrBottom == 0) {
					topBannerHeight = axonixView.getHeight();	
				} else {
					if(screenWidth > 727) {
						topBannerHeight = 90; 
					} else {
						topBannerHeight = 50; 
					}
				}
			}


			if(leadBoltIsShowing == 1) {

				bottomBannerHeight = leadBoltBannerHeight; 

			} else {
				if(millennialIsShowing == 1 && millennialHasAds == 1 && millennialTopOrBottom == 1) {
					bottomBannerHeight = millennialHeight;
				} else if (axonixIsShowing == 1 && axonixTopOrBottom == 1) {
					bottomBannerHeight = axonixView.getHeight();						
				} else {
					if(screenWidth > 727) {
						bottomBannerHeight = 90; 
					} else {
						bottomBannerHeight = 50; 
					}
				}
			}


			layoutUpgradeButton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutUpgradeButton.topMargin = topBannerHeight;
			layoutUpgradeButton.addRule(RelativeLayout.CENTER_HORIZONTAL);
			upgradeButton.setLayoutParams(layoutUpgradeButton);

			// With the AdMob banner at the top, a top axonixView banner moves to the bottom only
			// when nothing else can use it, and a top millennialView banner moves to the bottom,
			// displacing leadBoltView.
			if(adMobIsShowing == 1) {

				if(axonixIsShowing ==1 && axonixTopOrBottom == 0) {
					if  (millennialHasAds == 0 && leadBoltIsShowing == 0) {
						moveAxonix(1);
					} else {
						moveAxonix(3);
					}
				}


				if(millennialIsShowing == 1 && millennialTopOrBottom == 0) {


					moveMillennial(1);

					if (axonixIsShowing ==1) {
						moveAxonix(3);
					}

					if(leadBoltIsShowing == 1) {
						leadBoltView.destroyAd();
						leadBoltView = null;
						leadBoltBannerHeight = 0;
						leadBoltIsShowing = 0;	
					}										
				}

				layoutAdMobView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layoutAdMobView.topMargin = 0;
				layoutAdMobView.addRule(RelativeLayout.CENTER_HORIZONTAL);
				adMobView.setLayoutParams(layoutAdMobView);
			}

			// The millennialView banner always goes to the bottom while the AdMob banner shows,
			// clearing an axonixView or leadBoltView banner from there.
			if(millennialIsShowing == 1 && adMobIsShowing == 1) {

				moveMillennial(1);

				if (axonixIsShowing ==1 && axonixTopOrBottom == 1) {
					moveAxonix(3);
				}

				if(leadBoltIsShowing == 1) {
					leadBoltView.destroyAd();
					leadBoltView = null;
					leadBoltBannerHeight = 0;
					leadBoltIsShowing = 0;	
				}

			} 

			// Without the AdMob banner, millennialView takes the top unless axonixView already
			// holds it, and the bottom is then offered to leadBoltView.
			if(millennialIsShowing == 1 && adMobIsShowing == 0) {

				if (axonixIsShowing == 1 && axonixTopOrBottom == 0) {
					moveMillennial(1);
				} else {

					moveMillennial(0);

					if(leadBoltIsShowing == 0 && axonixTopOrBottom != 1) {					
						loadLeadBolt();
					}
				}
			} 

			// loadMillennial builds a view only once, so for an existing view these calls only
			// change millennialWasCalledFrom, which steers where its next requestCompleted places
			// it.
			if(millennialIsShowing == 0 && adMobIsShowing == 1) {
				loadMillennial(1);
			} else if (millennialIsShowing == 0 && adMobIsShowing == 0) {
				loadMillennial(0);
			}
			// leadBoltView is requested when millennialView has no ads and neither banner holds
			// the bottom; loadLeadBolt does nothing while a controller exists.
			if(millennialHasAds == 0 && millennialTopOrBottom != 1 && axonixTopOrBottom != 1) {							
				loadLeadBolt();				
			}	

			// axonixView is asked for the top when neither millennialView nor the AdMob banner is
			// there, otherwise for a free bottom.
			if(millennialHasAds == 0 && millennialTopOrBottom != 0 && adMobIsShowing == 0) {
				loadAxonix(0);
			} else if (millennialHasAds == 0 && millennialTopOrBottom != 1 && leadBoltIsShowing == 0) {
				loadAxonix(1);
			}


			// With nothing at the top the top promotion banner is shown again.
			if(millennialTopOrBottom != 0 && adMobIsShowing == 0 && axonixTopOrBottom != 0) {
				hideTopAdBanners(0);

				if(screenWidth > 727) {
					bottomBannerHeight = 90; 
				} else {
					bottomBannerHeight = 50; 
				}
			}

			// With nothing at the bottom the bottom promotion banner is shown again.
			if(millennialTopOrBottom != 1 && axonixTopOrBottom != 1 && leadBoltIsShowing == 0) {
				hideBottomAdBanners(0);

				if(screenWidth > 727) {
					bottomBannerHeight = 90; 
				} else {
					bottomBannerHeight = 50; 
				}
			}

		} else {

			// During play the upgrade button goes below the screen, leadBoltView and axonixView
			// are torn down, and the remaining banners are moved out of view.
			layoutUpgradeButton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutUpgradeButton.topMargin = screenHeight;
			layoutUpgradeButton.addRule(RelativeLayout.CENTER_HORIZONTAL);
			upgradeButton.setLayoutParams(layoutUpgradeButton);

			if(leadBoltIsShowing == 1) {
				leadBoltView.destroyAd();
				leadBoltView = null;
				leadBoltBannerHeight = 0;
				leadBoltIsShowing = 0;
			}

			if (axonixIsShowing == 1) {
				moveAxonix(3);
			}


			// millennialIsShowing is left at 1 while the banner is parked, so the menu branch
			// above places it again after the level.
			if(millennialIsShowing == 1) {
				layoutParamsMillennial = new 
						RelativeLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, millennialWidth, getResources().getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, millennialHeight, getResources().getDisplayMetrics()));
				layoutParamsMillennial.topMargin = screenHeight;

				millennialView.setLayoutParams(layoutParamsMillennial);

				millennialTopOrBottom = 100;
			}

			if(adMobIsShowing == 1) {
				layoutAdMobView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layoutAdMobView.topMargin = -adMobView.getHeight();

				adMobView.setLayoutParams(layoutAdMobView);
			}

			// Both promotion buttons already exist here, because the first adsRunnable run in
			// onCreate builds them.
			topAdsImageButton.setVisibility(View.GONE);
			bottomAdsImageButton.setVisibility(View.GONE);

		}


	}


	/**
	 * Sets the scene background for levels 3, 9 and 11 and for practice (12); the levels also get
	 * their cover image, while practice leaves coverImageView as it is, which the return to the
	 * menu has already cleared.
	 */
	void getBGImageView(int imageNumber) {

		switch(imageNumber) {
		case 3:
			bgImageView.setImageResource(R.drawable.bg3);
			break;
		case 9:
			bgImageView.setImageResource(R.drawable.bg9);
			break;
		case 11:
			bgImageView.setImageResource(R.drawable.bg11);
			break;
		case 12:
			bgImageView.setImageResource(R.drawable.practice);
			break;
		default:

			break;
		}

		if(imageNumber != 12) {
			getCoverImageView(imageNumber);
		}

	}


	/**
	 * Cover image for levels 3, 9 and 11; any other number leaves the current image unchanged.
	 */
	void getCoverImageView(int imageNumber) {
		switch(imageNumber) {
		case 3:
			coverImageView.setImageResource(R.drawable.bg_cover_3);
			break;
		case 9:
			coverImageView.setImageResource(R.drawable.bg_cover_9);
			break;
		case 11:
			coverImageView.setImageResource(R.drawable.bg_cover_11);
			break;
		default:

			break;
		}
	}


	void movePopUp() {

		shotCharacters = 0;

		// Count the characters marked 111; if all are, no pop-up is started
		for(int i=0; i<popUpCharacterArray.length; i++) {
			if(popUpCharacterArray[i] == 111) {
				shotCharacters++;
			}
		}

		if(shotCharacters == popUpCharacterArray.length){

			attemptingCharacter = 0;
		} else {


			random_Number = new Random();
			exitLoop = 0;

			// Terminates because the count above showed at least one slot is not 111, and slots
			// only ever hold 0 or 111.
			do {

				popUpCurrentCharacter = random_Number.nextInt(13);			

				if(popUpCharacterArray[popUpCurrentCharacter] == 0) {
					exitLoop = 1;
				}

			} while (exitLoop == 0);


			// Rises 36 pixels (46.14 less 20%, truncated) but sinks 46, so the pop-up ends 10
			// pixels below where it started, which is where it was when it appeared.
			popUpPixelsUp = (int)(webSizeHeight * .06 - webSizeHeight * .06 * .2);
			popUpPixelsDown = (int)(webSizeHeight * .06);
			// Waits 10 to 50 ticks at the top.
			popHesitation = random_Number.nextInt(41) + 10;

			// Uses the table of the current level; the level tiles set currentLevel to 3, 9 or 11,
			// all of which have tables.
			setPopUpPosition(currentLevel);
			setPopUpCharacter();

			popUpGoUp = 1;
			popUpIsActive = 1;

			random_Number = new Random();

			// Ticks come every 15 to 49 ms while the pop-up moves; at 30 ms the 36-pixel rise
			// takes about 1.1 seconds.
			timerSpeed = random_Number.nextInt(35) + 15;

			// Counted when placed, whether or not it is later shot, so misses are characterCount
			// minus kills.
			characterCount++;

		}
	}


	void setPopUpCharacter() {
		random_Number = new Random();
		popUpImageView.setImageResource(0);

		animation = null;
		animation = new AnimationDrawable();
		// Each frame lasts 250 to 499 ms, one duration for all three frames.
		tempNumber = random_Number.nextInt(250) + 250;

		switch(popUpCurrentCharacter) {

		case 0:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_0_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_0_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_0_2), tempNumber);

			break;
		case 1:

			// Characters 1, 5 and 7 use a single still image instead of frames.
			popUpImageView.setImageResource(R.drawable.pop_up_1);


			break;
		case 2:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_2_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_2_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_2_2), tempNumber);

			break;
		case 3:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_3_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_3_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_3_2), tempNumber);

			break;
		case 4:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_4_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_4_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_4_2), tempNumber);

			break;
		case 5:

			popUpImageView.setImageResource(R.drawable.pop_up_5);

			break;
		case 6:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_6_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_6_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_6_2), tempNumber);

			break;
		case 7:

			popUpImageView.setImageResource(R.drawable.pop_up_7);

			break;
		case 8:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_8_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_8_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_8_2), tempNumber);

			break;
		case 9:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_9_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_9_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_9_2), tempNumber);

			break;
		case 10:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_10_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_10_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_10_2), tempNumber);			

			break;
		case 11:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_11_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_11_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_11_2), tempNumber);

			break;
		case 12:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_12_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_12_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_12_2), tempNumber); 

			break;
		default: 

			break;

		}

		// The still-image characters skip this block, so the empty drawable never replaces their
		// picture; the others loop their frames, started through Starter once the view has the
		// drawable.
		if(popUpCurrentCharacter != 1 && popUpCurrentCharacter != 5 && popUpCurrentCharacter != 7) {
			animation.setOneShot(false);
			popUpImageView.setImageDrawable(animation);
			popUpImageView.post(new Starter());
		}
	}

    /**
     * Parks the pop-up outside the scene, returns the tick to the idle pace and allows the next
     * spawn; popUpCharacterArray is not touched, so an unshot character can appear again.
     */
    void stopPopUp() {

        timerSpeed = 1000;

        //stopping animation
        animation.stop();

        //setting position of character off-screen
        popUpImageView.setX(webSizeHeight);
        popUpImageView.setY(webSizeWidth);

        //resetting attemptingCharacter, popUpIsActive
        popUpIsActive = 0;
        attemptingCharacter = 0;
    }

    void moveWalkers() {

        // shotCharacters is shared with the other move methods, so it must start at zero on
        // every call.
        shotCharacters = 0;

        for (int i = 0; i < walkerCharacterArray.length; i++) {

            if (walkerCharacterArray[i] == 111) {

                shotCharacters++;

            }
        }

        /*********************************************************************************
         * If all walkers are in use
         ********************************************************************************/
        if (shotCharacters == walkerCharacterArray.length) {

            attemptingCharacter = 0;

        } else {

            random_Number = new Random();

            exitLoop = 0;

            /*********************************************************************************
             * Picking a random walker slot that is still free
             ********************************************************************************/

            do {

                // Terminates for the same reason as in movePopUp: the count above proved a slot
                // still holds 0.
                walkerCurrentCharacter = random_Number.nextInt(8);

                //stop once a slot with value 0 is found
                if (walkerCharacterArray[walkerCurrentCharacter] == 0) {

                    exitLoop = 1;
                }

            }
            while (exitLoop == 0);

            //Choosing a walker-position based on level number
            setWalkersPosition(currentLevel);

            setWalkersCharacter();

            walkerIsActive = 1;

            random_Number = new Random();

            // The fast path ticks every millisecond with a 1 to 4 pixel step; the normal path
            // ticks every 1 to 20 ms with a 1-pixel step.
            if (speedForDensity > 1) {
                timerSpeed = 1;
                walkerPixelDistance = random_Number.nextInt(4) + 1;

            } else {

                timerSpeed = random_Number.nextInt(20) + 1;

            }

            characterCount++;
        }

    }

    /**
     * Picks one of the fixed pop-up spots of the given scene and places the view there, corrected
     * for the current cover scroll; a sender outside 0 to 11 keeps the previous spot.
     */
    void setPopUpPosition(int sender) {

        //picks a random pop-up spot from the set belonging to the given sender
        random_Number = new Random();

        if (sender == 0) {

            switch (random_Number.nextInt(11)) {

                case 0:
                    popUpX = 212;
                    popUpY = 333;

                    break;

                case 1:
                    popUpX = 276;
                    popUpY = 333;

                    break;

                case 2:
                    popUpX = 396;
                    popUpY = 333;

                    break;

                case 3:
                    popUpX = 455;
                    popUpY = 333;

                    break;

                case 4:
                    popUpX = 571;
                    popUpY = 333;

                    break;

                case 5:
                    popUpX = 639;
                    popUpY = 333;

                    break;

                case 6:
                    popUpX = 41;
                    popUpY = 433;

                    break;

                case 7:
                    popUpX = 137;
                    popUpY = 513;

                    break;

                case 8:
                    popUpX = 244;
                    popUpY = 484;

                    break;

                case 9:
                    popUpX = 552;
                    popUpY = 541;

                    break;

                case 10:
                    popUpX = 810;
                    popUpY = 450;

                    break;


            }
        }

        if (sender == 1) {

            switch (random_Number.nextInt(9)) {

                case 0:
                    popUpX = 373;
                    popUpY = 609;

                    break;

                case 1:
                    popUpX = 34;
                    popUpY = 301;

                    break;

                case 2:
                    popUpX = 220;
                    popUpY = 237;

                    break;

                case 3:
                    popUpX = 48;
                    popUpY = 496;

                    break;

                case 4:
                    popUpX = 192;
                    popUpY = 468;

                    break;

                case 5:
                    popUpX = 559;
                    popUpY = 512;

                    break;

                case 6:
                    popUpX = 939;
                    popUpY = 433;

                    break;

                case 7:
                    popUpX = 685;
                    popUpY = 220;

                    break;

                case 8:
                    popUpX = 802;
                    popUpY = 214;

                    break;


            }
        }

        if (sender == 2) {

            switch (random_Number.nextInt(10)) {

                case 0:
                    popUpX = 20;
                    popUpY = 559;

                    break;

                case 1:
                    popUpX = 144;
                    popUpY = 483;

                    break;

                case 2:
                    popUpX = 233;
                    popUpY = 474;

                    break;

                case 3:
                    popUpX = 594;
                    popUpY = 479;

                    break;

                case 4:
                    popUpX = 698;
                    popUpY = 467;

                    break;

                case 5:
                    popUpX = 995;
                    popUpY = 460;

                    break;

                case 6:
                    popUpX = 881;
                    popUpY = 549;

                    break;

                case 7:
                    popUpX = 352;
                    popUpY = 591;

                    break;

                case 8:
                    popUpX = 548;
                    popUpY = 595;

                    break;

                case 9:
                    popUpX = 680;
                    popUpY = 582;

                    break;


            }
        }

        if (sender == 3) {

            switch (random_Number.nextInt(10)) {

                case 0:
                    popUpX = 57;
                    popUpY = 316;

                    break;

                case 1:
                    popUpX = 218;
                    popUpY = 455;

                    break;

                case 2:
                    popUpX = 335;
                    popUpY = 471;

                    break;

                case 3:
                    popUpX = 36;
                    popUpY = 651;

                    break;

                case 4:
                    popUpX = 108;
                    popUpY = 655;

                    break;

                case 5:
                    popUpX = 182;
                    popUpY = 663;

                    break;

                case 6:
                    popUpX = 500;
                    popUpY = 613;

                    break;

                case 7:
                    popUpX = 727;
                    popUpY = 209;

                    break;

                case 8:
                    popUpX = 679;
                    popUpY = 520;

                    break;

                case 9:
                    popUpX = 1050;
                    popUpY = 460;

                    break;


            }
        }

        if (sender == 4) {

            switch (random_Number.nextInt(13)) {

                case 0:
                    popUpX = 34;
                    popUpY = 332;

                    break;

                case 1:
                    popUpX = 220;
                    popUpY = 316;

                    break;

                case 2:
                    popUpX = 81;
                    popUpY = 554;

                    break;

                case 3:
                    popUpX = 209;
                    popUpY = 559;

                    break;

                case 4:
                    popUpX = 382;
                    popUpY = 453;

                    break;

                case 5:
                    popUpX = 507;
                    popUpY = 493;

                    break;

                case 6:
                    popUpX = 587;
                    popUpY = 488;

                    break;

                case 7:
                    popUpX = 724;
                    popUpY = 458;

                    break;

                case 8:
                    popUpX = 932;
                    popUpY = 517;

                    break;

                case 9:
                    popUpX = 1076;
                    popUpY = 518;

                    break;

                case 10:
                    popUpX = 1050;
                    popUpY = 357;

                    break;

                case 11:
                    popUpX = 949;
                    popUpY = 318;

                    break;

                case 12:
                    popUpX = 556;
                    popUpY = 341;

                    break;


            }
        }

        if (sender == 5) {

            switch (random_Number.nextInt(11)) {

                case 0:
                    popUpX = 296;
                    popUpY = 581;

                    break;

                case 1:
                    popUpX = 105;
                    popUpY = 572;

                    break;

                case 2:
                    popUpX = 520;
                    popUpY = 386;

                    break;

                case 3:
                    popUpX = 184;
                    popUpY = 124;

                    break;

                case 4:
                    popUpX = 469;
                    popUpY = 622;

                    break;

                case 5:
                    popUpX = 652;
                    popUpY = 497;

                    break;

                case 6:
                    popUpX = 655;
                    popUpY = 343;

                    break;

                case 7:
                    popUpX = 678;
                    popUpY = 611;

                    break;

                case 8:
                    popUpX = 830;
                    popUpY = 490;

                    break;

                case 9:
                    popUpX = 1004;
                    popUpY = 373;

                    break;

                case 10:
                    popUpX = 1091;
                    popUpY = 456;

                    break;


            }
        }

        if (sender == 6) {

            switch (random_Number.nextInt(12)) {

                case 0:
                    popUpX = 578;
                    popUpY = 493;

                    break;

                case 1:
                    popUpX = 20;
                    popUpY = 339;

                    break;

                case 2:
                    popUpX = 135;
                    popUpY = 302;

                    break;

                case 3:
                    popUpX = 385;
                    popUpY = 383;

                    break;

                case 4:
                    popUpX = 108;
                    popUpY = 535;

                    break;

                case 5:
                    popUpX = 154;
                    popUpY = 560;

                    break;

                case 6:
                    popUpX = 259;
                    popUpY = 599;

                    break;

                case 7:
                    popUpX = 440;
                    popUpY = 537;

                    break;

                case 8:
                    popUpX = 716;
                    popUpY = 364;

                    break;

                case 9:
                    popUpX = 837;
                    popUpY = 363;

                    break;

                case 10:
                    popUpX = 816;
                    popUpY = 216;

                    break;

                case 11:
                    popUpX = 1019;
                    popUpY = 373;

                    break;


            }
        }

        if (sender == 7) {

            switch (random_Number.nextInt(10)) {

                case 0:
                    popUpX = 965;
                    popUpY = 611;

                    break;

                case 1:
                    popUpX = 142;
                    popUpY = 406;

                    break;

                case 2:
                    popUpX = 275;
                    popUpY = 330;

                    break;

                case 3:
                    popUpX = 351;
                    popUpY = 362;

                    break;

                case 4:
                    popUpX = 415;
                    popUpY = 106;

                    break;

                case 5:
                    popUpX = 632;
                    popUpY = 129;

                    break;

                case 6:
                    popUpX = 636;
                    popUpY = 462;

                    break;

                case 7:
                    popUpX = 857;
                    popUpY = 376;

                    break;

                case 8:
                    popUpX = 989;
                    popUpY = 322;

                    break;

                case 9:
                    popUpX = 52;
                    popUpY = 407;

                    break;


            }
        }

        if (sender == 8) {

            switch (random_Number.nextInt(11)) {

                case 0:
                    popUpX = 499;
                    popUpY = 643;

                    break;

                case 1:
                    popUpX = 51;
                    popUpY = 373;

                    break;

                case 2:
                    popUpX = 91;
                    popUpY = 390;

                    break;

                case 3:
                    popUpX = 208;
                    popUpY = 495;

                    break;

                case 4:
                    popUpX = 426;
                    popUpY = 456;

                    break;

                case 5:
                    popUpX = 604;
                    popUpY = 485;

                    break;

                case 6:
                    popUpX = 726;
                    popUpY = 490;

                    break;

                case 7:
                    popUpX = 842;
                    popUpY = 471;

                    break;

                case 8:
                    popUpX = 749;
                    popUpY = 309;

                    break;

                case 9:
                    popUpX = 520;
                    popUpY = 212;

                    break;

                case 10:
                    popUpX = 184;
                    popUpY = 106;

                    break;


            }
        }

        if (sender == 9) {

            switch (random_Number.nextInt(13)) {

                case 0:
                    popUpX = 665;
                    popUpY = 467;

                    break;

                case 1:
                    popUpX = 123;
                    popUpY = 147;

                    break;

                case 2:
                    popUpX = 224;
                    popUpY = 162;

                    break;

                case 3:
                    popUpX = 58;
                    popUpY = 290;

                    break;

                case 4:
                    popUpX = 15;
                    popUpY = 495;

                    break;

                case 5:
                    popUpX = 184;
                    popUpY = 285;

                    break;

                case 6:
                    popUpX = 350;
                    popUpY = 503;

                    break;

                case 7:
                    popUpX = 438;
                    popUpY = 477;

                    break;

                case 8:
                    popUpX = 714;
                    popUpY = 320;

                    break;

                case 9:
                    popUpX = 852;
                    popUpY = 368;

                    break;

                case 10:
                    popUpX = 1047;
                    popUpY = 214;

                    break;

                case 11:
                    popUpX = 722;
                    popUpY = 116;

                    break;

                case 12:
                    popUpX = 1088;
                    popUpY = 422;

                    break;


            }
        }

        if (sender == 10) {

            switch (random_Number.nextInt(9)) {

                case 0:
                    popUpX = 1016;
                    popUpY = 514;

                    break;

                case 1:
                    popUpX = 98;
                    popUpY = 275;

                    break;

                case 2:
                    popUpX = 231;
                    popUpY = 342;

                    break;

                case 3:
                    popUpX = 413;
                    popUpY = 409;

                    break;

                case 4:
                    popUpX = 436;
                    popUpY = 309;

                    break;

                case 5:
                    popUpX = 657;
                    popUpY = 596;

                    break;

                case 6:
                    popUpX = 782;
                    popUpY = 308;

                    break;

                case 7:
                    popUpX = 859;
                    popUpY = 416;

                    break;

                case 8:
                    popUpX = 1028;
                    popUpY = 248;

                    break;


            }
        }

        if (sender == 11) {

            switch (random_Number.nextInt(13)) {

                case 0:
                    popUpX = 483;
                    popUpY = 560;

                    break;

                case 1:
                    popUpX = 46;
                    popUpY = 356;

                    break;

                case 2:
                    popUpX = 18;
                    popUpY = 636;

                    break;

                case 3:
                    popUpX = 77;
                    popUpY = 472;

                    break;

                case 4:
                    popUpX = 293;
                    popUpY = 473;

                    break;

                case 5:
                    popUpX = 320;
                    popUpY = 201;

                    break;

                case 6:
                    popUpX = 405;
                    popUpY = 567;

                    break;

                case 7:
                    popUpX = 494;
                    popUpY = 245;

                    break;

                case 8:
                    popUpX = 623;
                    popUpY = 215;

                    break;

                case 9:
                    popUpX = 681;
                    popUpY = 209;

                    break;

                case 10:
                    popUpX = 740;
                    popUpY = 210;

                    break;

                case 11:
                    popUpX = 920;
                    popUpY = 306;

                    break;

                case 12:
                    popUpX = 921;
                    popUpY = 560;

                    break;


            }
        }

        // Converts the scene position to view position; with popUpX 212 and a scroll of 100 the
        // view is drawn at x 112.
        popUpImageView.setX(popUpX - coverImageView.getScrollX());
        popUpImageView.setY(popUpY - coverImageView.getScrollY());

    }
	
	// Picks a random walking path (start, direction and end) for the given scene
	void setWalkersPosition(int sender)
	{
		// Each scene's table gives a direction, a start and an end x on a fixed y; the end may lie
		// 50 pixels outside the scene so the walker leaves it.
		random_Number = new Random();
		
		if(sender == 0)
		{
			switch(random_Number.nextInt(12))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 150; walkersY = 395; walkersFinished = -50;
				break;
				case 1:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 395; walkersFinished = 151;
				break;
				case 2:
					walkerDirection = "Left";
					walkersX = 137; walkersY = 512; walkersFinished = -50;
				break;
				case 3:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 512; walkersFinished = 140;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 471; walkersY = 482; walkersFinished = 372;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 372; walkersY = 482; walkersFinished = 474;
				break;
				case 6:
					walkerDirection = "Right";
					walkersX = 848; walkersY = 478; walkersFinished = 1137;
				break;
				case 7:
					walkerDirection = "Left";
					walkersX = 1137; walkersY = 477; walkersFinished = 852;
				break;
				case 8:
					walkerDirection = "Left";
					walkersX = 340; walkersY = 304; walkersFinished = 151;
				break;
				case 9:
					walkerDirection = "Right";
					walkersX = 151; walkersY = 304; walkersFinished = 340;
				break;
				case 10:
					walkerDirection = "Right";
					walkersX = 340; walkersY = 302; walkersFinished = 507;
				break;
				case 11:
					walkerDirection = "Right";
					walkersX = 507; walkersY = 305; walkersFinished = 694;
				break;
			}
		}
		if(sender == 1)
		{
			switch(random_Number.nextInt(6))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 492; walkersY = 431; walkersFinished = -50;
				break;
				case 1:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 431; walkersFinished = 492;
				break;
				case 2:
					walkerDirection = "Left";
					walkersX = 644; walkersY = 472; walkersFinished = 493;
				break;
				case 3:
					walkerDirection = "Right";
					walkersX = 493; walkersY = 472; walkersFinished = 645;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 865; walkersY = 472; walkersFinished = 644;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 644; walkersY = 472; walkersFinished = 865;
				break;
			}
		}
		if(sender == 2)
		{
			switch(random_Number.nextInt(6))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 89; walkersY = 519; walkersFinished = -50;
				break;
				case 1:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 519; walkersFinished = 89;
				break;
				case 2:
					walkerDirection = "Left";
					walkersX = 764; walkersY = 534; walkersFinished = 200;
				break;
				case 3:
					walkerDirection = "Right";
					walkersX = 200; walkersY = 534; walkersFinished = 764;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 958; walkersY = 513; walkersFinished = 799;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 799; walkersY = 513; walkersFinished = 958;
				break;
			}
		}
		if(sender == 3)
		{
			switch(random_Number.nextInt(8))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 303; walkersY = 618; walkersFinished = -50;
				break;
				case 1:
					walkerDirection = "Left";
					walkersX = 419; walkersY = 618; walkersFinished = -50;
				break;
				case 2:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 618; walkersFinished = 419;
				break;
				case 3:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 618; walkersFinished = 302;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 753; walkersY = 480; walkersFinished = 595;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 595; walkersY = 480; walkersFinished = 755;
				break;
				case 6:
					walkerDirection = "Right";
					walkersX = 568; walkersY = 552; walkersFinished = 1138;
				break;
				case 7:
					walkerDirection = "Left";
					walkersX = 1138; walkersY = 552; walkersFinished = 966;
				break;
			}
		}
		if(sender == 4)
		{
			switch(random_Number.nextInt(11))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 370; walkersY = 649; walkersFinished = 96;
				break;
				case 1:
					walkerDirection = "Right";
					walkersX = 96; walkersY = 649; walkersFinished = 370;
				break;
				case 2:
					walkerDirection = "Right";
					walkersX = 414; walkersY = 473; walkersFinished = 680;
				break;
				case 3:
					walkerDirection = "Left";
					walkersX = 680; walkersY = 473; walkersFinished = 409;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 607; walkersY = 615; walkersFinished = 494;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 494; walkersY = 615; walkersFinished = 607;
				break;
				case 6:
					walkerDirection = "Left";
					walkersX = 994; walkersY = 648; walkersFinished = 716;
				break;
				case 7:
					walkerDirection = "Right";
					walkersX = 716; walkersY = 648; walkersFinished = 993;
				break;
				case 8:
					walkerDirection = "Left";
					walkersX = 330; walkersY = 490; walkersFinished = -50;
				break;
				case 9:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 490; walkersFinished = 330;
				break;
				case 10:
					walkerDirection = "Left";
					walkersX = 1134; walkersY = 453; walkersFinished = 789;
				break;
			}
		}
		if(sender == 5)
		{
			switch(random_Number.nextInt(7))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 365; walkersY = 465; walkersFinished = 88;
				break;
				case 1:
					walkerDirection = "Right";
					walkersX = 88; walkersY = 465; walkersFinished = 365;
				break;
				case 2:
					walkerDirection = "Left";
					walkersX = 734; walkersY = 469; walkersFinished = 497;
				break;
				case 3:
					walkerDirection = "Right";
					walkersX = 497; walkersY = 470; walkersFinished = 733;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 863; walkersY = 463; walkersFinished = 779;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 779; walkersY = 463; walkersFinished = 864;
				break;
				case 6:
					walkerDirection = "Left";
					walkersX = 1135; walkersY = 421; walkersFinished = 1030;
				break;
			}
		}
		if(sender == 6)
		{
			switch(random_Number.nextInt(8))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 91; walkersY = 293; walkersFinished = -50;
				break;
				case 1:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 293; walkersFinished = 91;
				break;
				case 2:
					walkerDirection = "Left";
					walkersX = 631; walkersY = 338; walkersFinished = 187;
				break;
				case 3:
					walkerDirection = "Right";
					walkersX = 187; walkersY = 338; walkersFinished = 631;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 317; walkersY = 546; walkersFinished = 183;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 183; walkersY = 546; walkersFinished = 317;
				break;
				case 6:
					walkerDirection = "Left";
					walkersX = 105; walkersY = 546; walkersFinished = -50;
				break;
				case 7:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 546; walkersFinished = 317;
				break;
			}
		}
		if(sender == 7)
		{
			switch(random_Number.nextInt(6))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 199; walkersY = 383; walkersFinished = -50;
				break;
				case 1:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 383; walkersFinished = 199;
				break;
				case 2:
					walkerDirection = "Left";
					walkersX = 493; walkersY = 465; walkersFinished = 175;
				break;
				case 3:
					walkerDirection = "Right";
					walkersX = 175; walkersY = 465; walkersFinished = 493;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 152; walkersY = 512; walkersFinished = 48;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 48; walkersY = 512; walkersFinished = 152;
				break;
			}
		}
		if(sender == 8)
		{
			switch(random_Number.nextInt(6))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 473; walkersY = 420; walkersFinished = 373;
				break;
				case 1:
					walkerDirection = "Right";
					walkersX = 373; walkersY = 420; walkersFinished = 473;
				break;
				case 2:
					walkerDirection = "Left";
					walkersX = 974; walkersY = 454; walkersFinished = 478;
				break;
				case 3:
					walkerDirection = "Right";
					walkersX = 478; walkersY = 454; walkersFinished = 974;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 1135; walkersY = 416; walkersFinished = 1039;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 1039; walkersY = 416; walkersFinished = 1137;
				break;
			}
		}
		if(sender == 9)
		{
			switch(random_Number.nextInt(8))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 216; walkersY = 259; walkersFinished = -50;
				break;
				case 1:
					walkerDirection = "Left";
					walkersX = 1137; walkersY = 355; walkersFinished = 1022;
				break;
				case 2:
					walkerDirection = "Left";
					walkersX = 56; walkersY = 574; walkersFinished = -50;
				break;
				case 3:
					walkerDirection = "Left";
					walkersX = 56; walkersY = 574; walkersFinished = -50;
				break;
				case 4:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 574; walkersFinished = 56;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 664; walkersY = 284; walkersFinished = 770;
				break;
				case 6:
					walkerDirection = "Right";
					walkersX = 798; walkersY = 605; walkersFinished = 1137;
				break;
				case 7:
					walkerDirection = "Left";
					walkersX = 1137; walkersY = 605; walkersFinished = 798;
				break;
			}
		}
		if(sender == 10)
		{
			switch(random_Number.nextInt(4))
			{
				case 0:
					walkerDirection = "Left";
					walkersX = 381; walkersY = 570; walkersFinished = 141;
				break;
				case 1:
					walkerDirection = "Right";
					walkersX = 141; walkersY = 570; walkersFinished = 381;
				break;
				case 2:
					walkerDirection = "Right";
					walkersX = 997; walkersY = 633; walkersFinished = 1136;
				break;
				case 3:
					walkerDirection = "Left";
					walkersX = 1137; walkersY = 633; walkersFinished = 997;
				break;
			}
		}
		if(sender == 11)
		{
			switch(random_Number.nextInt(12))
			{
				case 0:
					walkerDirection = "Right";
					walkersX = 1025; walkersY = 336; walkersFinished = 1139;
				break;
				case 1:
					walkerDirection = "Left";
					walkersX = 64; walkersY = 591; walkersFinished = -50;
				break;
				case 2:
					walkerDirection = "Right";
					walkersX = 816; walkersY = 423; walkersFinished = 1136;
				break;
				case 3:
					walkerDirection = "Right";
					walkersX = -50; walkersY = 591; walkersFinished = 64;
				break;
				case 4:
					walkerDirection = "Left";
					walkersX = 287; walkersY = 624; walkersFinished = 196;
				break;
				case 5:
					walkerDirection = "Right";
					walkersX = 196; walkersY = 624; walkersFinished = 287;
				break;
				case 6:
					walkerDirection = "Right";
					walkersX = 520; walkersY = 286; walkersFinished = 630;
				break;
				case 7:
					walkerDirection = "Left";
					walkersX = 630; walkersY = 286; walkersFinished = 520;
				break;
				case 8:
					walkerDirection = "Left";
					walkersX = 654; walkersY = 323; walkersFinished = 557;
				break;
				case 9:
					walkerDirection = "Left";
					walkersX = 1136; walkersY = 397; walkersFinished = 816;
				break;
				case 10:
					walkerDirection = "Right";
					walkersX = 816; walkersY = 397; walkersFinished = 1136;
				break;
				case 11:
					walkerDirection = "Left";
					walkersX = 1136; walkersY = 423; walkersFinished = 816;
				break;
			}
		}
		
		// Distance the walker has to cover, in pixels
		if(walkersX > walkersFinished)
			walkerPixels = (int)(walkersX - walkersFinished);
		else
			if(walkersFinished > walkersX)
			walkerPixels = (int)(walkersFinished - walkersX);
		
		// The path length sets the number of one-pixel ticks: level table 0, case 0 walks from 150
		// to -50, so walkerPixels is 200.
		walkersImageView.setX(walkersX - coverImageView.getScrollX());
		walkersImageView.setY(walkersY - coverImageView.getScrollY());
	}
	
	void setWalkersCharacter()
	{
		// Frame duration is drawn once and used for all three frames of the chosen walker.
		random_Number = new Random();

		animation = null;

		walkersImageView.setImageResource(0);
		animation = new AnimationDrawable();

		// Random frame duration between 250 and 499 ms
		tempNumber = random_Number.nextInt(250) + 250;

		switch(walkerCurrentCharacter)
		{
			case 0:
				animation.addFrame(getResources().getDrawable(R.drawable.walker_0_0), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_0_1), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_0_2), tempNumber);
			break;
			case 1:
				animation.addFrame(getResources().getDrawable(R.drawable.walker_1_0), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_1_1), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_1_2), tempNumber);
			break;
			case 2:
				animation.addFrame(getResources().getDrawable(R.drawable.walker_2_0), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_2_1), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_2_2), tempNumber);
			break;
			case 3:
				animation.addFrame(getResources().getDrawable(R.drawable.walker_3_0), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_3_1), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_3_2), tempNumber);
			break;
			case 4:
				animation.addFrame(getResources().getDrawable(R.drawable.walker_4_0), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_4_1), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_4_2), tempNumber);
			break;
			case 5:
				animation.addFrame(getResources().getDrawable(R.drawable.walker_5_0), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_5_1), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_5_2), tempNumber);
			break;
			case 6:
				animation.addFrame(getResources().getDrawable(R.drawable.walker_6_0), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_6_1), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_6_2), tempNumber);
			break;
			case 7:
				animation.addFrame(getResources().getDrawable(R.drawable.walker_7_0), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_7_1), tempNumber);
				animation.addFrame(getResources().getDrawable(R.drawable.walker_7_2), tempNumber);
			break;
		}
		// Mirror the sprite when walking to the right
		if(walkerDirection.equals("Right"))
			walkersImageView.setRotationY(180);
		else
			walkersImageView.setRotationY(0);
		
		// Loops the frames; the start is posted through Starter so it runs after the drawable is
		// attached.
		animation.setOneShot(false);

		walkersImageView.setImageDrawable(animation);

		walkersImageView.post(new Starter());
	}

    /**
     * Parks the walker outside the scene, returns the tick to the idle pace and allows the next
     * spawn; the walker's slot is left unchanged.
     */
    void stopWalkers()
    {
    	timerSpeed = 1000;
    	animation.stop();
        walkersImageView.setX(webSizeHeight);
        walkersImageView.setY(webSizeWidth);
        walkerIsActive = 0;
        attemptingCharacter = 0;
    }
    
	void moveSide()
	{
		//Cycle through array and if it equals 111 that character sniped already;
		//a character with number 0 hasn't been chosen yet
		shotCharacters = 0;
		for (int z = 0; z < sideCharacterArray.length; z++)
		{
			if (sideCharacterArray[z] == 111)
			{
				shotCharacters = shotCharacters + 1;
			}
		}
		//if shotCharacters equals number of items in array, then all characters have
		//been sniped for this level and we reset attemptingCharacter to 0
		if (shotCharacters == sideCharacterArray.length)
		{
			attemptingCharacter = 0;
		}
		else //there are still characters that need to be sniped
		{
			random_Number = new Random();	
			exitLoop = 0;//Used to exit WHILE LOOP
			do
			{
				sideCurrentCharacter = random_Number.nextInt(9);
				if (sideCharacterArray[sideCurrentCharacter] == 0)
				{
					//Exit Loop
					exitLoop = 1;
				}
			}
			while (exitLoop == 0);
			//reset variables, etc.
			sidePixelsSlide = (int)(((webSizeHeight * 0.06) - (webSizeHeight * 0.06) * 0.3));
			sidePixelsSlideBack = (int)(((webSizeHeight * 0.06) - (webSizeHeight * 0.06) * 0.3));
			// Waits 10 to 50 ticks when fully out.
			sideHesitation = random_Number.nextInt(40 + 1) + 10;
			//randomize side character position for the current level
			setSidePosition(currentLevel);
			setSideCharacter();
			sideIsActive = 1;
			sideSlideOut = 1;
			random_Number = new Random();
			// Ticks every 15 to 44 ms while the side character moves.
			timerSpeed = random_Number.nextInt(30) + 15;
		
			characterCount = characterCount + 1;
		}
	}
	
	void setSidePosition(int sender)
	//Set X & Y & Direction of Sidecharacter to pre-set locations.
	//Each level has its own set of places the character could spawn.
	{		
		random_Number = new Random();
		if (sender == 0) //new level starting with level 0
		{
			// Eleven spots for this scene; a side character appearing at x -22 slides in from the
			// left edge of the scene.
			switch(random_Number.nextInt(10 + 1))
			{
				case 0:
					sideDirection = "Left";
					sideX = 43;
					sideY = 436;
					break;
				case 1:
					sideDirection = "Left";
					sideX = 150;
					sideY = 393;
					break;
				case 2:
					sideDirection = "Right";
					sideX = -22;
					sideY = 520;
					break;
				case 3:
					sideDirection = "Left";
					sideX = 338;
					sideY = 302;
					break;
				case 4:
					sideDirection = "Right";
					sideX = 365;
					sideY = 299;
					break;
				case 5:
					sideDirection = "Right";
					sideX = 393;
					sideY = 492;
					break;
				case 6:
					sideDirection = "Left";
					sideX = 470;
					sideY = 492;
					break;
				case 7:
					sideDirection = "Left";
					sideX = 503;
					sideY = 302;
					break;
				case 8:
					sideDirection = "Right";
					sideX = 522;
					sideY = 302;
					break;
				case 9:
					sideDirection = "Right";
					sideX = 714;
					sideY = 421;
					break;
				case 10:
					sideDirection = "Right";
					sideX = 875;
					sideY = 476;
					break;
			}  
		}
	   	if (sender == 1) //new level starting with level 1
    	{
	    	switch(random_Number.nextInt(9 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 458;
	    			break;
	    		case 1:
	    			sideDirection = "Left";
	    			sideX = 490;
	    			sideY = 446;
	    			break;
	    		case 2:
	    			sideDirection = "Right";
	    			sideX = 520;
	    			sideY = 471;
	    			break;
	    		case 3:
	    			sideDirection = "Left";
	    			sideX = 644;
	    			sideY = 468;
	    			break;
	    		case 4:
	    			sideDirection = "Right";
	    			sideX = 664;
	    			sideY = 468;
	    			break;
	    		case 5:
	    			sideDirection = "Left";
	    			sideX = 860;
	    			sideY = 467;
	    			break;
	    		case 6:
	    			sideDirection = "Left";
	    			sideX = 730;
	    			sideY = 175;
	    			break;
	    		case 7:
	    			sideDirection = "Right";
	    			sideX = 770;
	    			sideY = 171;
	    			break;
	    		case 8:
	    			sideDirection = "Left";
	    			sideX = 842;
	    			sideY = 174;
	    			break;
	    		case 9:
	    			sideDirection = "Right";
	    			sideX = 1046;
	    			sideY = 464;
	    			break;
	    	} 	
    	}
	   	if (sender == 2) //new level starting with level 2
    	{
	    	switch(random_Number.nextInt(9 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 517;
	    			break;
	    		case 1:
	    			sideDirection = "Right";
	    			sideX = 125;
	    			sideY = 448;
	    			break;
	    		case 2:
	    			sideDirection = "Left";
	    			sideX = 183;
	    			sideY = 444;
	    			break;
	    		case 3:
	    			sideDirection = "Right";
	    			sideX = 212;
	    			sideY = 437;
	    			break;
	    		case 4:
	    			sideDirection = "Left";
	    			sideX = 274;
	    			sideY = 433;
	    			break;
	    		case 5:
	    			sideDirection = "Right";
	    			sideX = 238;
	    			sideY = 538;
	    			break;
	    		case 6:
	    			sideDirection = "Left";
	    			sideX = 748;
	    			sideY = 533;
	    			break;
	    		case 7:
	    			sideDirection = "Right";
	    			sideX = 826;
	    			sideY = 514;
	    			break;
	    		case 8:
	    			sideDirection = "Left";
	    			sideX = 956;
	    			sideY = 498;
	    			break;
	    		case 9:
	    			sideDirection = "Right";
	    			sideX = 323;
	    			sideY = 467;
	    			break;
	    	} 	
    	}
	   	if (sender == 3) //new level starting with level 3
    	{
	    	switch(random_Number.nextInt(9 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 605;
	    			break;
	    		case 1:
	    			sideDirection = "Left";
	    			sideX = 307;
	    			sideY = 623;
	    			break;
	    		case 2:
	    			sideDirection = "Left";
	    			sideX = 429;
	    			sideY = 613;
	    			break;
	    		case 3:
	    			sideDirection = "Right";
	    			sideX = 622;
	    			sideY = 486;
	    			break;
	    		case 4:
	    			sideDirection = "Left";
	    			sideX = 749;
	    			sideY = 480;
	    			break;
	    		case 5:
	    			sideDirection = "Right";
	    			sideX = 670;
	    			sideY = 194;
	    			break;
	    		case 6:
	    			sideDirection = "Right";
	    			sideX = 890;
	    			sideY = 278;
	    			break;
	    		case 7:
	    			sideDirection = "Right";
	    			sideX = 991;
	    			sideY = 541;
	    			break;
	    		case 8:
	    			sideDirection = "Left";
	    			sideX = 1129;
	    			sideY = 557;
	    			break;
	    		case 9:
	    			sideDirection = "Right";
	    			sideX = 825;
	    			sideY = 376;
	    			break;
	    	} 	
    	}
	   	if (sender == 4) //new level starting with level 4
    	{
	    	switch(random_Number.nextInt(9 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Right";
	    			sideX = 122;
	    			sideY = 647;
	    			break;
	    		case 1:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 477;
	    			break;
	    		case 2:
	    			sideDirection = "Left";
	    			sideX = 334;
	    			sideY = 519;
	    			break;
	    		case 3:
	    			sideDirection = "Left";
	    			sideX = 369;
	    			sideY = 641;
	    			break;
	    		case 4:
	    			sideDirection = "Right";
	    			sideX = 514;
	    			sideY = 621;
	    			break;
	    		case 5:
	    			sideDirection = "Left";
	    			sideX = 605;
	    			sideY = 620;
	    			break;
	    		case 6:
	    			sideDirection = "Right";
	    			sideX = 500;
	    			sideY = 296;
	    			break;
	    		case 7:
	    			sideDirection = "Right";
	    			sideX = 743;
	    			sideY = 640;
	    			break;
	    		case 8:
	    			sideDirection = "Left";
	    			sideX = 970;
	    			sideY = 652;
	    			break;
	    		case 9:
	    			sideDirection = "Right";
	    			sideX = 996;
	    			sideY = 339;
	    			break;
	    	} 	
    	}
	   	if (sender == 5) //new level starting with level 5
    	{
	    	switch(random_Number.nextInt(11 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Left";
	    			sideX = 31;
	    			sideY = 451;
	    			break;
	    		case 1:
	    			sideDirection = "Right";
	    			sideX = 125;
	    			sideY = 463;
	    			break;
	    		case 2:
	    			sideDirection = "Left";
	    			sideX = 152;
	    			sideY = 228;
	    			break;
	    		case 3:
	    			sideDirection = "Right";
	    			sideX = 272;
	    			sideY = 136;
	    			break;
	    		case 4:
	    			sideDirection = "Right";
	    			sideX = 336;
	    			sideY = 246;
	    			break;
	    		case 5:
	    			sideDirection = "Left";
	    			sideX = 342;
	    			sideY = 464;
	    			break;
	    		case 6:
	    			sideDirection = "Right";
	    			sideX = 487;
	    			sideY = 346;
	    			break;
	    		case 7:
	    			sideDirection = "Right";
	    			sideX = 535;
	    			sideY = 457;
	    			break;
	    		case 8:
	    			sideDirection = "Left";
	    			sideX = 855;
	    			sideY = 457;
	    			break;
	    		case 9:
	    			sideDirection = "Right";
	    			sideX = 1054;
	    			sideY = 409;
	    			break;
	    		case 10:
	    			sideDirection = "Left";
	    			sideX = 523;
	    			sideY = 579;
	    			break;
	    		case 11:
	    			sideDirection = "Right";
	    			sideX = 640;
	    			sideY = 574;
	    			break;
	    	} 	
    	}
	   	if (sender == 6) //new level starting with level 6
    	{
	    	switch(random_Number.nextInt(11 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 302;
	    			break;
	    		case 1:
	    			sideDirection = "Left";
	    			sideX = 86;
	    			sideY = 282;
	    			break;
	    		case 2:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 400;
	    			break;
	    		case 3:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 481;
	    			break;
	    		case 4:
	    			sideDirection = "Right";
	    			sideX = 201;
	    			sideY = 536;
	    			break;
	    		case 5:
	    			sideDirection = "Left";
	    			sideX = 313;
	    			sideY = 558;
	    			break;
	    		case 6:
	    			sideDirection = "Left";
	    			sideX = 442;
	    			sideY = 272;
	    			break;
	    		case 7:
	    			sideDirection = "Left";
	    			sideX = 710;
	    			sideY = 222;
	    			break;
	    		case 8:
	    			sideDirection = "Right";
	    			sideX = 777;
	    			sideY = 173;
	    			break;
	    		case 9:
	    			sideDirection = "Left";
	    			sideX = 868;
	    			sideY = 179;
	    			break;
	    		case 10:
	    			sideDirection = "Right";
	    			sideX = 896;
	    			sideY = 231;
	    			break;
	    		case 11:
	    			sideDirection = "Left";
	    			sideX = 1127;
	    			sideY = 467;
	    			break;
	    	} 	
    	}
	   	if (sender == 7) //new level starting with level 7
    	{
	    	switch(random_Number.nextInt(9 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Left";
	    			sideX = 198;
	    			sideY = 364;
	    			break;
	    		case 1:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 488;
	    			break;
	    		case 2:
	    			sideDirection = "Left";
	    			sideX = 44;
	    			sideY = 484;
	    			break;
	    		case 3:
	    			sideDirection = "Right";
	    			sideX = 70;
	    			sideY = 514;
	    			break;
	    		case 4:
	    			sideDirection = "Left";
	    			sideX = 150;
	    			sideY = 516;
	    			break;
	    		case 5:
	    			sideDirection = "Right";
	    			sideX = 440;
	    			sideY = 583;
	    			break;
	    		case 6:
	    			sideDirection = "Left";
	    			sideX = 720;
	    			sideY = 597;
	    			break;
	    		case 7:
	    			sideDirection = "Left";
	    			sideX = 829;
	    			sideY = 382;
	    			break;
	    		case 8:
	    			sideDirection = "Right";
	    			sideX = 1066;
	    			sideY = 337;
	    			break;
	    		case 9:
	    			sideDirection = "Left";
	    			sideX = 478;
	    			sideY = 462;
	    			break;
	    	} 	
    	}
	   	if (sender == 8) //new level starting with level 8
    	{
	    	switch(random_Number.nextInt(8 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 526;
	    			break;
	    		case 1:
	    			sideDirection = "Right";
	    			sideX = 340;
	    			sideY = 151;
	    			break;
	    		case 2:
	    			sideDirection = "Right";
	    			sideX = 482;
	    			sideY = 172;
	    			break;
	    		case 3:
	    			sideDirection = "Right";
	    			sideX = 390;
	    			sideY = 414;
	    			break;
	    		case 4:
	    			sideDirection = "Left";
	    			sideX = 469;
	    			sideY = 420;
	    			break;
	    		case 5:
	    			sideDirection = "Right";
	    			sideX = 500;
	    			sideY = 432;
	    			break;
	    		case 6:
	    			sideDirection = "Left";
	    			sideX = 977;
	    			sideY = 417;
	    			break;
	    		case 7:
	    			sideDirection = "Right";
	    			sideX = 1058;
	    			sideY = 413;
	    			break;
	    		case 8:
	    			sideDirection = "Left";
	    			sideX = 1133;
	    			sideY = 547;
	    			break;
	    	} 	
    	}
	   	if (sender == 9) //new level starting with level 9
    	{
	    	switch(random_Number.nextInt(10 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 251;
	    			break;
	    		case 1:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 418;
	    			break;
	    		case 2:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 571;
	    			break;
	    		case 3:
	    			sideDirection = "Right";
	    			sideX = 187;
	    			sideY = 555;
	    			break;
	    		case 4:
	    			sideDirection = "Right";
	    			sideX = 334;
	    			sideY = 332;
	    			break;
	    		case 5:
	    			sideDirection = "Left";
	    			sideX = 591;
	    			sideY = 298;
	    			break;
	    		case 6:
	    			sideDirection = "Right";
	    			sideX = 638;
	    			sideY = 263;
	    			break;
	    		case 7:
	    			sideDirection = "Left";
	    			sideX = 764;
	    			sideY = 272;
	    			break;
	    		case 8:
	    			sideDirection = "Right";
	    			sideX = 930;
	    			sideY = 175;
	    			break;
	    		case 9:
	    			sideDirection = "Right";
	    			sideX = 1040;
	    			sideY = 384;
	    			break;
	    		case 10:
	    			sideDirection = "Right";
	    			sideX = 821;
	    			sideY = 598;
	    			break;
	    	} 	
    	}
	   	if (sender == 10) //new level starting with level 10
    	{
	    	switch(random_Number.nextInt(8 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Right";
	    			sideX = 53;
	    			sideY = 405;
	    			break;
	    		case 1:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 577;
	    			break;
	    		case 2:
	    			sideDirection = "Right";
	    			sideX = 176;
	    			sideY = 580;
	    			break;
	    		case 3:
	    			sideDirection = "Left";
	    			sideX = 361;
	    			sideY = 598;
	    			break;
	    		case 4:
	    			sideDirection = "Right";
	    			sideX = 880;
	    			sideY = 616;
	    			break;
	    		case 5:
	    			sideDirection = "Right";
	    			sideX = 1032;
	    			sideY = 640;
	    			break;
	    		case 6:
	    			sideDirection = "Left";
	    			sideX = 1131;
	    			sideY = 642;
	    			break;
	    		case 7:
	    			sideDirection = "Right";
	    			sideX = 1050;
	    			sideY = 256;
	    			break;
	    		case 8:
	    			sideDirection = "Left";
	    			sideX = 955;
	    			sideY = 309;
	    			break;
	    	} 	
    	}
	   	if (sender == 11) //new level starting with level 11
    	{
	    	switch(random_Number.nextInt(13 + 1))
	    	{
	    		case 0:
	    			sideDirection = "Left";
	    			sideX = 287;
	    			sideY = 626;
	    			break;
	    		case 1:
	    			sideDirection = "Right";
	    			sideX = -22;
	    			sideY = 573;
	    			break;
	    		case 2:
	    			sideDirection = "Left";
	    			sideX = 62;
	    			sideY = 598;
	    			break;
	    		case 3:
	    			sideDirection = "Left";
	    			sideX = 114;
	    			sideY = 332;
	    			break;
	    		case 4:
	    			sideDirection = "Left";
	    			sideX = 123;
	    			sideY = 435;
	    			break;
	    		case 5:
	    			sideDirection = "Left";
	    			sideX = 337;
	    			sideY = 438;
	    			break;
	    		case 6:
	    			sideDirection = "Right";
	    			sideX = 352;
	    			sideY = 536;
	    			break;
	    		case 7:
	    			sideDirection = "Right";
	    			sideX = 556;
	    			sideY = 291;
	    			break;
	    		case 8:
	    			sideDirection = "Left";
	    			sideX = 731;
	    			sideY = 435;
	    			break;
	    		case 9:
	    			sideDirection = "Right";
	    			sideX = 663;
	    			sideY = 435;
	    			break;
	    		case 10:
	    			sideDirection = "Right";
	    			sideX = 853;
	    			sideY = 243;
	    			break;
	    		case 11:
	    			sideDirection = "Left";
	    			sideX = 967;
	    			sideY = 270;
	    			break;
	    		case 12:
	    			sideDirection = "Left";
	    			sideX = 1131;
	    			sideY = 416;
	    			break;
	    		case 13:
	    			sideDirection = "Right";
	    			sideX = 215;
	    			sideY = 626;
	    			break;
	    	} 	
    	}

	   	// Places the view at the scene position minus the cover scroll, matching the other
	   	// position setters.
	   	sideImageView.setX(sideX - coverImageView.getScrollX());
    	sideImageView.setY(sideY - coverImageView.getScrollY());
	}

    //------------------------------------
    //sides
    //------------------------------------
    void setSideCharacter() {
        //create random number generator
        random_Number = new Random();
        animation = null;

        sideImageView.setImageResource(0); //clear out old animation drawable

        //create drawable
        animation = new AnimationDrawable();

        //find random speed between 250-500 for animation
        tempNumber = random_Number.nextInt(250) + 250;

        //add frames to drawable and set duration for each frame
        switch (sideCurrentCharacter) {
            case 0:
                animation.addFrame(getResources().getDrawable(R.drawable.side_0_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_0_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_0_2), tempNumber);
                break;

            case 1:
                animation.addFrame(getResources().getDrawable(R.drawable.side_1_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_1_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_1_2), tempNumber);
                break;

            case 2:
                animation.addFrame(getResources().getDrawable(R.drawable.side_2_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_2_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_2_2), tempNumber);
                break;

            case 3:
                sideImageView.setImageResource(R.drawable.side_3);
                break;

            case 4:
                sideImageView.setImageResource(R.drawable.side_4);
                break;

            case 5:
                animation.addFrame(getResources().getDrawable(R.drawable.side_5_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_5_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_5_2), tempNumber);
                break;

            case 6:
                animation.addFrame(getResources().getDrawable(R.drawable.side_6_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_6_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_6_2), tempNumber);
                break;

            case 7:
                animation.addFrame(getResources().getDrawable(R.drawable.side_7_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_7_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.side_7_2), tempNumber);
                break;

            case 8:
                sideImageView.setImageResource(R.drawable.side_8);
                break;
        }

        //flip if moving right
        // all images are facing left so when moving right need to flip around y-axis
        if (sideDirection.equals("Right")) { sideImageView.setRotationY(180); }
        else if (sideDirection.equals("Left")) { sideImageView.setRotationY(0); }

        // Characters 3, 4 and 8 set a still image on sideImageView and add no frames, so the
        // empty drawable is not attached or started for them.
        if (sideCurrentCharacter != 3 && sideCurrentCharacter !=4 && sideCurrentCharacter != 8) {
            animation.setOneShot(false);
            sideImageView.setImageDrawable(animation);
            sideImageView.post(new Starter());
        }
    }

    /**
     * Posted to a view so the drawable starts after it is attached; it reads the shared animation
     * field when it runs, so it starts whichever drawable is current then.
     */
    class Starter implements Runnable {
        public void run() {
            animation.start(); //start animation
        }
    }

    /**
     * Parks the side character outside the scene, returns the tick to the idle pace and allows the
     * next spawn.
     */
    void stopSide() {
        timerSpeed = 1000;
        animation.stop();
        sideImageView.setX(webSizeHeight);
        sideImageView.setY(webSizeWidth); //move off screen
        sideIsActive = 0;
        attemptingCharacter = 0;
    }

    //-----------------------------------
    //floaters
    //-----------------------------------

    void moveFloaters() {
        // check if all floaters have been revealed
        shotCharacters = 0; //keep track of used characters
        for (int i = 0; i < floaterCharacterArray.length; i++) {
            if (floaterCharacterArray[i] == 111) {shotCharacters++;}
        }
        if (shotCharacters == floaterCharacterArray.length) {attemptingCharacter = 0;}
        else {
            //get new floater
            random_Number = new Random();
            exitLoop = 0;
            do {
                // Terminates because the count above proved a slot still holds 0.
                floaterCurrentCharacter = random_Number.nextInt(4);
                if (floaterCharacterArray[floaterCurrentCharacter] == 0) {exitLoop = 1; }
            } while (exitLoop == 0);
            setFloatersPosition(currentLevel);
            setFloaterCharacter();
            floaterIsActive = 1;

            //get timer speed before setting floater into motion
            random_Number = new Random();
            // The fast path ticks every millisecond; otherwise every 1 to 5 ms, one pixel at a
            // time.
            if (speedForDensity > 1) { timerSpeed = 1; }
            else {timerSpeed = random_Number.nextInt(5) + 1; }

            characterCount++;
        }
    }

    /**
     * Picks one of the fixed floater spots of the given scene; any sender outside 0 to 11 keeps
     * the previous spot.
     */
    void setFloatersPosition(int sender) {
        random_Number = new Random();
        //choose a random floater position for the given level
        if (sender == 0) {
            switch (random_Number.nextInt(5)) {
                case 0: floaterX = 147; floaterY = 319; break;
                case 1: floaterX = 264; floaterY = 222; break;
                case 2: floaterX = 586; floaterY = 194; break;
                case 3: floaterX = 698; floaterY = 319; break;
                case 4: floaterX = 1008; floaterY = 411; break;
            }
        } if (sender == 1) {
            switch (random_Number.nextInt(5)) {
                case 0: floaterX = 33; floaterY = 320; break;
                case 1: floaterX = 222; floaterY = 247; break;
                case 2: floaterX = 943; floaterY = 432; break;
                case 3: floaterX = 938; floaterY = 96; break;
                case 4: floaterX = 97; floaterY = 168; break;
            }
        } if (sender == 2) {
            switch (random_Number.nextInt(4)) {
                case 0: floaterX = 93; floaterY = 182; break;
                case 1: floaterX = 190; floaterY = 409; break;
                case 2: floaterX = 978; floaterY = 331; break;
                case 3: floaterX = 1057; floaterY = 279; break;
            }
        } if (sender == 3) {
            switch (random_Number.nextInt(6)) {
                case 0: floaterX = 80; floaterY = 314; break;
                case 1: floaterX = 465; floaterY = 347; break;
                case 2: floaterX = 731; floaterY = 210; break;
                case 3: floaterX = 848; floaterY = 110; break;
                case 4: floaterX = 949; floaterY = 376; break;
                case 5: floaterX = 1068; floaterY = 461; break;
            }
        } if (sender == 4) {
            switch (random_Number.nextInt(6)) {
                case 0: floaterX = 33; floaterY = 337; break;
                case 1: floaterX = 111; floaterY = 342; break;
                case 2: floaterX = 382; floaterY = 231; break;
                case 3: floaterX = 733; floaterY = 104; break;
                case 4: floaterX = 951; floaterY = 322; break;
                case 5: floaterX = 1051; floaterY = 361; break;
            }
        } if (sender == 5) {
            switch (random_Number.nextInt(5)) {
                case 0: floaterX = 96; floaterY = 286; break;
                case 1: floaterX = 178; floaterY = 128; break;
                case 2: floaterX = 324; floaterY = 203; break;
                case 3: floaterX = 723; floaterY = 348; break;
                case 4: floaterX = 954; floaterY = 355; break;
            }
        } if (sender == 6) {
            switch (random_Number.nextInt(5)) {
                case 0: floaterX = 432; floaterY = 172; break;
                case 1: floaterX = 686; floaterY = 155; break;
                case 2: floaterX = 885; floaterY = 106; break;
                case 3: floaterX = 1001; floaterY = 250; break;
                case 4: floaterX = 507; floaterY = 184; break;
            }
        } if (sender == 7) {
            switch (random_Number.nextInt(5)) {
                case 0: floaterX = 202; floaterY = 303; break;
                case 1: floaterX = 637; floaterY = 129; break;
                case 2: floaterX = 854; floaterY = 381; break;
                case 3: floaterX = 994; floaterY = 321; break;
                case 4: floaterX = 27; floaterY = 400; break;
            }
        } if (sender == 8) {
            switch (random_Number.nextInt(4)) {
                case 0: floaterX = 519; floaterY = 213; break;
                case 1: floaterX = 693; floaterY = 298; break;
                case 2: floaterX = 831; floaterY = 284; break;
                case 3: floaterX = 966; floaterY = 188; break;
            }
        } if (sender == 9) {
            switch (random_Number.nextInt(6)) {
                case 0: floaterX = 118; floaterY = 134; break;
                case 1: floaterX = 219; floaterY = 163; break;
                case 2: floaterX = 558; floaterY = 220; break;
                case 3: floaterX = 727; floaterY = 117; break;
                case 4: floaterX = 942; floaterY = 96; break;
                case 5: floaterX = 1074; floaterY = 93; break;
            }
        } if (sender == 10) {
            switch (random_Number.nextInt(5)) {
                case 0: floaterX = 97; floaterY = 276; break;
                case 1: floaterX = 233; floaterY = 97; break;
                case 2: floaterX = 720; floaterY = 340; break;
                case 3: floaterX = 1025; floaterY = 251; break;
                case 4: floaterX = 8; floaterY = 257; break;
            }
        } if (sender == 11) {
            switch (random_Number.nextInt(6)) {
                case 0: floaterX = 37; floaterY = 355; break;
                case 1: floaterX = 162; floaterY = 215; break;
                case 2: floaterX = 408; floaterY = 193; break;
                case 3: floaterX = 577; floaterY = 95; break;
                case 4: floaterX = 770; floaterY = 76; break;
                case 5: floaterX = 1004; floaterY = 193; break;
            }
        }

        // The rise covers the floater's y plus its height; from y 319 with a 46-pixel view that is
        // 365 pixels, until it is fully above the scene.
        floaterPixels = floaterY + floaterImageView.getHeight();   //set position of floaters
        floaterImageView.setX(floaterX - coverImageView.getScrollX());
        floaterImageView.setY(floaterY - coverImageView.getScrollY());
    }

    /**
     * Every floater has three frames, so the drawable is always attached and started through
     * Starter.
     */
    void setFloaterCharacter() {
        //create random number generator
        random_Number = new Random();
        animation = null;

        floaterImageView.setImageResource(0); //clear out old animation drawable

        //create drawable
        animation = new AnimationDrawable();

        //find random speed between 250-500 for animation
        tempNumber = random_Number.nextInt(250) + 250;

        //add frames to drawable and set duration for each frame
        switch (floaterCurrentCharacter) {
            case 0:
                animation.addFrame(getResources().getDrawable(R.drawable.floating_0_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.floating_0_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.floating_0_2), tempNumber);
                break;

            case 1:
                animation.addFrame(getResources().getDrawable(R.drawable.floating_1_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.floating_1_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.floating_1_2), tempNumber);
                break;

            case 2:
                animation.addFrame(getResources().getDrawable(R.drawable.floating_2_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.floating_2_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.floating_2_2), tempNumber);
                break;

            case 3:
                animation.addFrame(getResources().getDrawable(R.drawable.floating_3_0), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.floating_3_1), tempNumber);
                animation.addFrame(getResources().getDrawable(R.drawable.floating_3_2), tempNumber);
                break;
        }

        animation.setOneShot(false);
        floaterImageView.setImageDrawable(animation);

        floaterImageView.post(new Starter());
    }

    /**
     * Parks the floater outside the scene, returns the tick to the idle pace and allows the next
     * spawn.
     */
    void stopFloater() {
        timerSpeed = 1000;
        animation.stop();
        floaterImageView.setX(webSizeHeight);  //move off screen
        floaterImageView.setY(webSizeWidth);
        floaterIsActive = 0;
        attemptingCharacter = 0;
    }

    //--------------------------------------
    //flyers
    //--------------------------------------

    void moveFlyers() {
        // check if all flyers have been revealed
        shotCharacters = 0; //keep track of used characters
        // A slot equal to 111 counts as revealed. When all four are 111, attemptingCharacter drops
        // to 0 and no flyer is placed.
        for (int i = 0; i < flyerCharacterArray.length; i++) {
            if (flyerCharacterArray[i] == 111) {shotCharacters++;}
        }
        if (shotCharacters == flyerCharacterArray.length) {attemptingCharacter = 0;}
        else {
            //get new flyer
            random_Number = new Random();
            exitLoop = 0;
            do {
                // Terminates because the count above proved a slot still holds 0.
                flyerCurrentCharacter = random_Number.nextInt(4);
                if (flyerCharacterArray[flyerCurrentCharacter] == 0) {exitLoop = 1; }
            } while (exitLoop == 0);
            setFlyersPosition(currentLevel);
            setFlyersCharacter();
            flyersIsActive = 1;

            //get timer speed before setting flyer into motion
            random_Number = new Random();
            // The fast path ticks every millisecond with a 2 to 6 pixel step; otherwise every 1 to
            // 5 ms, one pixel at a time.
            if (speedForDensity > 1) {
                timerSpeed = 1;
                flyerPixelDistance = random_Number.nextInt(5) + 2;
            }
            else {timerSpeed = random_Number.nextInt(5) + 1; }

            characterCount++;
        }
    }

	/**
	 * Chooses a random start point, direction and optional stop x for the flyer. The choice comes
	 * from a fixed table for each scene index sender from 0 to 11. Any other sender leaves the
	 * previous values in place, and the flyer is still repositioned using them.
	 */
	void setFlyersPosition(int sender){
		random_Number = new Random();
		if(sender==0){
			switch(random_Number.nextInt(6)){
			case 0:
				flyerDirection = "Left";
				flyersX=150;
				flyersY=317;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Right";
				// Starting at one pixel less than minus the view width leaves one pixel inside the
				// left edge, so the off-scene test in the tick does not stop the flyer at once.
				flyersX =-flyerImageView.getWidth()+1;
				flyersY =317;
				flyerFinished = 150;
				break;
			case 2:
				flyerDirection = "Right";
				flyersX=-flyerImageView.getWidth()+1;
				flyersY=92;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Left";
				flyersX=421;
				flyersY=96;
				flyerFinished = 0;
				break;
			case 4:
				flyerDirection = "Right";
				flyersX=421;
				flyersY=96;
				flyerFinished = 0;
				break;
			case 5:
				flyerDirection = "Left";
				flyersX=1115;
				flyersY=111;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==1){
			switch(random_Number.nextInt(7)){
			case 0:
				flyerDirection = "Left";
				flyersX = 144;
				flyersY = 53;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Right";
				flyersX = -flyerImageView.getWidth()+1;
				flyersY = 53;
				flyerFinished = 180;
				break;
			case 2:
				flyerDirection = "Left";
				flyersX = 469;
				flyersY = 46;
				flyerFinished = 209;
				break;
			case 3:
				flyerDirection = "Right";
				flyersX = 209;
				flyersY = 46;
				flyerFinished = 469;
				break;
			case 4:
				flyerDirection = "Right";
				flyersX = 731;
				flyersY = 89;
				flyerFinished = 0;
				break;
			case 5:
				flyerDirection = "Right";
				flyersX = 891;
				flyersY = 83;
				flyerFinished = 0;
				break;
			case 6:
				flyerDirection = "Left";
				flyersX = 1133;
				flyersY = 81;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==2){
			switch(random_Number.nextInt(6)){
			case 0:
				flyerDirection = "Left";
				flyersX = 214;
				flyersY = 93;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Right";
				flyersX = -flyerImageView.getWidth()+1;
				flyersY = 83;
				flyerFinished = 0;
				break;
			case 2:
				flyerDirection = "Right";
				flyersX = 860;
				flyersY = 63;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Right";
				flyersX = 857;
				flyersY = 181;
				flyerFinished = 0;
				break;
			case 4:
				flyerDirection = "Left";
				flyersX = 1126;
				flyersY = 91;
				flyerFinished = 0;
				break;
			case 5:
				flyerDirection = "Right";
				flyersX = 898;
				flyersY = 319;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==3){
			switch(random_Number.nextInt(5)){
			case 0:
				flyerDirection = "Right";
				flyersX = -flyerImageView.getWidth()+1;
				flyersY = 90;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Right";
				flyersX = 615;
				flyersY = 89;
				flyerFinished = 0;
				break;
			case 2:
				flyerDirection = "Left";
				flyersX = 615;
				flyersY = 89;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Right";
				flyersX = 839;
				flyersY = 138;
				flyerFinished = 0;
				break;
			case 4:
				flyerDirection = "Left";
				flyersX = 1129;
				flyersY = 91;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==4){
			switch(random_Number.nextInt(7)){
			case 0:
				flyerDirection = "Right";
				flyersX = -flyerImageView.getWidth()+1;
				flyersY = 89;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Left";
				flyersX = 241;
				flyersY = 59;
				flyerFinished = 0;
				break;
			case 2:
				flyerDirection = "Right";
				flyersX = 473;
				flyersY = 105;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Right";
				flyersX = 480;
				flyersY = 146;
				flyerFinished = 647;
				break;
			case 4:
				flyerDirection = "Left";
				flyersX = 647;
				flyersY = 146;
				flyerFinished = 480;
				break;
			case 5:
				flyerDirection = "Right";
				flyersX = 835;
				flyersY = 144;
				flyerFinished = 0;
				break;
			case 6:
				flyerDirection = "Left";
				flyersX = 1123;
				flyersY = 89;
				flyerFinished = 0;
				break;				}
		}
		if(sender==5){
			switch(random_Number.nextInt(6)){
			case 0:
				flyerDirection = "Right";
				flyersX = -flyerImageView.getWidth()+1;
				flyersY = 89;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Right";
				flyersX = 242;
				flyersY = 98;
				flyerFinished = 0;
				break;
			case 2:
				flyerDirection = "Left";
				flyersX = 242;
				flyersY = 98;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Left";
				flyersX = 558;
				flyersY = 80;
				flyerFinished = 0;
				break;
			case 4:
				flyerDirection = "Left";
				flyersX = 930;
				flyersY = 74;
				flyerFinished = 0;
				break;
			case 5:
				flyerDirection = "Right";
				flyersX = 242;
				flyersY = 98;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==6){
			switch(random_Number.nextInt(4)){
			case 0:
				flyerDirection = "Right";
				flyersX = 286;
				flyersY = 73;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Right";
				flyersX = 803;
				flyersY = 67;
				flyerFinished = 0;
				break;
			case 2:
				flyerDirection = "Left";
				flyersX = 803;
				flyersY = 67;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Left";
				flyersX = 1136;
				flyersY = 74;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==7){
			switch(random_Number.nextInt(4)){
			case 0:
				flyerDirection = "Right";
				flyersX = -flyerImageView.getWidth()+1;
				flyersY = 89;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Left";
				flyersX = 336;
				flyersY = 89;
				flyerFinished = 0;
				break;
			case 2:
				flyerDirection = "Right";
				flyersX = 506;
				flyersY = 85;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Left";
				flyersX = 1129;
				flyersY = 89;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==8){
			switch(random_Number.nextInt(3)){
			case 0:
				flyerDirection = "Right";
				flyersX = 329;
				flyersY = 71;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Left";
				flyersX = 1062;
				flyersY = 71;
				flyerFinished = 0;
				break;
			case 2:
				flyerDirection = "Right";
				flyersX = 438;
				flyersY = 140;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==9){
			switch(random_Number.nextInt(4)){
			case 0:
				flyerDirection = "Right";
				flyersX = -flyerImageView.getWidth()+1;
				flyersY = 89;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Left";
				flyersX = 116;
				flyersY = 143;
				flyerFinished = 0;
				break;
			case 2:
				flyerDirection = "Left";
				flyersX = 720;
				flyersY = 114;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Left";
				flyersX = 996;
				flyersY = 78;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==10){
			switch(random_Number.nextInt(5)){
			case 0:
				flyerDirection = "Right";
				flyersX = -flyerImageView.getWidth()+1;
				flyersY = 89;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Left";
				flyersX = 229;
				flyersY = 97;
				flyerFinished = 0;
				break;
			case 2:
				flyerDirection = "Left";
				flyersX = 396;
				flyersY = 66;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Right";
				flyersX = 605;
				flyersY = 61;
				flyerFinished = 0;
				break;
			case 4:
				flyerDirection = "Left";
				flyersX = 1133;
				flyersY = 89;
				flyerFinished = 0;
				break;
			}
		}
		if(sender==11){
			switch(random_Number.nextInt(6)){
			case 0:
				flyerDirection = "Left";
				flyersX = 105;
				flyersY = 84;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Right";
				flyersX = -flyerImageView.getWidth()+1;
				flyersY = 84;
				flyerFinished = 105;
				break;
			case 2:
				flyerDirection = "Right";
				flyersX = 264;
				flyersY = 77;
				flyerFinished = 0;
				break;
			case 3:
				flyerDirection = "Left";
				flyersX = 570;
				flyersY = 90;
				flyerFinished = 0;
				break;
			case 4:
				flyerDirection = "Right";
				flyersX = 842;
				flyersY = 103;
				flyerFinished = 0;
				break;
			case 5:
				flyerDirection = "Left";
				flyersX = 1136;
				flyersY = 89;
				flyerFinished = 0;
				break;
			}
		}
		// A bounded flyer gets the gap as its distance: scene 1, case 2 flies from 469 to 209, 260
		// pixels. An unbounded one keeps flyerPixels at 0 and relies on the off-scene test.
		if(flyerFinished!=0){
			flyerKeepsGoing = 0;
			if(flyersX>flyerFinished){
				flyerPixels = flyersX-flyerFinished;
			}else if(flyerFinished>flyersX){
				flyerPixels = flyerFinished-flyersX;
			}
		}else{
			flyerKeepsGoing = 1;
			flyerPixels=flyerFinished;
		}
		// Places the view at the scene position minus the cover scroll, matching the other
		// position setters.
		flyerImageView.setX(flyersX-coverImageView.getScrollX());
		flyerImageView.setY(flyersY-coverImageView.getScrollY());
	}
	void setFlyersCharacter(){

		random_Number = new Random();
		animation = null;
		flyerImageView.setImageResource(0);
		animation = new AnimationDrawable();
		// Frame duration of 250 to 499 ms, shared by the three frames.
		tempNumber = random_Number.nextInt(250)+250;
		switch(flyerCurrentCharacter){
		//Flying 0, 1 or 2	
		case 0:
			animation.addFrame(getResources().getDrawable(R.drawable.flying_0_0),tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.flying_0_1),tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.flying_0_2),tempNumber);
			break;
		case 1:
			animation.addFrame(getResources().getDrawable(R.drawable.flying_1_0),tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.flying_1_1),tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.flying_1_2),tempNumber);
			break;
		case 2:
			animation.addFrame(getResources().getDrawable(R.drawable.flying_2_0),tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.flying_2_1),tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.flying_2_2),tempNumber);
			break;
		case 3:
			animation.addFrame(getResources().getDrawable(R.drawable.flying_3_0),tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.flying_3_1),tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.flying_3_2),tempNumber);
			break;
		}
		// The sprite is mirrored when flying right, as walkers and side characters are.
		if(flyerDirection.equals("Right")){
			flyerImageView.setRotationY(180);
		}else{
			flyerImageView.setRotationY(0);
		}
		animation.setOneShot(false);

		flyerImageView.setImageDrawable(animation);
		flyerImageView.post(new Starter());
	}

	/**
	 * Parks the flyer outside the scene, returns the tick to the idle pace and allows the next
	 * spawn.
	 */
	void stopFlyer(){
		timerSpeed=1000;
		animation.stop();
		flyerImageView.setX(webSizeHeight);
		flyerImageView.setY(webSizeWidth);
		flyersIsActive = 0;
		attemptingCharacter = 0;
	}
	/**
	 * Removes the pending posts of both repeating tasks so neither runs after the activity is
	 * destroyed.
	 */
	@Override
	protected void onDestroy() {
		adsHandler.removeCallbacks(adsRunnable);
		stopRepeatingTask();
		super.onDestroy();
	}
	/**
	 * Runs the first tick directly; that tick posts the next one, and the chain continues until
	 * stopRepeatingTask removes it.
	 */
	void startRepeatingTask(){
		m_statusChecker.run(); 
	}
	/**
	 * Removes any pending tick; nothing reposts it until startRepeatingTask is called again.
	 */
	void stopRepeatingTask(){
		handlerRepeater.removeCallbacks(m_statusChecker);
	}
	/**
	 * Reads the default display size in pixels into the static fields, with getSize on API levels
	 * above 12 and the older getters before that.
	 */
	public static void getWidthAndHeight(Context mContext){
		WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		if(Build.VERSION.SDK_INT>12){
			Point size = new Point();
			display.getSize(size);
			screenWidth = size.x;
			screenHeight = size.y;
		}else{
			screenWidth = display.getWidth();
			screenHeight = display.getHeight();
		}
	}
	// Check Marks for Levels
	void setCheckMarks(int completedLevel){
		myPreferences = getSharedPreferences("myPreferences", MODE_PRIVATE);
		editor = myPreferences.edit();
		switch(completedLevel){
		case 0:
			editor.putInt("level0", 11);
			break;
		case 1:
			editor.putInt("level1", 11);
			break;
		case 2:
			editor.putInt("level2", 21);
			break;
		}
		// commit writes synchronously, so the reads just below see the new value.
		editor.commit();	
		// level 0 / check 0
		if(myPreferences.getInt("level0",0)>0){
			checkMarkImageViewArray[0].setImageResource(R.drawable.check);
		}
		// level 1 / check 1
		if(myPreferences.getInt("level1", 0)>0){
			checkMarkImageViewArray[1].setImageResource(R.drawable.check);
		}
		// level 2 / check 2
		if(myPreferences.getInt("level2",0)>0){
			checkMarkImageViewArray[2].setImageResource(R.drawable.check);
		}
	}
	//add CheckMark Pictures Icons
	void getCheckMarks(){
		// Add the check images, sized relative to the device screen

		for(int i=0;i<3;i++){
			// Each check view takes the same size and place as the matching level tile, so the
			// mark covers tile 0, 1 or 2.
			checkMarkImageViewArray[i] = new ImageView(this);
			checkMarkImageViewArray[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			layoutCheckMarkImageViewArray = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutCheckMarkImageViewArray.height = (int)(screenHeight*0.25);
			layoutCheckMarkImageViewArray.width = screenWidth/4;
			layoutCheckMarkImageViewArray.topMargin = (int)((int)(screenHeight*0.25*1.0)+screenHeight*0.08);
			layoutCheckMarkImageViewArray.leftMargin = screenWidth/4*i;
			checkMarkImageViewArray[i].setLayoutParams(layoutCheckMarkImageViewArray);
			layout.addView(checkMarkImageViewArray[i]);
		}
		// Restores the marks saved in earlier sessions without recording a completion.
		setCheckMarks(100);
	}
	// String resource for a number, empty if out of range
	String getStringNumber(int i){
		// Maps 0 to 25 to the matching string resources; the result screen needs no higher numbers
		// because at most 25 characters start in a level.
		String f;
		switch(i){
		case 0:
			f = getString(R.string.z0);
			break;
		case 1:
			f = getString(R.string.z1);
			break;
		case 2:
			f = getString(R.string.z2);
			break;
		case 3:
			f = getString(R.string.z3);
			break;
		case 4:
			f = getString(R.string.z4);
			break;
		case 5:
			f = getString(R.string.z5);
			break;
		case 6:
			f = getString(R.string.z6);
			break;
		case 7:
			f = getString(R.string.z7);
			break;
		case 8:
			f = getString(R.string.z8);
			break;
		case 9:
			f = getString(R.string.z9);
			break;
		case 10:
			f = getString(R.string.z10);
			break;
		case 11:
			f = getString(R.string.z11);
			break;
		case 12:
			f = getString(R.string.z12);
			break;
		case 13:
			f = getString(R.string.z13);
			break;
		case 14:
			f = getString(R.string.z14);
			break;
		case 15:
			f = getString(R.string.z15);
			break;
		case 16:
			f = getString(R.string.z16);
			break;
		case 17:
			f = getString(R.string.z17);
			break;
		case 18:
			f = getString(R.string.z18);
			break;
		case 19:
			f = getString(R.string.z19);
			break;
		case 20:
			f = getString(R.string.z20);
			break;
		case 21:
			f = getString(R.string.z21);
			break;
		case 22:
			f = getString(R.string.z22);
			break;
		case 23:
			f = getString(R.string.z23);
			break;
		case 24:
			f = getString(R.string.z24);
			break;
		case 25:
			f = getString(R.string.z25);
			break;
		default:
			f = "";
			break;
		}
		return f;
	}
	// font size: grows on larger screens, shrinks on high density displays
	int convertTextSizeForDevices(int fontSizeNumber){
		// The tests compare whichever side is shorter against 480, 800 and 1040. Only the last
		// match counts. Below 480 the base size is kept.
		// Both 800 and 1040 add 4, so a 1080 by 1920 screen gives the base size plus 4.
		fontSize=fontSizeNumber;
		if(screenWidth>=480&&screenHeight>=screenWidth){
			fontSize=fontSizeNumber;
		}else if(screenHeight>=480&&screenWidth>=screenHeight){
			fontSize = fontSizeNumber;
		}
		if(screenWidth>=800&&screenHeight>=screenWidth){
			fontSize=fontSizeNumber+4;
		}else if(screenHeight>=800&&screenWidth>=screenHeight){
			fontSize = fontSizeNumber+4;
		}
		if(screenWidth>=1040&&screenHeight>=screenWidth){
			fontSize=fontSizeNumber+4;
		}else if(screenHeight>=1040&&screenWidth>=screenHeight){
			fontSize = fontSizeNumber+4;
		}
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// On high or higher densities sizes of 10 or more lose 4 again; base 13 on a 1080 by 1920
		// extra-extra-high screen goes 17 and then 13, while base 8 stays 8 after the density
		// step.
		switch(metrics.densityDpi){
		case DisplayMetrics.DENSITY_HIGH:
			if(fontSize>=10){
				fontSize = fontSize-4;
			}
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			if(fontSize>=10){
				fontSize = fontSize-4;
			}
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			if(fontSize>=10){
				fontSize = fontSize-4;
			}
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			if(fontSize>=10){
				fontSize = fontSize-4;
			}
			break;
		}
		return fontSize;
	}
}
