package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.util.Random;

public class MainActivity extends Activity implements OnClickListener
{
	ImageButton topAdsImageButton;
	RelativeLayout.LayoutParams layoutTopBanner;
	ImageButton bottomAdsImageButton;
	RelativeLayout.LayoutParams layoutBottomBanner;
	
	int adsVeryFirstTime;
	/**
	 * Static and read by every size test here. Until it is set it stays 0, so loadAdBanners picks
	 * phone sizes and the bottom margins start from 0.
	 */
	static int screenWidth;
	static int screenHeight;
	
	RelativeLayout layout;
	RelativeLayout.LayoutParams layoutForUpgradeButton;
	Button upgradeButton;
	
	int topBannerHeight;
	int bottomBannerHeight;
	/*-----------------------------------------------------------------*/
	/* Variables for Ads                                               */
	/*-----------------------------------------------------------------*/
	/* 0 : annoyingpad
	 * 1 : stupidpad
	 * 2 : illusionpad
	 * 3 : sleeppad
	 * 4 : agepad
	 * 5 : moodpad
	 * 6 : relaxpad
	 * 7 : differencespad
	 * 8 : hiddenpad
	 * 9 : dimwitpad
	 * 10: doodlepad
	 * 11: lovepad
	 * 12: insertpad
	 * 13: captionpad
	 * 14: quickpad
	 * 15: zombiepad
	 * 16: happypad
	 * 17: americanpad
	*/
	String[] stringArrayPad = {"annoyingpad","stupidpad","illusionpad","sleeppad","agepad","moodpad","relaxpad","differencespad","hiddenpad","dimwitpad",
			"doodlepad","lovepad","insertpad","captionpad","quickpad","zombiepad","happypad","americanpad" };
	/*-----------------------------------------------------------------*/
	Random	randomNumberForTopInitialized;
	Random	randomNumberForBottomInitialized;
	
	int currentNumberForTop;
	int currentNumberForBottom;
	
	int inGameMode;
	/*-----------------------------------------------------------------*/
	
	//Button to Upgrade
	public void upgradeButton(int topMarginValue)
	{
		if(upgradeButton==null){
			upgradeButton = new Button(this);
			upgradeButton.setText(R.string.upgrade);
			upgradeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.convertTextSizeForDevices(16));
			
			// layout can be looked up lazily by any of the three builders, whichever runs first;
			// findViewById needs the content view to be set already.
			if(layout==null){
				layout = (RelativeLayout) findViewById(R.id.mainLayout);
			}
			layout.addView(upgradeButton);
			upgradeButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.syroto.fairytalesniper"));
					startActivity(intent);
				}
			});
		}
		// In game mode the margin is screenHeight, which pushes the button below the visible area
		// while it stays in the layout.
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
			topAdsImageButton = new ImageButton(this);
		    layoutTopBanner = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		    layoutTopBanner.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		    layoutTopBanner.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// Wider than 727 means the 728x90 banner fits; anything narrower gets the 320x50 size.
			// The same test chooses the pad or phone drawable below.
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
				layout = (RelativeLayout) findViewById(R.id.mainLayout);
			}
			layout.addView(topAdsImageButton);
			
			topAdsImageButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// Reads currentNumberForTop when clicked, not when the listener was made, so
					// the link always follows the image chosen by the latest loadAdBanners call.
					intent.setData(getAdLink(currentNumberForTop));
					startActivity(intent);
				}
			});
			randomNumberForTopInitialized = new Random();
			// adsVeryFirstTime starts at 0 and is set to 1 here, so the fullscreen banners show
			// only on the first creation of the top banner in this activity instance.
			if(adsVeryFirstTime == 0)
			{
				adsVeryFirstTime = 1;
				this.showFullscreenBanners();
			}
			// Places the upgrade button right under the top banner: its top margin equals the
			// banner height, 90 or 50.
			this.upgradeButton(layoutTopBanner.height);
		}
		// Indexes 0..17 match the list above and the cases below, so any pad added to
		// stringArrayPad needs a matching case in both switches and in getAdLink, or the banner
		// keeps its old image while clicks follow the new index.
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
			// Both branches use agepad, so narrow screens also get the pad image here, as in case
			// 4 of the bottom switch.
			case 4:{
				if(screenWidth >727){
					topAdsImageButton.setBackgroundResource(R.drawable.agepad);
				}
				else{
					topAdsImageButton.setBackgroundResource(R.drawable.agepad);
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
				layout = (RelativeLayout) findViewById(R.id.mainLayout);
			}
			layout.addView(bottomAdsImageButton);
			
			bottomAdsImageButton.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// Reads currentNumberForBottom when clicked, so the link follows the latest
					// redraw of the bottom image.
					intent.setData(getAdLink(currentNumberForBottom));
					startActivity(intent);
				}
			});
			randomNumberForBottomInitialized = new Random();
		}
		// Drawn apart from the top index, so both banners can show the same ad at the same time.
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
					bottomAdsImageButton.setBackgroundResource(R.drawable.agepad);	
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
	 * Despite the name, 0 shows the top banner and any other value hides it. A banner not yet
	 * created is built first through loadAdBanners, which also sets a new random image.
	 */
	public void hideTopAdBanners(int somethig){
		if(topAdsImageButton==null){
			loadAdBanners();
		}		
		if(somethig==0){
			topAdsImageButton.setVisibility(View.VISIBLE);
			// New params replace the ones from loadAdBanners, so ALIGN_PARENT_TOP is dropped; the
			// zero top margin keeps the banner at the top.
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
			// Moves the upgrade button back under the shown banner, unless inGameMode pushes it
			// off screen.
			this.upgradeButton(this.topBannerHeight);
		}
		else{
			// GONE already removes it from layout; the negative margin equal to its height, -90 or
			// -50, also puts it above the top edge.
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
	 * Same rule as the top banner: 0 shows, any other value hides, and a missing banner is built
	 * first.
	 */
	public void hideBottomAdBanners(int somethig){
		if(bottomAdsImageButton==null){
			loadAdBanners();
		}		
		if(somethig==0){
			bottomAdsImageButton.setVisibility(View.VISIBLE);
			// These params drop ALIGN_PARENT_BOTTOM, so the position comes only from the top
			// margin: screenHeight minus the height. For example, 800 - 50 = 750 puts a phone
			// banner in the last 50 pixels.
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
				// Margin screenHeight puts the hidden banner just below the bottom edge in both
				// size classes.
				layoutBottomBanner.topMargin = screenHeight;
			}else{
				layoutBottomBanner.height = 50;
				layoutBottomBanner.width = 320;
				layoutBottomBanner.topMargin = screenHeight;
			}
			bottomAdsImageButton.setLayoutParams(layoutBottomBanner);
		}
	}
	
}
