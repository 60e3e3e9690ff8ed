package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdView;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class MainActivity extends Activity implements View.OnClickListener{

	Animation fadeIn;
	/**
	 * These "IsShowing" and "HasAds" fields are used as 0/1 flags. The TopOrBottom fields use 0 =
	 * top, 1 = bottom and 100 = off screen.
	 */
	int axonixIsShowing, leadBoltIsShowing, adMobIsShowing, millennialIsShowing;
	int axonixTopOrBottom, millennialTopOrBottom;
	MobclixMMABannerXLAdView axonixView;
	RelativeLayout.LayoutParams layoutAxonix;
	RelativeLayout.LayoutParams layoutForAds;
	private AdView adMobView;
	int bottomBannerHeight, topBannerHeight, millennialHeight, leadBoltBannerHeight;
	AnimationSet adAnimation;
	int fullScreenBannerIsShowing;
	ArrayAdapter<String> adAdapter;
	static int screenHeight, screenWidth;
	ListView adsList;
	Button upgradeButton;
	ImageButton adsImageButton;
	int adsVeryFirstTime;
	RelativeLayout layout;
	int closeButtonLeftMargin;
	int inGameMode;
	int millennialHasAds;
	int axonixWasCalledFrom;
	
	public void loadAxonix(final int sender) {
		//sender... 0 and 10 - top of screen. 1 and 30 - bottom of screen.
		
		axonixWasCalledFrom = sender;
		
		// The listener and layout setup happen only when no banner exists, so repeated calls while
		// a banner is alive are ignored. They still overwrite axonixWasCalledFrom, though.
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
					
					// Posting defers the resize until after the current layout pass, so banner
					// heights are measured values rather than zero.
					if(fullScreenBannerIsShowing==1){
						axonixView.post(new Runnable() { 
							public void run() { 
								resizeFullscreenBanners();
							} 
						}); 
					}
					
					//only show the fullscreen ads list the first time an ad loads
					if(adsVeryFirstTime==0){
						// The flag is set before posting, so later successful loads never reopen
						// the list automatically.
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
					
					// On failure the freed slot is offered first to an already loaded Millennial
					// banner, then to a fresh Millennial load. At the bottom only, LeadBolt is
					// tried last.
					if(axonixTopOrBottom==0){  //if top
						hideTopAdBanners(0);
						
						if(millennialHasAds==1 && millennialTopOrBottom==100 && adMobIsShowing==0){
							moveMillennial(0);
						}
						else if(millennialHasAds==0 && adMobIsShowing == 0){
							loadMillennial(0);
						}
					}
					else if(axonixTopOrBottom==1){  //if bottom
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
			
			layoutAxonix = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			// A new banner is parked just below the visible area until a successful load moves it
			// to a real slot.
			layoutAxonix.topMargin = MainActivity.screenHeight;

			axonixView.setLayoutParams(layoutAxonix);
			if(layout==null){
				layout = (RelativeLayout) findViewById(R.id.mainLayout);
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
			axonixTopOrBottom = 1;
			axonixIsShowing = 1;
			hideBottomAdBanners(1);
			
			layoutAxonix = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	        layoutAxonix.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	        layoutAxonix.addRule(RelativeLayout.CENTER_HORIZONTAL);
	        axonixView.setLayoutParams(layoutAxonix);
		}
		else if(sender==3){
			// 100 marks "not placed". The failure handler treats millennialTopOrBottom==100 the
			// same way, as a banner that can still be moved into a free slot.
			axonixTopOrBottom = 100;
			axonixIsShowing = 0;
			layoutAxonix = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutAxonix.topMargin = MainActivity.screenHeight;
			axonixView.setLayoutParams(layoutAxonix);
			
			//destroy the ad
			axonixView.destroy();
			// Destroying and nulling the view means the next loadAxonix call builds a fresh banner
			// and requests a new ad. Code that runs after moveAxonix(3) must not touch axonixView
			// without a null check.
			axonixView = null;
		}
	}
	
	
	/**
	 * This repeats the sizing done in showFullscreenBanners. Keep both copies in step, or the list
	 * jumps size when an ad loads or fails while it is open.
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
			// Screens wider than 727px are treated as able to fit a 728-wide banner. With no
			// banner showing, 90px (tablet) or 50px (phone) is reserved so the list does not move
			// when one arrives.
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
				// For example, on a 1280px-high tablet with 90px banners at top and bottom, the
				// list gets 1280 - 180 = 1100px starting at y = 90.
				layoutForAds.height -= (bottomBannerHeight + topBannerHeight);
				layoutForAds.topMargin = topBannerHeight;
			}
			else{  //no top banner... leave a 25px gap at the top
				// The adjustment here applies only when topBannerHeight is not positive, which the
				// fallback heights above avoid. For screenHeight 800 with a 50px bottom banner and
				// no top banner, height = 800 - (50 + 25) = 725 and topMargin = 25.
				layoutForAds.height -= (bottomBannerHeight + (topBannerHeight+25));
				layoutForAds.topMargin = topBannerHeight+25;
			}
		}
		

		
		// The list width matches the tablet or phone adapter chosen in showFullscreenBanners. The
		// extra height test keeps short, wide screens on the 320px phone layout.
		if(MainActivity.screenWidth > 727 && MainActivity.screenHeight >= 500){
			layoutForAds.width = 728;
		}
		else{
			layoutForAds.width = 320;
		}
			
			
		
		layoutForAds.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		
   	    adsList.setLayoutParams(layoutForAds);
   	    
   	    // The button is placed in a runnable because adsList.getRight() and getTop() reflect the
   	    // new params only after the list is laid out.
   	    adsList.postDelayed(new Runnable() { 
			public void run() { 
				//position the close button at the top right of the list
				layoutForAds = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				if(MainActivity.screenWidth > 727 && MainActivity.screenHeight >= 500){
		    		 layoutForAds.width = 50;
		    		 layoutForAds.height = 50;
		    		 
		    		 //move the button left until it fits on the screen
		    		 closeButtonLeftMargin = adsList.getRight() - 25;
		    		 // A do-while always moves the button at least 1px left. For getRight() = 748
		    		 // on an 800px-wide screen, the margin becomes 722 (722 + 50 = 772 fits), and
		    		 // the final leftMargin is 717.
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
			} 
		},1);
		
		//keep the list and the close button on top
		adsList.bringToFront();
		adsImageButton.bringToFront();
	}
	
	
	
  /**
   * This opens the full-screen list of other apps between the current top and bottom banners. The
   * views are created once and reused; hiding only moves them off screen.
   */
  public void showFullscreenBanners(){
	  if(adsList==null){
		  adsList = new ListView(this);
		  // A fixed id lets RelativeLayout rules reference the list.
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
	  
	  // A null adapter doubles as the first-time marker. The list is added to the layout only
	  // once, and later calls just replace its layout params.
	  if(adAdapter==null){
		  if(MainActivity.screenWidth > 727 && MainActivity.screenHeight >= 500){
	   			adAdapter = new AdsAdapterPad(this, stringArrayPad);
		   }
		   else{
			   adAdapter = new AdsAdapterPhone(this, stringArrayPhone);
		   }
	  			
	  	adsList.setAdapter(adAdapter);
	  	
	  	if(layout==null){
			layout = (RelativeLayout) findViewById(R.id.mainLayout);
		}
		layout.addView(adsList, layoutForAds);
	  }
	  else{
		  adsList.setLayoutParams(layoutForAds);
	  }

	  
	  fullScreenBannerIsShowing = 1;
	  
	  // The animation set is built and attached once. Later calls restart that same animation, so
	  // each reopening fades in over 700ms.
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
        
        if(adsImageButton==null){
        	adsImageButton = new ImageButton(this);
        	adsImageButton.setBackgroundResource(R.drawable.x);
        	layoutForAds = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        	// The button starts with its left edge at the screen width, keeping it out of view
        	// until the delayed positioning below runs.
        	layoutForAds.leftMargin = screenWidth;
		    adsImageButton.setLayoutParams(layoutForAds);
		    
		    if(layout==null){
				layout = (RelativeLayout) findViewById(R.id.mainLayout);
			}
    		layout.addView(adsImageButton);
        }

   	    
   	    //start near the beginning of the list instead of at the very beginning of it
        adsList.setSelection(5);
        
        //position the close button once the list has been laid out
        adsList.postDelayed(new Runnable() { 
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

        adsImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fullScreenBannerIsShowing = 0;
	        	layoutForAds = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// Closing moves both views off to the right instead of removing them. Because of
				// that, the adapter-null check above never re-adds them.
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
        
        adsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    public void onItemClick(AdapterView<?> adapter, View v, int i, long l) {
		    	Intent openAd = new Intent(android.content.Intent.ACTION_VIEW);
		    	// The row index is passed straight to getAdLink, so row order in both adapters
		    	// must match its cases.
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
   * For a 320dp ad on a density of 2.0 (320 dpi), the ad needs 640px, so a 600px-wide screen
   * returns false.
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
   * The order must match getAdLink and stringArrayPhone: entry i in each refers to the same app.
   */
  String [] stringArrayPad = {
	  "annoyingpad",					//0
	  "stupidpad",						//1
	  "illusionpad",					//2
	  "sleeppad",						//3
	  "agepad",							//4
	  "moodpad",						//5
	  "relaxpad",						//6
	  "differencespad",					//7
	  "hiddenpad",						//8
	  "dimwitpad",						//9
	  "doodlepad",						//10
	  "lovepad",						//11
	  "insertpad",						//12
	  "captionpad",						//13
	  "quickpad",						//14
	  "zombiepad",						//15
	  "happypad",						//16
	  "americanpad"						//17
  };
  
  String [] stringArrayPhone = {
	  "annoyingphone",					//0
	  "stupidphone",					//1
	  "illusionphone",					//2
	  "sleepphone",						//3
	  "agephone",						//4
	  "moodphone",						//5
	  "relaxphone",						//6
	  "differencesphone",				//7
	  "hiddenphone",					//8
	  "dimwitphone",					//9
	  "doodlephone",					//10
	  "lovephone",						//11
	  "insertphone",					//12
	  "captionphone",					//13
	  "quickphone",						//14
	  "zombiephone",					//15
	  "happyphone",						//16
	  "americanphone"					//17
  }; 
}
