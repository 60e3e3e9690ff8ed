/*
 * Checks aiming and firing in MainActivity: a double tap shows the scope, a finger held on the
 * cover drags it, and clicking ShootButton fires at the scope's centre. A character is brought out
 * by calling its move method directly, and stopRepeatingTask keeps it still. Positions are
 * compared by view centres with a tolerance of 1 px.
 */
package com.syroto.fairytalesniperfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Aim and shoot, in a level and on the practice range. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SizedWebViewShadow.class)
public class ShootingTest {

	/**
	 * getX includes translation, and the float division keeps half-pixels: x 10 and width 45 give
	 * 32.5.
	 */
	private static float centreX(View view) {
		return view.getX() + view.getWidth() / 2f;
	}

	private static float centreY(View view) {
		return view.getY() + view.getHeight() / 2f;
	}

	@Test
	public void doubleTapShowsTheScopeAndAShotKillsTheCharacterUnderIt() {
		MainActivity activity = Host.start();
		Host.startLevel(activity, 0);
		activity.movePopUp();
		// The pop-up holds still: the loop moves it no further.
		activity.stopRepeatingTask();
		View popUp = activity.popUpImageView;
		View scope = activity.sniperImageView;

		Host.doubleTap(activity, 300, 300);
		// The double tap sets sniperIsShowing to 1 and plays loadgun.
		assertEquals(1, activity.sniperIsShowing);
		assertEquals(R.raw.loadgun, Host.sound(activity));
		// Kept because the shot puts a new player into mPlayer, and both players are later checked
		// to be released.
		MediaPlayer loadgun = activity.mPlayer;
		assertTrue(Host.onScreen(scope));

		// One finger drags the scope; the shoot button then covers the screen for the other.
		Host.touch(activity.coverImageView, MotionEvent.ACTION_DOWN, 300, 300);
		Host.run(20);
		assertTrue(Host.onScreen(activity.ShootButton));
		Host.aimAt(activity, popUp);
		// With the scope showing, a drag moves the scope and not the scene, so the cover's scroll
		// stays 0.
		assertEquals(0, activity.coverImageView.getScrollX());
		assertEquals(centreX(popUp), centreX(scope), 1);
		activity.ShootButton.performClick();

		assertEquals(R.raw.shot, Host.sound(activity));
		assertEquals(1, activity.kills);
		// The blood is centred on the scope and animated; 100 ms later the pop-up is inactive,
		// parked at webSizeHeight and its slot marked 111.
		ImageView blood = activity.bloodImageView;
		assertEquals(centreX(scope), centreX(blood), 1);
		assertEquals(centreY(scope), centreY(blood), 1);
		assertNotNull(blood.getAnimation());
		Host.run(100);
		assertEquals(0, activity.popUpIsActive);
		assertEquals(activity.webSizeHeight, popUp.getX(), 0);
		assertEquals(111, activity.popUpCharacterArray[activity.popUpCurrentCharacter]);
		// After the fade the blood is parked off the scene as well.
		Host.run(1500);
		assertEquals(activity.webSizeHeight, blood.getX(), 0);
		// Each sound's player is released once it has played out.
		assertEquals(State.END, shadowOf(loadgun).getState());
		assertEquals(State.END, shadowOf(activity.mPlayer).getState());

		// The finger is lifted and a second double tap hides the scope again.
		Host.touch(activity.coverImageView, MotionEvent.ACTION_UP, 300, 300);
		Host.doubleTap(activity, 300, 300);
		assertEquals(0, activity.sniperIsShowing);
	}

	@Test
	public void aShotBesideTheCharacterCountsNothing() {
		MainActivity activity = Host.start();
		Host.startLevel(activity, 0);
		activity.movePopUp();
		activity.stopRepeatingTask();
		Host.doubleTap(activity, 300, 300);
		Host.touch(activity.coverImageView, MotionEvent.ACTION_DOWN, 300, 300);
		View popUp = activity.popUpImageView;
		// Aims 5 px right of the pop-up's right edge; the miss leaves kills at 0, the pop-up out
		// and its slot at 0.
		Host.aimAt(activity, popUp.getX() + popUp.getWidth() + 5, centreY(popUp));
		activity.ShootButton.performClick();
		Host.run(100);

		assertEquals(0, activity.kills);
		assertEquals(1, activity.popUpIsActive);
		assertEquals(0, activity.popUpCharacterArray[activity.popUpCurrentCharacter]);
	}

