package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener
{
	Random random_Number;

	int tempNumber;
	/**
	 * These are floats because they are passed straight to View.setX and setY, which take float
	 * pixel values.
	 */
	float  walkersX, walkersY, walkersFinished;
	int walkerCurrentCharacter;
	int walkerPixels;
	
	String walkerDirection;
	
	/**
	 * This Runnable starts whichever AnimationDrawable is in the animation field when it runs, not
	 * the one that existed when it was posted.
	 */
	class Starter implements Runnable
	{
		public void run() 
		{
			animation.start();
		}
	}
	
	// Picks a random walking path (start, direction and end) for the given scene
	void setWalkersPosition(int sender)
	{
		// A fresh Random is made on every call. Each sender value has its own switch, and the
		// bound passed to nextInt must equal that switch's case count, or some paths are never
		// picked or the pick matches no case. For a sender outside 0 to 11 no branch runs, and the
		// previous direction and coordinates are kept.
		random_Number = new Random();
		
		// In each path, walkersX is the start, walkersFinished is the end and walkersY is the
		// fixed height. A value of -50 places the walker just past the left edge, so it enters or
		// leaves off screen.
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
					walkersX = 863; walkersY = 463; walkersFinished = 864;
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
					walkerDirection = "Right";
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
		
		// Positions in each table are in scene coordinates; subtracting the cover view's scroll
		// offset converts them to on-screen coordinates, so the walker stays aligned with the
		// background wherever it has been scrolled.
		walkersImageView.setX(walkersX - coverImageView.getScrollX());
		walkersImageView.setY(walkersY - coverImageView.getScrollY());
	}
	
	ImageView walkersImageView;
	ImageView coverImageView;
	
	AnimationDrawable animation;
	
	void setWalkersCharacter()
	{
		random_Number = new Random();

		animation = null;

		// Clearing the old image resource before building the new animation means the previous
		// character's drawable is no longer shown while the new one is assembled.
		walkersImageView.setImageResource(0);
		animation = new AnimationDrawable();

		// Random frame duration between 250 and 499 ms
		tempNumber = random_Number.nextInt(250) + 250;

		// Only characters 0 to 7 have frames. Any other walkerCurrentCharacter leaves the
		// animation with no frames, and starting it then shows nothing.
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
		
		// Setting one-shot to false makes the three frames loop for as long as the walker is
		// moving, instead of stopping on the last frame.
		animation.setOneShot(false);

		walkersImageView.setImageDrawable(animation);

		// The animation is started through a posted Runnable instead of directly. This means it
		// begins only after the view has processed the new drawable on the UI thread.
		walkersImageView.post(new Starter());
	}
}
