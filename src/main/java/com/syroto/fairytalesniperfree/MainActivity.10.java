package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener{
	ImageView walkersImageView;
	Random random_Number;
	ImageView sideImageView;
	ImageView coverImageView;
	
	//start sidecharacter variables
	int[] sideCharacterArray = new int[9];
	int sideCurrentCharacter;
	int sideIsActive;
	int sidePixelsSlide;
	int sidePixelsSlideBack;
	int sideSlideOut;
	String sideDirection;
	int sideHesitation;
	float sideX;
	float sideY;
	int exitLoop;
	int currentLevel;
	int characterCount;
	int tempNumber2;
	//end sidecharacter variables
	
	//start walker variables
	int attemptingCharacter;
	int walkerIsActive;
	AnimationDrawable animation;
	//end walker variables
	
	int timerSpeed;
	int webSizeHeight = 769;
	int webSizeWidth = 1136;

    /**
     * The walker view is parked at a large offset, away from the visible area, and both walker
     * flags are cleared. The animation must already be assigned before this is called.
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
		tempNumber2 = 0;
		// The count below must reach the array length for the level to count as finished, so 111
		// is the only value that marks a character as done.
		for (int z = 0; z < sideCharacterArray.length; z++)
		{
			if (sideCharacterArray[z] == 111)
			{
				tempNumber2 = tempNumber2 + 1;
			}
		}
		//if tempNumber2 equals number of items in array, then all characters have
		//been sniped for this level and we reset attemptingCharacter to 0
		if (tempNumber2 == sideCharacterArray.length)
		{
			// When every slot holds 111, no character is placed and none of the slide fields or
			// the timer speed are touched.
			attemptingCharacter = 0;
		}
		else //there are still characters that need to be sniped
		{
			random_Number = new Random();	
			exitLoop = 0;//Used to exit WHILE LOOP
			// This loop exits only when it draws a slot still holding 0. When not every slot is
			// 111, at least one slot must be 0, or the loop never ends.
			do
			{
				// nextInt(9) yields 0 to 8, which matches the nine slots of sideCharacterArray. If
				// the array length changes, this bound must change with it.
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
			// The slide back uses the same distance as the slide out, so the character returns to
			// its starting spot.
			sidePixelsSlideBack = (int)(((webSizeHeight * 0.06) - (webSizeHeight * 0.06) * 0.3));
			// nextInt(41) + 10 gives a pause of 10 to 50 inclusive.
			sideHesitation = random_Number.nextInt(40 + 1) + 10;
			//randomize side character position for the current level
			setSidePosition(currentLevel);
			setSideCharacter();
			sideIsActive = 1;
			sideSlideOut = 1;
			random_Number = new Random();
			// The tick interval is between 15 and 44 inclusive. It replaces the 1000 that
			// stopWalkers sets while no character is sliding.
			timerSpeed = random_Number.nextInt(30) + 15;
		
			// This counts every character shown, whether or not it gets sniped.
			characterCount = characterCount + 1;
		}
	}
	
	/**
	 * sender is the level index, 0 to 11. Each level draws one spot from its own fixed list of
	 * screen coordinates and a facing. For any other value, sideX, sideY and sideDirection keep
	 * their previous values. The image view is still moved to those values.
	 */
	void setSidePosition(int sender)
	//Set X & Y & Direction of Sidecharacter to pre-set locations.
	//Each level has its own set of places the character could spawn.
	{		
		random_Number = new Random();
		if (sender == 0) //new level starting with level 0
		{
			// nextInt(n + 1) gives 0 to n inclusive, so here there are 11 spots, numbered 0 to 10.
			// When adding a case, raise the bound to match, or the new case can never be drawn.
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
					// An X of -22 starts the character slightly off the left edge, and every such
					// spot faces Right.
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
	    	// Ten spots, 0 to 9.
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
	    	// Twelve spots, 0 to 11.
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
	    	// Nine spots, 0 to 8.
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
	    	// The draw covers 0 to 9, but only cases 0 to 8 are listed. A draw of 9 leaves the
	    	// previous position and direction unchanged.
	    	switch(random_Number.nextInt(9 + 1))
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
	    	// Fourteen spots, 0 to 13.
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

	   	// The stored coordinates are in background space. Subtracting the cover's scroll offset
	   	// turns them into on-screen positions, so the character stays aligned with the scrolled
	   	// scene.
	   	sideImageView.setX((float) sideX - coverImageView.getScrollX());
    	sideImageView.setY((float) sideY - coverImageView.getScrollY());
	}
}
