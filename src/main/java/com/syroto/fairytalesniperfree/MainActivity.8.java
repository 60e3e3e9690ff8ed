package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

/**
 * Activity that places pop-up and walker characters on a level. It positions them in the
 * coordinates of coverImageView's content and reacts to taps through View.OnClickListener.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    ImageView coverImageView, popUpImageView;

    int currentLevel;
    int characterCount;

    /**
     * Used as a 0/1 flag: stopPopUp() sets it back to 0, so a new pop-up may be started.
     */
    int popUpIsActive;
    float popUpX;
    float popUpY;
    Random random_Number;
    AnimationDrawable animation;
    /**
     * Loop flag for the slot search in moveWalkers(). It is reset to 0 before every search and set
     * to 1 when a free slot is found.
     */
    int exitLoop;

    int attemptingCharacter;
    int speedForDensity;
    int tempNumber2;
    int timerSpeed;
    int walkerCurrentCharacter;
    /**
     * Set to 1 by moveWalkers() once a free slot has been taken and a walker placed.
     */
    int walkerIsActive;
    int walkerPixelDistance;
    int webSizeHeight = 769;
    int webSizeWidth = 1136;
    /**
     * One entry per walker slot. moveWalkers() treats 0 as free and 111 as in use. nextInt(8) in
     * moveWalkers() relies on this length staying 8.
     */
    int[] walkerCharacterArray = new int[8];

    /**
     * Ends the current pop-up: slows the timer, stops its animation, moves the view away and
     * clears the active flags. animation must already be assigned before this is called.
     */
    void stopPopUp() {

        // Goes back to the 1000 pace after a pop-up. moveWalkers() may have set this as low as 1.
        timerSpeed = 1000;

        //stopping animation
        animation.stop();

        //setting position of character off-screen
        popUpImageView.setX(webSizeHeight);
        popUpImageView.setY(webSizeWidth);

        //resetting attemptingCharacter, popUpIsActive
        popUpIsActive = 0;
        // Cleared together with popUpIsActive, so both flags read as idle after a stop.
        attemptingCharacter = 0;
    }

    /**
     * Starts one more walker if a slot is free. It picks the slot, places the walker and character
     * for currentLevel, sets the timer pace and counts it in characterCount. If every slot already
     * holds 111, it only clears attemptingCharacter.
     */
    void moveWalkers() {

        // tempNumber2 is reused here as a count of occupied slots, so it must start at zero on
        // every call.
        tempNumber2 = 0;

        for (int i = 0; i < walkerCharacterArray.length; i++) {

            // Only the exact value 111 counts as occupied. Any other non-zero value is neither
            // counted here nor accepted as free below.
            if (walkerCharacterArray[i] == 111) {

                tempNumber2++;

            }
        }

        /*********************************************************************************
         * If all walkers are in use
         ********************************************************************************/
        if (tempNumber2 == walkerCharacterArray.length) {

            // No walker can be added, so the attempt is dropped and characterCount stays
            // unchanged.
            attemptingCharacter = 0;

        } else {

            random_Number = new Random();

            // Must be reset before the search, or a 1 left from an earlier call would end the loop
            // after a single draw.
            exitLoop = 0;

            /*********************************************************************************
             * Picking a random walker slot that is still free
             ********************************************************************************/

            do {

                // Draws slots 0..7 at random until one holds 0. The loop only ends when some slot
                // is exactly 0. If every slot holds a non-zero value that is not 111, the count
                // above does not reach 8, yet no draw can stop the loop.
                walkerCurrentCharacter = random_Number.nextInt(8);

                //stop once a slot with value 0 is found
                if (walkerCharacterArray[walkerCurrentCharacter] == 0) {

                    exitLoop = 1;
                }

            }
            while (exitLoop == 0);

            //Choosing a walker-position based on level number
            setWalkersPosition(currentLevel);

            // Runs after setWalkersPosition(currentLevel). walkerCurrentCharacter already names
            // the chosen slot by this point.
            setWalkersCharacter();

            walkerIsActive = 1;

            random_Number = new Random();

            // At a density above 1, the timer fires at the fastest pace and each walker moves 1 to
            // 4 pixels per step.
            if (speedForDensity > 1) {
                timerSpeed = 1;
                walkerPixelDistance = random_Number.nextInt(4) + 1;

            } else {

                // Otherwise the pace is random from 1 to 20, and walkerPixelDistance keeps
                // whatever value it had before.
                timerSpeed = random_Number.nextInt(20) + 1;

            }

            // Counts only walkers that were actually placed, never the dropped attempts.
            characterCount++;
        }

    }

    /**
     * Picks a random pop-up spot from the list for the given sender (0 to 11) and moves
     * popUpImageView there. Each list has its own length. The bound passed to nextInt always
     * equals the number of cases, so every draw matches one. For a sender outside 0 to 11, no
     * branch runs and popUpX and popUpY keep the spot from the previous call.
     */
    void setPopUpPosition(int sender) {

        //picks a random pop-up spot from the set belonging to the given sender
        random_Number = new Random();

        // Sender 0 has 11 spots. Nine of them are in the y range 333 to 541, and the other two are
        // at x 810 and y 450, and at x 41 and y 433.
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

        // Each block below follows the same pattern. If a spot is added to or removed from a list,
        // the nextInt bound for that sender must change with it. Otherwise some draws would leave
        // the old position in place, or some spots would never be chosen.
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

        // The spots are in the coordinates of the cover image's content. Subtracting the scroll
        // offset turns them into view positions. For example, a spot at x 212 with getScrollX() of
        // 100 gives setX(112). With no scrolling, the spot is used unchanged.
        popUpImageView.setX(popUpX - coverImageView.getScrollX());
        popUpImageView.setY(popUpY - coverImageView.getScrollY());

    }

}
