package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.hjwthdeljwb.AdController;
import com.millennialmedia.android.MMAdView;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener {

	AnimationDrawable animation;
	AlphaAnimation fadeAnimation;

	Random random_Number;

	static int screenHeight;
	static int screenWidth; 

	RelativeLayout.LayoutParams layoutParamsMillennial;
	RelativeLayout.LayoutParams layoutUpgradeButton;
	RelativeLayout.LayoutParams layoutAdMobView;

	RelativeLayout.LayoutParams LayoutLevels;
	RelativeLayout.LayoutParams layoutMainBG;

	RelativeLayout.LayoutParams layoutKillsTextView;
	RelativeLayout.LayoutParams layoutDone;
	RelativeLayout.LayoutParams layoutCheckMarkImageViewArray;

	MMAdView millennialView;
	MobclixMMABannerXLAdView axonixView;

	int millennialIsShowing;
	int millennialHasAds;
	int adMobIsShowing;
	int leadBoltIsShowing;
	int axonixIsShowing;

	private AdView adMobView;
	private AdController leadBoltView;

	int millennialHeight;
	int leadBoltBannerHeight;
	int topBannerHeight;
	int bottomBannerHeight;

	int millennialWidth;
	int millennialTopOrBottom;
	int axonixTopOrBottom;

	MediaPlayer mPlayer;

	Button upgradeButton;
	Button doneButton;

	int inGameMode;
	int currentLevel;
	int characterCount;
	int kills;

	int tempNumber;
	int tempNumber2;

	int[] popUpCharacterArray = new int[13];

	ImageView mainBGImageView;
	ImageView coverImageView;
	ImageView sniperImageView;
	ImageView bgImageView;
	ImageView popUpImageView;

	ImageButton topAdsImageButton;
	ImageButton bottomAdsImageButton;

	ImageView[] levelsViewArray = new ImageView[4];
	ImageView[] checkMarkImageViewArray = new ImageView[3];

	TextView practiceInstructions;

	TextView killsTextView;

	int timerSpeed;
	int popHesitation;
	int exitLoop;
	int attemptingCharacter;
	int popUpIsActive;
	int popUpCurrentCharacter;

	int webSizeWidth = 1136;
	int webSizeHeight = 769;
	int popUpPixelsUp;
	int popUpPixelsDown;
	int popUpGoUp;

	int sniperIsShowing;

	/**
	 * Starts the current animation. It is posted to the view's queue instead of being called
	 * directly.
	 */
	class Starter implements Runnable {
		public void run() {
			animation.start();
		}
	}


	/**
	 * startMode 0 moves the menu off screen for play, 1 returns to the menu and stops all
	 * characters, and 2 ends a level with a fade and the result text. Afterwards the banners are
	 * laid out for the menu (inGameMode 0) or moved out of the way (inGameMode 1).
	 */
	void moveMainButtons(int startMode) {

		if(startMode == 0) { // Puts Main Buttons off screen
			inGameMode = 1;
			for (int i = 0; i < 4; i++) {
				LayoutLevels = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// Off-screen is done by pushing the margins to the full screen size; the views
				// stay in the layout.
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

			// Resets the count of started pop-ups for the new level.
			characterCount = 0;

		} else if(startMode == 1) { // Makes Main Buttons visible
			stopRepeatingTask();
			inGameMode = 0;
			coverImageView.setImageResource(0); 
			bgImageView.setImageResource(0);
			layoutMainBG = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutMainBG.leftMargin = 0;
			layoutMainBG.topMargin = 0;
			mainBGImageView.setLayoutParams(layoutMainBG);


			for (int i = 0; i < 4; i++) {
				LayoutLevels = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// Each level tile is a quarter of the screen high and wide. Its top is 0.25H +
				// 0.08H, so on an 800-pixel-high screen the top is 200 + 64 = 264.
				LayoutLevels.height = (int)(((float)screenHeight) * 0.25);
				LayoutLevels.width = screenWidth / 4;
				LayoutLevels.topMargin = (int)((int)(((float)screenHeight) * 0.25 * 1.0) + ((float)screenHeight) * 0.08);
				LayoutLevels.leftMargin = (screenWidth / 4) * i;

				levelsViewArray[i].setLayoutParams(LayoutLevels);
			}
			for (int i = 0; i < 3; i++) {
				layoutCheckMarkImageViewArray = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layoutCheckMarkImageViewArray.height = (int)(((float)screenHeight) * 0.25);
				layoutCheckMarkImageViewArray.width = screenWidth / 4;
				layoutCheckMarkImageViewArray.topMargin = (int)((int)(((float)screenHeight) * 0.25 * 1.0) + ((float)screenHeight) * 0.08);
				layoutCheckMarkImageViewArray.leftMargin = (screenWidth / 4) * i;

				checkMarkImageViewArray[i].setLayoutParams(layoutCheckMarkImageViewArray);
			}

			stopPopUp();
			stopWalkers();
			stopSide();
			stopFloater();
			stopFlyer();

			if (sniperIsShowing == 1) {
				// X takes the height value and Y the width value, here and when the level
				// completes.
				sniperImageView.setX(webSizeHeight);
				sniperImageView.setY(webSizeWidth);
			}

			sniperIsShowing = 0;

			characterCount = 0;

			// The practice text is set with X from the width and Y from the height, the reverse of
			// the sniper order.
			practiceInstructions.setX(webSizeWidth);
			practiceInstructions.setY(webSizeHeight);


			showFullscreenBanners();	

		} else if(startMode == 2) { // Completes Level
			if (sniperIsShowing == 1) {
				sniperImageView.setX(webSizeHeight);
				sniperImageView.setY(webSizeWidth);
			}

			inGameMode = 0;		
			sniperIsShowing = 0;
			// Fades the menu background in over 1.5 s. The result text and Done button are placed
			// only when the fade ends.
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
					layoutKillsTextView.topMargin = (int) (((float)screenHeight) * 0.25);
					killsTextView.setLayoutParams(layoutKillsTextView);

					layoutDone = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					layoutDone.height = (int)(((float)screenHeight) * 0.13);
					layoutDone.width = (int)(((float)screenWidth) * 0.2);
					layoutDone.topMargin = (int)(((float)screenHeight) * 0.5);
					layoutDone.addRule(RelativeLayout.CENTER_HORIZONTAL);
					doneButton.setLayoutParams(layoutDone);

					coverImageView.setImageResource(0);
					bgImageView.setImageResource(0);
				}
			});  
			mainBGImageView.startAnimation(fadeAnimation); 

			// The level is complete only with 18 or more kills, and only then are the check marks
			// updated.
			if (kills > 17) {

				killsTextView.setText(getString(R.string.complete) +"\n\n" + getString(R.string.shot) + " " +getStringNumber(kills) + " " + getString(R.string.missed) + " " +getStringNumber(characterCount - kills));

				setCheckMarks(currentLevel);

				// The sound is looked up by raw resource name "complete"; the result of create()
				// is used without a null check.
				mPlayer = MediaPlayer.create(this, getResources().getIdentifier("complete", "raw", getPackageName()));
				mPlayer.start();

			} else {

				killsTextView.setText(getString(R.string.incompletes) +"\n\n" + getString(R.string.shot) + " " +getStringNumber(kills) + " " + getString(R.string.missed) + " " +getStringNumber(characterCount - kills));	

				mPlayer = MediaPlayer.create(this, getResources().getIdentifier("incomplete", "raw", getPackageName()));
				mPlayer.start();
			}

			// Kills are reset after they are written into the result text above.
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

		// Top banner height falls back in this order: AdMob, Millennial (top), Axonix (top), then
		// 90 px on screens wider than 727 px or 50 px otherwise.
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


			// The bottom banner height uses the same fallback order, starting from LeadBolt.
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
						// LeadBolt is torn down when Millennial takes the top slot along with
						// AdMob; the shown code releases the reference and height afterwards.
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

			if(millennialIsShowing == 0 && adMobIsShowing == 1) {
				loadMillennial(1);
			} else if (millennialIsShowing == 0 && adMobIsShowing == 0) {
				loadMillennial(0);
			}
			if(millennialHasAds == 0 && millennialTopOrBottom != 1 && axonixTopOrBottom != 1) {							
				loadLeadBolt();				
			}	

			if(millennialHasAds == 0 && millennialTopOrBottom != 0 && adMobIsShowing == 0) {
				loadAxonix(0);
			} else if (millennialHasAds == 0 && millennialTopOrBottom != 1 && leadBoltIsShowing == 0) {
				loadAxonix(1);
			}


			// No banner occupies the top, so the top placeholders are hidden.
			if(millennialTopOrBottom != 0 && adMobIsShowing == 0 && axonixTopOrBottom != 0) {
				hideTopAdBanners(0);

				// This sets bottomBannerHeight even though the top banners were just hidden.
				if(screenWidth > 727) {
					bottomBannerHeight = 90; 
				} else {
					bottomBannerHeight = 50; 
				}
			}

			if(millennialTopOrBottom != 1 && axonixTopOrBottom != 1 && leadBoltIsShowing == 0) {
				hideBottomAdBanners(0);

				if(screenWidth > 727) {
					bottomBannerHeight = 90; 
				} else {
					bottomBannerHeight = 50; 
				}
			}

		} else {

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


			if(millennialIsShowing == 1) {
				layoutParamsMillennial = new 
						RelativeLayout.LayoutParams((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, millennialWidth, getResources().getDisplayMetrics()), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, millennialHeight, getResources().getDisplayMetrics()));
				layoutParamsMillennial.topMargin = screenHeight;

				millennialView.setLayoutParams(layoutParamsMillennial);

				// 100 marks Millennial as neither top (0) nor bottom (1) while it is parked below
				// the screen.
				millennialTopOrBottom = 100;
			}

			if(adMobIsShowing == 1) {
				layoutAdMobView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// A negative top margin equal to its own height moves the AdMob banner just above
				// the screen.
				layoutAdMobView.topMargin = -adMobView.getHeight();

				adMobView.setLayoutParams(layoutAdMobView);
			}

			topAdsImageButton.setVisibility(View.GONE);
			bottomAdsImageButton.setVisibility(View.GONE);

		}


	}


	/**
	 * Only levels 3, 9 and 11 and practice (12) have backgrounds. Practice gets no cover image,
	 * and any other number leaves both images unchanged.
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

		tempNumber2 = 0;

		// Count the characters marked 111; if all are, no pop-up is started
		for(int i=0; i<popUpCharacterArray.length; i++) {
			if(popUpCharacterArray[i] == 111) {
				tempNumber2++;
			}
		}

		// Every slot is marked 111, so no character pops up; attemptingCharacter is cleared
		// instead.
		if(tempNumber2 == popUpCharacterArray.length){

			attemptingCharacter = 0;
		} else {


			random_Number = new Random();
			exitLoop = 0;

			do {

				// Pick random slots until one holds 0. Only a slot marked 111 is excluded by the
				// count above, so if every slot holds some other nonzero value this loop never
				// ends.
				popUpCurrentCharacter = random_Number.nextInt(13);			

				if(popUpCharacterArray[popUpCurrentCharacter] == 0) {
					exitLoop = 1;
				}

			} while (exitLoop == 0);


			// Rise and fall steps come from webSizeHeight (769): up = 769*0.06 - 769*0.06*0.2 =
			// 46.14 - 9.228 = 36.9, giving 36; down = 46.14, giving 46.
			popUpPixelsUp = (int)((float)webSizeHeight * .06 - (float)webSizeHeight * .06 * .2);
			popUpPixelsDown = (int)((float)webSizeHeight * .06);
			// Hesitation is 10..50 inclusive, since nextInt(41) yields 0..40.
			popHesitation = random_Number.nextInt(41) + 10;

			setPopUpPosition(currentLevel);
			setPopUpCharacter();

			popUpGoUp = 1;
			popUpIsActive = 1;

			random_Number = new Random();

			// Timer speed is 15..49, since nextInt(35) yields 0..34.
			timerSpeed = random_Number.nextInt(35) + 15;

			// Counted only when a pop-up actually starts; the level result text uses
			// characterCount - kills as the missed count.
			characterCount++;

		}
	}


	/**
	 * Builds the image for popUpCurrentCharacter. Characters 1, 5 and 7 get a still image; the
	 * others get a looping three-frame animation.
	 */
	void setPopUpCharacter() {
		random_Number = new Random();
		// Clear the previous image first so a still-image character doesn't keep showing the last
		// animation.
		popUpImageView.setImageResource(0);

		animation = null;
		animation = new AnimationDrawable();
		// Every frame of this pop-up lasts the same random time, 250..499 ms.
		tempNumber = random_Number.nextInt(250) + 250;

		switch(popUpCurrentCharacter) {

		case 0:

			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_0_0), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_0_1), tempNumber);
			animation.addFrame(getResources().getDrawable(R.drawable.pop_up_0_2), tempNumber);

			break;
		case 1:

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

		// These characters only had frames added, so attach and loop the animation. It is started
		// through post() so that start() runs after the drawable is attached to the view.
		if(popUpCurrentCharacter != 1 && popUpCurrentCharacter != 5 && popUpCurrentCharacter != 7) {
			animation.setOneShot(false);
			popUpImageView.setImageDrawable(animation);
			popUpImageView.post(new Starter());
		}
	}

}
