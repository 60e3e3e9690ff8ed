package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener{
	int fontSize;
	int tempNumber;
	int size;
	int flyersIsActive;
	int flyersX;
	int flyersY;
	int flyerPixels;
	int flyerFinished;
	int flyerKeepsGoing;
	int timerSpeed;
	int attemptingCharacter;
	int flyerCurrentCharacter;
	int webSizeHeight = 769; //Picture Size
	int webSizeWidth = 1136; //Picture Size
	ImageView flyerImageView;
	ImageView[]checkMarkImageViewArray = new ImageView[3];
	ImageView coverImageView;
	SharedPreferences.Editor editor;
	Random random_Number;
	AnimationDrawable animation;
	Handler handlerRepeater = new Handler();
	RelativeLayout layout;
	RelativeLayout.LayoutParams layoutCheckMarkImageViewArray;
	SharedPreferences myPreferences;
	String flyerDirection;

	/**
	 * Chooses a random start point, direction and optional stop x for the flyer. The choice comes
	 * from a fixed table for each scene index i from 0 to 11. Any other i leaves the previous
	 * values in place, and the flyer is still repositioned using them.
	 */
	void setFlyersPosition(int i){
		random_Number = new Random();
		if(i==0){
			switch(random_Number.nextInt(6)){
			case 0:
				flyerDirection = "Left";
				flyersX=150;
				flyersY=317;
				flyerFinished = 0;
				break;
			case 1:
				flyerDirection = "Right";
				// Starting one pixel less than the view's width to the left places the flyer just
				// off the left edge, so it flies in from outside. This needs the view to be laid
				// out already, or getWidth() returns 0.
				flyersX =-flyerImageView.getWidth()+1;
				flyersY =317;
				// This flight stops at x 150 instead of crossing the whole picture.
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
		if(i==1){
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
		if(i==2){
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
		if(i==3){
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
		if(i==4){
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
		if(i==5){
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
		if(i==6){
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
		if(i==7){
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
		if(i==8){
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
		if(i==9){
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
		if(i==10){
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
		if(i==11){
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
		// A nonzero flyerFinished marks a flight that stops at that x position. flyerPixels then
		// holds the distance left to travel, and flyerKeepsGoing is cleared. For example, starting
		// at 469 and finishing at 209 gives 260 pixels.
		if(flyerFinished!=0){
			flyerKeepsGoing = 0;
			if(flyersX>flyerFinished){
				flyerPixels = flyersX-flyerFinished;
			}else if(flyerFinished>flyersX){
				flyerPixels = flyerFinished-flyersX;
			}
		}else{
			// A zero flyerFinished means the flyer has no stop point and keeps going. flyerPixels
			// is set to that zero.
			flyerKeepsGoing = 1;
			flyerPixels=flyerFinished;
		}
		// The stored positions are in picture coordinates, up to 1136 by 769. Subtracting the
		// cover's scroll offset converts them to on-screen coordinates, so a scrolled picture
		// still shows the flyer at the right spot.
		flyerImageView.setX(flyersX-coverImageView.getScrollX());
		flyerImageView.setY(flyersY-coverImageView.getScrollY());
	}
	/**
	 * Builds a new looping three-frame animation for flyerCurrentCharacter. Call setFlyersPosition
	 * first, because flyerDirection must already be set or equals() will fail on null.
	 */
	void setFlyersCharacter(){

		random_Number = new Random();
		animation = null;
		flyerImageView.setImageResource(0);
		animation = new AnimationDrawable();
		// A single random frame duration between 250 and 499 ms is used for all three frames. This
		// gives each flight its own flapping speed.
		tempNumber = random_Number.nextInt(250)+250;
		// Only characters 0 to 3 add frames. Any other value leaves the animation empty.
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
		// The flyer artwork faces left, so flights to the right mirror it about the vertical axis.
		if(flyerDirection.equals("Right")){
			flyerImageView.setRotationY(180);
		}else{
			flyerImageView.setRotationY(0);
		}
		animation.setOneShot(false);

		flyerImageView.setImageDrawable(animation);
		// The start is posted instead of called directly because starting an AnimationDrawable
		// before it is attached to a laid-out view may not run.
		flyerImageView.post(new Starter());
	}

	//Starts Flyer
	class Starter implements Runnable{
		@Override
		public void run() {
			animation.start();
		}
	}

	/**
	 * Resets the speed to 1000, stops the animation and moves the flyer to a far position so it is
	 * out of view. It also clears the active and attempting flags.
	 */
	void stopFlyer(){
		timerSpeed=1000;
		animation.stop();
		flyerImageView.setX(webSizeHeight);
		flyerImageView.setY(webSizeWidth);
		flyersIsActive = 0;
		attemptingCharacter = 0;
	}
	void startRepeatingTask(){
		m_statusChecker.run(); 
	}
	void stopRepeatingTask(){
		handlerRepeater.removeCallbacks(m_statusChecker);
	}
	static int screenHeight;
	static int screenWidth;
	/**
	 * Fills the static screenWidth and screenHeight that the sizing code depends on. It must run
	 * before getCheckMarks or convertTextSizeForDevices. Above API 12 it uses getSize. Older
	 * versions use the deprecated getWidth and getHeight.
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
		// Any value above 0 counts as completed. The stored 11 or 21 only matters as being
		// positive. Passing a level outside 0 to 2, like the 100 used by getCheckMarks, writes
		// nothing and only refreshes the check images.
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
		// commit writes synchronously, so the reads below see the new value.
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
			// The array holds three views, so this loop must match levels 0 to 2.
			checkMarkImageViewArray[i] = new ImageView(this);
			checkMarkImageViewArray[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			layoutCheckMarkImageViewArray = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Each check is a quarter of the screen wide and a quarter high. Left margins step by
			// a quarter width. On a 1280 by 720 screen the width is 320, the margins are 0, 320
			// and 640, and the top is 180 + 57.6, giving 237.
			layoutCheckMarkImageViewArray.height = (int)(screenHeight*0.25);
			layoutCheckMarkImageViewArray.width = (int)(screenWidth/4);
			layoutCheckMarkImageViewArray.topMargin = (int)((int)(screenHeight*0.25*1.0)+screenHeight*0.08);
			layoutCheckMarkImageViewArray.leftMargin = (int)(screenWidth/4*i);
			checkMarkImageViewArray[i].setLayoutParams(layoutCheckMarkImageViewArray);
			layout.addView(checkMarkImageViewArray[i]);
		}
		// Uses the no-op level only to show the checks saved from earlier sessions.
		setCheckMarks(100);
	}
	// String resource for a number, empty if out of range
	String getStringNumber(int i){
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
		// match counts. Below 480 fontSize keeps its previous value, which is 0 on the first call.
		// Both 800 and 1040 add 4, so a 1080 by 1920 screen gives the base size plus 4.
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
		
		// High and denser displays drop 4 only if the size is at least 10, so the result never
		// falls below 6. For example, 12 plus 4 gives 16, minus 4 gives 12.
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