	@Test
	public void dragWithTheScopeHiddenScrollsTheSceneWithinItsBounds() {
		MainActivity activity = Host.start();
		Host.startLevel(activity, 0);
		activity.movePopUp();
		ImageView cover = activity.coverImageView;
		View popUp = activity.popUpImageView;

		Host.touch(cover, MotionEvent.ACTION_DOWN, 300, 300);
		// Dragging from (300, 300) to (200, 250) scrolls the cover by the finger's travel, (100,
		// 50), and the pop-up's view shifts by the same, while popUpX and popUpY keep scene
		// coordinates.
		Host.touch(cover, MotionEvent.ACTION_MOVE, 200, 250);
		assertEquals(100, cover.getScrollX());
		assertEquals(50, cover.getScrollY());
		assertEquals(activity.popUpX - 100, popUp.getX(), 0);
		assertEquals(activity.popUpY - 50, popUp.getY(), 0);
		assertEquals(0, activity.sniperIsShowing);

		// The scroll limit is the cover's size minus the web view's, so a far drag one way clamps
		// at that limit and the opposite way at 0.
		int maxX = cover.getWidth() - activity.webView.getWidth();
		int maxY = cover.getHeight() - activity.webView.getHeight();
		assertTrue(maxX > 0 && maxY > 0);
		Host.touch(cover, MotionEvent.ACTION_MOVE, -5000, -5000);
		assertEquals(maxX, cover.getScrollX());
		assertEquals(maxY, cover.getScrollY());
		Host.touch(cover, MotionEvent.ACTION_MOVE, 5000, 5000);
		assertEquals(0, cover.getScrollX());
		assertEquals(0, cover.getScrollY());
		Host.touch(cover, MotionEvent.ACTION_UP, 5000, 5000);
		assertEquals(0, activity.bgImageView.getScrollX());
	}

	@Test
	public void practiceShotsLeaveHolesAndQuitReturnsToTheMenu() {
		MainActivity activity = Host.start();
		// Tile 3 opens the practice range: practice background, no cover, and the instructions at
		// x 0 replacing the tile.
		activity.levelsViewArray[3].performClick();
		assertEquals(R.drawable.practice, shadowOf(activity.bgImageView.getDrawable()).getCreatedFromResId());
		assertNull(activity.coverImageView.getDrawable());
		assertEquals(0, activity.practiceInstructions.getX(), 0);
		Host.run(100);
		assertTrue(Host.onScreen(activity.practiceInstructions));
		assertEquals(activity.getString(R.string.practicemessage), activity.practiceInstructions.getText().toString());
		assertTrue(!Host.onScreen(activity.levelsViewArray[3]));

		Host.doubleTap(activity, 300, 300);
		Host.touch(activity.coverImageView, MotionEvent.ACTION_DOWN, 300, 300);
		View hole = activity.practiceShot;
		// One practiceShot view is reused: each shot centres it on the aim point, 150 then 250
		// across at 200 down.
		for (int x : new int[] { 150, 250 }) {
			Host.aimAt(activity, x, 200);
			activity.ShootButton.performClick();
			assertEquals(x, centreX(hole), 1);
			assertEquals(200, centreY(hole), 1);
		}
		Host.touch(activity.coverImageView, MotionEvent.ACTION_UP, 300, 300);

		// The quit clears inPractice and parks the instructions and the hole at webSizeWidth, then
		// the tiles and menu background return.
		activity.findViewById(333).performClick();
		Host.run(100);
		assertEquals(0, activity.inPractice);
		assertEquals(activity.webSizeWidth, activity.practiceInstructions.getX(), 0);
		assertEquals(activity.webSizeWidth, hole.getX(), 0);
		assertTrue(Host.onScreen(activity.levelsViewArray[3]));
		assertTrue(Host.onScreen(activity.findViewById(1000)));
	}
}
