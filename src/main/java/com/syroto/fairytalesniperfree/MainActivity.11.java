package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Layout size of the scene that floater positions are given in.
     */
    int webSizeHeight = 769, webSizeWidth = 1136;

    //info for level
    int currentLevel;
    int speedForDensity;

    //views
    ImageView sideImageView, floaterImageView;
    ImageView popUpImageView, coverImageView;

    //general animation stuff
    AnimationDrawable animation;
    Random random_Number;
    int timerSpeed;
    /**
     * Set to 0 whenever a character is stopped or none is left to reveal.
     */
    int attemptingCharacter; //0=stop
    int tempNumber;
    int tempNumber2;
    int exitLoop;
    int characterCount; //counting number of characters revealed

    //int for side
    int sideIsActive;
    String sideDirection; //"Right" or "Left"
    int sideCurrentCharacter;

    //ints for flyers
    int flyersIsActive;
    int flyerCurrentCharacter;
    int flyerPixelDistance;
    /**
     * Each slot is one character: 0 means still available and 111 means revealed.
     */
    int[] flyerCharacterArray = new int[4];  //keep track of used characters
    /**
     * Each slot is one character: 0 means still available and 111 means revealed.
     */
    int[] floaterCharacterArray = new int[4]; //keep track of used characters

    //ints for floater
    int floaterIsActive; //0=not active, 1=active
    int floaterX, floaterY;
    int floaterCurrentCharacter;
    int floaterPixels;

    //------------------------------------
    //sides
    //------------------------------------
    void setSideCharacter() {
        //create random number generator
        random_Number = new Random();
        animation = null;

        // Clears the previous drawable first so the old animation is detached before a new one
        // replaces the shared field.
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
                popUpImageView.setImageResource(R.drawable.side_3);
                break;

            case 4:
                popUpImageView.setImageResource(R.drawable.side_4);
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
                popUpImageView.setImageResource(R.drawable.side_8);
                break;
        }

        //flip if moving right
        // all images are facing left so when moving right need to flip around y-axis
        if (sideDirection.equals("Right")) { sideImageView.setRotationY(180); }
        else if (sideDirection.equals("Left")) { sideImageView.setRotationY(0); }

        // Characters 3, 4 and 8 set a still image on popUpImageView and add no frames, so the
        // empty drawable is not attached to sideImageView or started for them.
        if (sideCurrentCharacter != 3 && sideCurrentCharacter !=4 && sideCurrentCharacter != 8) {
            // Loops until stopSide stops it.
            animation.setOneShot(false);
            sideImageView.setImageDrawable(animation);
            // Posted rather than started directly, so start() runs on the UI thread after the
            // drawable is attached to the view.
            sideImageView.post(new Starter());
        }
    }

    /**
     * Shared by side and floater views, and it starts whatever drawable the animation field holds
     * when the post runs. If another set...Character call replaces that field before then, the
     * newer drawable is the one started.
     */
    class Starter implements Runnable {
        public void run() {
            animation.start(); //start animation
        }
    }

    void stopSide() {
        // 1000 is the idle tick used while no character is out. attemptingCharacter 0 marks that
        // nothing is being attempted.
        timerSpeed = 1000;
        // Stops whichever drawable was created last, which may belong to the other view.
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
        tempNumber2 = 0; //keep track of used characters
        // A slot equal to 111 counts as revealed. When all four are 111, attemptingCharacter drops
        // to 0 and no floater is placed.
        for (int i = 0; i < floaterCharacterArray.length; i++) {
            if (floaterCharacterArray[i] == 111) {tempNumber2++;}
        }
        if (tempNumber2 == floaterCharacterArray.length) {attemptingCharacter = 0;}
        else {
            //get new floater
            random_Number = new Random();
            exitLoop = 0;
            // Repeats until it draws an index whose slot is 0, so at least one slot must be 0
            // whenever this runs. The check above only counts slots equal to 111, so any slot
            // holding some other value is neither counted as revealed nor ever picked.
            do {
                floaterCurrentCharacter = random_Number.nextInt(4);
                if (floaterCharacterArray[floaterCurrentCharacter] == 0) {exitLoop = 1; }
            } while (exitLoop == 0);
            // Position comes before the character so the new drawable is set on a view that is
            // already in place, and floaterIsActive is set only after both are done.
            setFloatersPosition(currentLevel);
            setFloaterCharacter();
            floaterIsActive = 1;

            //get timer speed before setting floater into motion
            random_Number = new Random();
            // When speedForDensity is above 1 the tick is fixed at 1. Otherwise it is drawn from 1
            // to 5.
            if (speedForDensity > 1) { timerSpeed = 1; }
            else {timerSpeed = random_Number.nextInt(5) + 1; }

            // Counts each character put on screen, not each one the player reveals.
            characterCount++;
        }
    }

    /**
     * sender is the level number, 0 to 11. Each level has its own 4 to 6 spots in layout
     * coordinates. Any other value leaves floaterX and floaterY at their previous values.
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

        // floaterPixels holds the floater's bottom edge in layout coordinates, e.g. floaterY 319
        // with a view 100 high gives 419.
        floaterPixels = floaterY + floaterImageView.getHeight();   //set position of floaters
        // Layout coordinates are turned into screen coordinates by subtracting the cover's scroll,
        // e.g. x 586 with scrollX 200 is placed at 386.
        floaterImageView.setX(floaterX - coverImageView.getScrollX());
        floaterImageView.setY(floaterY - coverImageView.getScrollY());
    }

    void setFloaterCharacter() {
        //create random number generator
        random_Number = new Random();
        animation = null;

        // Clears the previous drawable first so the old animation is detached before a new one
        // replaces the shared field.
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

        // Loops until stopFloater stops it.
        animation.setOneShot(false);
        floaterImageView.setImageDrawable(animation);

        // Posted rather than started directly, so start() runs on the UI thread after the drawable
        // is attached to the view.
        floaterImageView.post(new Starter());
    }

    void stopFloater() {
        // 1000 is the idle tick used while no character is out. attemptingCharacter 0 marks that
        // nothing is being attempted.
        timerSpeed = 1000;
        // Stops whichever drawable was created last, which may belong to the other view.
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
        tempNumber2 = 0; //keep track of used characters
        // A slot equal to 111 counts as revealed. When all four are 111, attemptingCharacter drops
        // to 0 and no floater is placed.
        for (int i = 0; i < flyerCharacterArray.length; i++) {
            if (flyerCharacterArray[i] == 111) {tempNumber2++;}
        }
        if (tempNumber2 == flyerCharacterArray.length) {attemptingCharacter = 0;}
        else {
            //get new flyer
            random_Number = new Random();
            exitLoop = 0;
            // Repeats until it draws an index whose slot is 0, so at least one slot must be 0
            // whenever this runs. The check above only counts slots equal to 111, so any slot
            // holding some other value is neither counted as revealed nor ever picked.
            do {
                flyerCurrentCharacter = random_Number.nextInt(4);
                if (flyerCharacterArray[flyerCurrentCharacter] == 0) {exitLoop = 1; }
            } while (exitLoop == 0);
            // Position comes before the character so the new drawable is set on a view that is
            // already in place, and flyersIsActive is set only after both are done.
            setFlyersPosition(currentLevel);
            setFlyersCharacter();
            flyersIsActive = 1;

            //get timer speed before setting flyer into motion
            random_Number = new Random();
            // When speedForDensity is above 1 the tick is fixed at 1 and each step moves 2 to 6
            // pixels. Otherwise the tick is drawn from 1 to 5 and flyerPixelDistance keeps its
            // previous value.
            if (speedForDensity > 1) {
                timerSpeed = 1;
                flyerPixelDistance = random_Number.nextInt(5) + 2;
            }
            else {timerSpeed = random_Number.nextInt(5) + 1; }

            // Counts each character put on screen, not each one the player reveals.
            characterCount++;
        }
    }

}
