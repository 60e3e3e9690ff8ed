package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class MainActivity extends Activity implements OnClickListener{

	//Layouts and their params
	RelativeLayout layout;
	RelativeLayout.LayoutParams layoutForContainer;
	RelativeLayout.LayoutParams layoutShootButton;
	RelativeLayout.LayoutParams layoutForBGLargeImage;
	RelativeLayout.LayoutParams layoutForLargeImage;
	RelativeLayout.LayoutParams layoutBlood;
	RelativeLayout.LayoutParams layoutPopUp;
	RelativeLayout.LayoutParams quitLayoutButton;
	RelativeLayout.LayoutParams layoutMainBG;
	RelativeLayout.LayoutParams LayoutLevels;
	RelativeLayout.LayoutParams layoutWalkers;
	RelativeLayout.LayoutParams layoutFloaters;
	RelativeLayout.LayoutParams layoutFlyers;
	RelativeLayout.LayoutParams layoutSide;
	RelativeLayout.LayoutParams layoutKillsTextView;
	RelativeLayout.LayoutParams layoutDone;
	RelativeLayout.LayoutParams layoutSniper;
	RelativeLayout.LayoutParams layoutPracticeShot;
	RelativeLayout.LayoutParams layoutPracticeInstruction;
	
	//Button,ImageView, AnimationDrawable, WebView and TextViews
	Button ShootButton;
	Button doneButton;
	Button upgradeButton;
	TextView quitButton;
	TextView killsTextView;
	TextView practiceInstructions;
	ImageView mainBGImageView;
	ImageView practiceShot;
	ImageView bgImageView;
	ImageView coverImageView;
	ImageView bloodImageView;
	ImageView popUpImageView;
	ImageView walkersImageView;
	ImageView floaterImageView;
	ImageView flyerImageView;
	ImageView sideImageView;
	ImageView sniperImageView;
	AnimationDrawable animation;
	WebView webView;
	
	//Views
	ImageView[] levelsViewArray = new ImageView[4];
	
	//Media Player
	MediaPlayer mPlayer;
	
	//Context
	Context myContext = this;
	
	//Width and Height of the Screen
	static int screenWidth, screenHeight;
	
	//Width and Height of the playing field
	int webSizeHeight = 769;
	int webSizeWidth = 1136;
	
	//Tap Count
	int tapCount, sniperIsShowing;
	
	//Touch positions
	float downX, downY, currentX, currentY, scrollByX, scrollByY;
	
	//Targets: active flags and positions in the scrolled image
	int popUpIsActive;
	float popUpX, popUpY;
	int walkerIsActive;
	float walkersX, walkersY;
	int sideIsActive;
	float sideX, sideY;
	int floaterIsActive;
	int floaterX, floaterY;
	int flyersIsActive;
	int flyersX, flyersY;
	
	int speedForDensity;
	
	//Handler for Tapping
	Handler handlerTap = new Handler();

	//Millennial Top or Bottom
	int millennialTopOrBottom;
	
	//Axonix Top or Bottom
	int axonixTopOrBottom;
	
	//Check for AdMob crash
	int adMobCrashed;
	
	//Reloads the ad banners every minute
	private Handler adsHandler;
	/**
	 * Reposts itself every 60000 ms, so banners reload once a minute for as long as the handler
	 * holds it. adsHandler must be assigned before the first run() call.
	 */
	Runnable adsRunnable = new Runnable() {
		@Override
		public void run() {
			loadAdBanners();
			adsHandler.postDelayed(MainActivity.this.adsRunnable, 60000L);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		//Layout
		layout = (RelativeLayout) findViewById(R.id.mainLayout);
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
		float doWhileLooper = 1;
		// Shrinks the playing field in steps of 0.1 until it fits on at least one axis. The loop
		// repeats only while both height and width exceed the screen. For an 800x480 screen: 1.0
		// gives 1136x769, 0.9 gives 1022x692 and 0.8 gives 908x615, all too big on both axes. At
		// 0.7 the size is 795x538, so the width fits and the loop stops, even though the height
		// still exceeds 480.
		do
		{
		layoutForContainer.height = (int) (webSizeHeight * doWhileLooper);
		layoutForContainer.width = (int) (webSizeWidth * doWhileLooper);
		if (doWhileLooper == 1)
		{
			doWhileLooper = doWhileLooper - 0.1F;
		}
		else
		{
			doWhileLooper = doWhileLooper - 0.1F;
		}
		} while(layoutForContainer.height > screenHeight && layoutForContainer.width > screenWidth);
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
		// 0.06 * 769 is about 46 px. Sizes are derived from the field height, so they do not
		// depend on the device screen.
		layoutBlood.height = (int) (webSizeHeight * 0.06);
		layoutBlood.width = (int) (webSizeHeight * 0.06);
		bloodImageView.setLayoutParams(layoutBlood);
		webView.addView(bloodImageView);
		// Placing a view at (webSizeWidth, webSizeHeight) parks it just outside the bottom-right
		// corner of the field until it is needed.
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
		// X and Y take the swapped sizes here (769, 1136). The view is still parked outside the
		// field, below its bottom edge.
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
		// The cover is added after the target views, so it draws above them and receives the
		// touches. The scope and practice views are added after it so they draw on top of it.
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
		// These view ids (100, 333, 334, 1000 and the level ids 0 to 3) tell clicks apart in the
		// shared OnClickListener, so they must stay distinct.
		ShootButton.setId(100);
		ShootButton.setOnClickListener(this);
		ShootButton.setSoundEffectsEnabled(false);
		layoutShootButton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutShootButton.height = screenHeight;
		layoutShootButton.width = screenWidth;
		// The button starts off-screen through its margins. It is only brought into view by a
		// touch while the scope is showing.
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
					tapCount++;
					// While the scope is shown, the transparent full-screen ShootButton is moved
					// over the screen so the tap reaches it and fires. ACTION_UP moves it back
					// off-screen.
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
					
					// Each ACTION_DOWN schedules this check 200 ms later. Two downs inside that
					// window leave tapCount at 2 or more and toggle the scope. Every run resets
					// tapCount, so one tap on its own never toggles it.
					handlerTap.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (tapCount >= 2)
							{
								if (sniperIsShowing == 0)
								{
									sniperIsShowing = 1;
									// An offset of 0.105 * 769 (about 80 px) is half the 0.21 *
									// 769 (about 161 px) scope width, which centres the scope
									// horizontally on the finger. An offset of 0.24 * 769 (about
									// 184 px) lifts it above the touch point.
									sniperImageView.setX((float) (downX - (webSizeHeight * 0.105)));
									sniperImageView.setY((float) (downY - (webSizeHeight * 0.24)));
									// The sound is looked up by name through getIdentifier, so the
									// raw resource "loadgun" must exist under that exact name.
									mPlayer = MediaPlayer.create(MainActivity.this, getResources().getIdentifier("loadgun", "raw", getPackageName()));
									mPlayer.start();
								}
								else
								{
									sniperIsShowing = 0;
									// The scope is hidden by parking it past the field's edges,
									// not by changing its visibility.
									sniperImageView.setX(webSizeHeight);
									sniperImageView.setY(webSizeWidth);
								}
							}
							tapCount = 0;
						}
					},200);
					// Keeps the background aligned with the cover's scroll, so both layers move
					// together.
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					break;
					
				case MotionEvent.ACTION_UP:
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					// Margins equal to the screen size push the button fully off-screen, so taps
					// reach coverImageView again.
					layoutShootButton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					layoutShootButton.leftMargin = screenWidth;
					layoutShootButton.topMargin = screenHeight;
					ShootButton.setLayoutParams(layoutShootButton);
					break;
					
				case MotionEvent.ACTION_MOVE:
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					bgImageView.scrollTo(coverImageView.getScrollX(), coverImageView.getScrollY());
					// Drags are applied only while the current scroll is inside the image bounds.
					// The clamps below pull any overshoot back into range afterwards.
					if (coverImageView.getScrollY() >= 0 && coverImageView.getScrollY() <= coverImageView.getHeight() - webView.getHeight() && coverImageView.getScrollX() >= 0 && coverImageView.getScrollX() <= coverImageView.getWidth() - webView.getWidth())
					{
					currentX = event.getX();
					currentY = event.getY();
					
					// The offset is the previous touch position minus the current one, so dragging
					// the finger right scrolls the scene left. It is then rebased on downX and
					// downY so each move applies only the change since the last event.
					scrollByX = (int) (downX - currentX);
					scrollByY = (int) (downY - currentY);
					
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
					// Only the first active target in this order is moved with the scroll. The
					// other targets keep their screen position.
					if (popUpIsActive == 1)
					{
						// Targets keep positions in scene coordinates, so the current scroll
						// offset is subtracted to place them on screen.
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
					
					// Clamps the scroll to the range 0 through (image size minus WebView size) on
					// each axis.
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
				// Returning true consumes every event, so this listener receives the MOVE and UP
				// events of the gesture.
				return true;
			}
		});
		
		// Added after the game views, so the menu background covers the play area and takes taps
		// until it is moved.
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
			// The id equals the array index, so a level click can be mapped straight back to
			// levelsViewArray.
			levelsViewArray[i].setId(i);
			levelsViewArray[i].setOnClickListener(this);
			levelsViewArray[i].setSoundEffectsEnabled(false);

			LayoutLevels = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			LayoutLevels.height = (int) (screenHeight * 0.25);
			LayoutLevels.width = screenWidth / 4;
			// On a 480 px tall screen this gives 120 + 38.4, so the row of four level tiles starts
			// 158 px down. Each tile is a quarter of the screen wide.
			LayoutLevels.topMargin = (int) (((int) (screenHeight * 0.25 * 1)) + (screenHeight * 0.08));

			LayoutLevels.leftMargin = (screenWidth / 4) * i;
			levelsViewArray[i].setLayoutParams(LayoutLevels);
			layout.addView(levelsViewArray[i]);
		}

		levelsViewArray[0].setImageResource(R.drawable.level3);
		levelsViewArray[1].setImageResource(R.drawable.level9);
		levelsViewArray[2].setImageResource(R.drawable.level11);
		levelsViewArray[3].setImageResource(R.drawable.range);

		getCheckMarks();
		
		//Kills
		killsTextView = new TextView(this);
		killsTextView.setGravity(Gravity.CENTER);
		layoutKillsTextView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutKillsTextView.width = screenWidth;
		
		// The top margin equals the screen height, so the text starts off-screen until it is
		// shown.
		layoutKillsTextView.topMargin = screenHeight;
		killsTextView.setLayoutParams(layoutKillsTextView);
		layout.addView(killsTextView);
		killsTextView.setTextColor(Color.BLACK);
		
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
		
		quitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, convertTextSizeForDevices(13));
		killsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, convertTextSizeForDevices(18));
		doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, convertTextSizeForDevices(14));
		practiceInstructions.setTextSize(TypedValue.COMPLEX_UNIT_SP, convertTextSizeForDevices(15));
	
		speedForDensity = 1;
		millennialTopOrBottom = 100;
		axonixTopOrBottom = 100;
		upgradeButton(0);
		
		//Ads Handler
		adsHandler = new Handler();
		// Called directly rather than posted, so the first banner load happens right away and the
		// repeating chain starts. This must come after adsHandler is assigned, because run() calls
		// adsHandler.postDelayed.
		adsRunnable.run();
		
		// If AdMob throws, the exception is recorded and Millennial is loaded in its place, so the
		// screen still gets an ad.
		try
		{
			loadAdMob();
		}
		catch (Exception e)
		{
			adMobCrashed = 1;
			loadMillennial(0);
		}
		
		// nextInt(100) > 50 is true for 51 to 99, which is 49 of 100 values. Millennial is picked
		// on about 49 percent of starts, and only when AdMob loaded. LeadBolt is used otherwise.
		if (new Random().nextInt(100) > 50 && adMobCrashed == 0)
			{
			loadMillennial(1);
			}
		else
			{
			loadLeadBolt();
			}
	}
}
