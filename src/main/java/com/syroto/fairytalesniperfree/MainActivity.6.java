package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener {

    private AdView adMobView;
    //Sniper bullet to be used to simulate shooting
    ImageView practiceShot;
    TextView practiceInstructions;
    WebView webView;
    //screen measurements
    static int screenWidth;
    static int screenHeight;
    // positions of the x and y position of the webviews touch sensor
    float currentX;
    float currentY;
    //fixed WebView height and width
    int webSizeHeight = 769;
    int webSizeWidth = 1136;
    //sniper touch indicator
    ImageView sniperImageView;
    //these views are used to check if the touch is within their bounds
    ImageView popUpImageView;
    ImageView sideImageView;
    ImageView walkersImageView;
    ImageView floaterImageView;
    ImageView flyerImageView;
    ImageView bloodImageView;
    TextView killsTextView;
    int flyerCurrentCharacter;
    int floaterCurrentCharacter;
    int popUpCurrentCharacter;
    int sideCurrentCharacter;
    int walkerCurrentCharacter;
    MediaPlayer mPlayer;
    AlphaAnimation fadeAnimation;
    //game mode, 0 shows the upgrade button below the ad
    int inGameMode;
    //upgrade button
    Button upgradeButton;
    //different game arrays for holding the Characters
    int walkerCharacterArray[] = new int[8];
    int sideCharacterArray[] = new int[9];
    int floaterCharacterArray[] = new int[4];
    RelativeLayout.LayoutParams quitLayoutButton;
    RelativeLayout.LayoutParams layoutKillsTextView;
    RelativeLayout.LayoutParams layoutUpgradeButton;
    RelativeLayout.LayoutParams layoutDone;
    RelativeLayout.LayoutParams layoutPracticeInstruction;
    Button doneButton;
    TextView quitButton;
    int flyerCharacterArray[] = new int[4];
    int[] popUpCharacterArray = new int[13];

    Random random_Number;

    //Current level
    int currentLevel;
    //interval for the repeating task
    int timerSpeed;

    //Tells if player in practice level
    int inPractice;
    //Kill count
    int kills;

    @Override
    public void onClick(View v) {

        // Offsets between the touch point and the sniper crosshair centre
        double a = webSizeHeight * .24;
        // getHeight() / 2 is integer division done before widening to double, so an odd height of
        // 101 gives 50, not 50.5.
        double a2 = sniperImageView.getHeight() / 2;
        double a3 = a - a2;

        double b = webSizeHeight * .105;
        double b2 = sniperImageView.getWidth() / 2;
        double b3 = b - b2;

        // Pop up target hit test
        int currentx = (int) currentX;
        // The cast truncates toward zero, so the shifted point can be up to a pixel short of the
        // exact crosshair position.
        currentx = (int) (currentx - b3);
        int currenty = (int) currentY;
        currenty = (int) (currenty - a3);
        // All bounds are strict, so a point exactly on a target's edge is a miss.
        if (currentx > popUpImageView.getX()) {
            if (currentx < popUpImageView.getX() + popUpImageView.getWidth()) {
                if (currenty > popUpImageView.getY()) {
                    if (currenty < popUpImageView.getY() + popUpImageView.getWidth()) {

                        //target was hit
                        float cx = currentX;
                        float cy = currentY;
                        int ir = bloodImageView.getWidth();
                        int ir2 = sniperImageView.getWidth() / 2;
                        // Centres the blood image under the crosshair. With a 100 wide sniper and
                        // a 40 wide blood image, ir3 = 50 - 20 = 30.
                        int ir3 = ir2 - ir / 2;
                        int ir4 = sniperImageView.getHeight() / 2 - ir / 2;
                        // Continuing the numbers above, important = cx - (80.745 - 30) = cx -
                        // 50.745. This puts the blood image's left edge 20 px left of the
                        // crosshair centre.
                        float important = (float) (cx - (b - ir3));
                        float important2 = (float) (cy - (a - ir4));
                        bloodImageView.setX (important);
                        bloodImageView.setY (important2);

                        // 111 is written into the slot of the character that was hit. This is the
                        // only effect the hit has on the character array here.
                        popUpCharacterArray[popUpCurrentCharacter] = 111;
                        //Create a simple fade out
                        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
                        //Set time to spend fading in milliseconds
                        fadeAnimation.setDuration(1000);
                        // The listener ties the target's removal to the start of the fade and the
                        // blood's parking to its end. Keep both in the listener so they follow the
                        // animation's timing.
                        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationEnd(Animation animation) {
                                // Parks the blood image at x 769, y 1136 once the one second fade
                                // ends. The y value is past the fixed web view height.
                                bloodImageView.setX (webSizeHeight);

                                bloodImageView.setY (webSizeWidth);

                            }


                            public void onAnimationRepeat(Animation animation) {
                            }

                            // The popup is removed only when the fade starts, not at the moment of
                            // the hit, so it stays drawn until the animation begins.
                            public void onAnimationStart(Animation animation) {
                                //get rid of popup
                                stopPopUp();


                            }

                        });
                        //attach the animation to the blood ImageView
                        bloodImageView.startAnimation(fadeAnimation);
                        // Counted at the hit, before the fade runs. A second hit on the same spot
                        // during the fade counts again.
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
                        float important = (float) (cx - (b - ir3));
                        float important2 = (float) (cy - (a - ir4));
                        bloodImageView.setX (important);
                        bloodImageView.setY (important2);
                        // Same 111 marker as for the popup, written into the side character slot.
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

                            // Runs when the fade begins, so the side target stays visible until
                            // then.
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
                        float important = (float) (cx - (b - ir3));
                        float important2 = (float) (cy - (a - ir4));
                        bloodImageView.setX (important);
                        bloodImageView.setY (important2);

                        // Same 111 marker, written into the walker slot currently shown.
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
                        float important = (float) (cx - (b - ir3));
                        float important2 = (float) (cy - (a - ir4));
                        bloodImageView.setX (important);
                        bloodImageView.setY (important2);

                        // Same 111 marker, written into the floater slot currently shown.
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
                    if (currenty < flyerImageView.getY() + flyerImageView.getWidth()) {


//target was hit
                        float cx = currentX;
                        float cy = currentY;
                        int ir = bloodImageView.getWidth();
                        int ir2 = sniperImageView.getWidth() / 2;
                        int ir3 = ir2 - ir / 2;
                        int ir4 = sniperImageView.getHeight() / 2 - ir / 2;
                        float important = (float) (cx - (b - ir3));
                        float important2 = (float) (cy - (a - ir4));
                        bloodImageView.setX (important);
                        bloodImageView.setY (important2);

                        // Same 111 marker, written into the flyer slot currently shown.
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


        // View id 100 plays the shot sound. A new MediaPlayer is created on every such click.
        if (v.getId() == 100) {
            mPlayer = MediaPlayer.create(this,
                    getResources().getIdentifier("shot", "raw", getPackageName()));
            mPlayer.start();
        }
        // Ids 0, 1 and 2 are the level buttons. Each one starts a fresh Random and the repeating
        // task at a 1000 ms interval before the background is chosen.
        if (v.getId() < 3) {
            //new random source for this game
            random_Number = new Random();

            //interval of the repeating task
            timerSpeed = 1000;
            startRepeatingTask();


            //select background image
            if (v.getId() == 0) {
                // Button 0 maps to level 3, button 1 to level 9 and button 2 to level 11.
                // currentLevel and the background index are kept equal.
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

            // Argument 0 is passed when a level or practice starts. Argument 1 is passed when
            // returning from practice or a finished game.
            moveMainButtons(0);


        }
        // This check comes before the id 3 branch. The click that starts practice therefore does
        // not place a practice shot, because inPractice only becomes 1 after this check.
        if (inPractice == 1) {
            float cx = currentX;
            float cy = currentY;
            int ir = practiceShot.getWidth();
            int ir2 = sniperImageView.getWidth() / 2;
            int ir3 = ir2 - ir / 2;
            int ir4 = sniperImageView.getHeight() / 2 - ir / 2;
            // Same centring as the blood image, but using the practice shot's width.
            float important = (float) (cx - (b - ir3));
            float important2 = (float) (cy - (a - ir4));
            practiceShot.setX (important);
            practiceShot.setY (important2);
        }
        // Practice uses level and background 12 and does not start the repeating task.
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
        // Id 333 ends practice. It moves the instructions and the practice shot to (1136, 769),
        // the web view's far corner, and clears inPractice.
        if (v.getId() == 333) {
            //done with practice
            practiceInstructions.setX (webSizeWidth);
            practiceInstructions.setY (webSizeHeight);
            practiceShot.setX (webSizeWidth);
            practiceShot.setY (webSizeHeight);

            moveMainButtons(1);

            inPractice = 0;

        }
        // Id 334 leaves the end-of-game screen. A top margin equal to screenHeight pushes the
        // kills view and the done button below the visible area.
        if (v.getId() == 334) {
            moveMainButtons(1);

            //move the done button and the kills view off screen
            layoutKillsTextView = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutKillsTextView.width = (int) (screenWidth);

            layoutKillsTextView.topMargin = (int) (screenHeight);

            killsTextView.setLayoutParams(layoutKillsTextView);


            layoutDone = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

            // The done button keeps its size, 12% of the screen height and 20% of the width, even
            // while it is moved off screen.
            layoutDone.height = (int) (screenHeight * .12);

            layoutDone.width = (int) (screenWidth * .2);

            layoutDone.topMargin = (int) (screenHeight);
            layoutDone.addRule(RelativeLayout.CENTER_HORIZONTAL);
            doneButton.setLayoutParams(layoutDone);


        }
    }

    /**
     * Lays out the quit and upgrade buttons just under the ad. The ad's height is read at call
     * time, so it is 0 if the ad has not been laid out yet and the buttons then sit at the top.
     */
    void moveTopStuff() {

        quitLayoutButton = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        quitLayoutButton.height = (int) (screenHeight * .05);
        // Sizes are fractions of the static screen size. On a 1136 by 769 screen this gives 102 by
        // 38 px.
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
            layoutUpgradeButton.topMargin = (int) (screenHeight);
            layoutUpgradeButton.addRule(RelativeLayout.CENTER_HORIZONTAL);
            upgradeButton.setLayoutParams(layoutUpgradeButton);

        }


    }

}
