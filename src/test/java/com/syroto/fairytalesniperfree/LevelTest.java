/*
 * Plays MainActivity levels under Robolectric from the tile click to the result and back, checking
 * how each character kind moves, shooting, quitting and the check mark that survives a new
 * activity. The game loop is driven two ways: playToTheEnd lets m_statusChecker run on its handler
 * under looper time, while tick runs one turn by hand and then calls stopRepeatingTask, so a test
 * sees each character on its own. Host.target picks the view whose *IsActive flag is 1, and
 * charactersOut sums those flags. As the asserts check, a character that has left waits off the
 * scene at x equal to webSizeHeight.
 */
package com.syroto.fairytalesniperfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Playing a level to its result, its check mark, and quitting it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SizedWebViewShadow.class)
public class LevelTest {

	/**
	 * 0 stands for a view without a drawable, so a cleared view compares as 0 instead of failing
	 * inside the shadow call.
	 */
	private static int resId(ImageView view) {
		Drawable drawable = view.getDrawable();
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	/**
	 * Sum of the five active flags: 0 means no character is out, and playToTheEnd asserts it never
	 * goes above 1.
	 */
	private static int charactersOut(MainActivity activity) {
		return activity.popUpIsActive + activity.walkerIsActive + activity.sideIsActive + activity.floaterIsActive
				+ activity.flyersIsActive;
	}

	/** One turn of the game loop, run by hand so that no other character comes out unseen. */
	private static void tick(MainActivity activity) {
		// Runs one turn directly and then stops the repeating task, so nothing the turn scheduled
		// on the handler runs later; the next turn comes only from the next tick call.
		activity.m_statusChecker.run();
		activity.stopRepeatingTask();
	}

	/**
	 * Stops the loop first, then turns it by hand as long as the given view is still the one
	 * Host.target reports.
	 */
	private static void tickWhileOut(MainActivity activity, View character) {
		activity.stopRepeatingTask();
		while (Host.target(activity) == character) {
			tick(activity);
		}
	}

	/** Runs the game loop on its handler until the level ends and its result shows. */
	private static void playToTheEnd(MainActivity activity, Set<View> seen) {
		// At most 20000 steps of 50 ms, about 1000 s of looper time, while inGameMode is 1; every
		// view seen out is recorded so the test can ask for more than one.
		for (int step = 0; step < 20000 && activity.inGameMode == 1; step++) {
			Host.run(50);
			assertTrue(charactersOut(activity) <= 1);
			if (Host.target(activity) != null) {
				seen.add(Host.target(activity));
			}
		}
		// Fails if the level has not ended within the step bound.
		assertEquals(0, activity.inGameMode);
		// The result shows when the menu background has faded in.
		Host.run(2000);
	}

	/** Turns the game loop by hand and shoots each character as it comes out, until the result shows. */
	private static void shootToTheEnd(MainActivity activity) {
		// Stops the loop, double-taps for the scope and keeps one finger down so ShootButton can
		// be clicked, as in ShootingTest.
		activity.stopRepeatingTask();
		Host.doubleTap(activity, 300, 300);
		Host.touch(activity.coverImageView, MotionEvent.ACTION_DOWN, 300, 300);
		int shotAt = -1;
		for (int step = 0; step < 100000 && activity.inGameMode == 1; step++) {
			tick(activity);
			View target = Host.target(activity);
			// characterCount tells characters apart, so shotAt keeps a character from being shot
			// again while it is still out during its fade.
			if (target != null && activity.characterCount != shotAt) {
				Host.aimAt(activity, target);
				activity.ShootButton.performClick();
				shotAt = activity.characterCount;
				// The blood's fade starts on the next frame and takes the character away.
				Host.run(50);
			}
		}
		assertEquals(0, activity.inGameMode);
		Host.run(2000);
	}

	@Test
	public void aLevelPlaysToItsResultAndDoneReturnsToTheMenu() {
		MainActivity activity = Host.start();
		activity.levelsViewArray[0].performClick();
		// Tile 0 is level 3, with bg3 behind and bg_cover_3 in front; within 100 ms the menu
		// background 1000 and every tile are hidden.
		assertEquals(3, activity.currentLevel);
		assertEquals(R.drawable.bg3, resId(activity.bgImageView));
		assertEquals(R.drawable.bg_cover_3, resId(activity.coverImageView));
		Host.run(100);
		assertFalse(Host.onScreen(activity.findViewById(1000)));
		for (ImageView tile : activity.levelsViewArray) {
			assertFalse(Host.onScreen(tile));
		}

		Set<View> seen = new HashSet<View>();
		playToTheEnd(activity, seen);
		assertTrue(seen.size() > 1);
		assertTrue(Host.onScreen(activity.killsTextView));
		String text = activity.killsTextView.getText().toString();
		// With no shot the text is the incompletes string, a blank line, the shot label, 0, the
		// missed label and the missed count; a tail of "23" would parse to 23, which passes the
		// at-least-20 check.
		String head = activity.getString(R.string.incompletes) + "\n\n" + activity.getString(R.string.shot) + " 0 "
				+ activity.getString(R.string.missed) + " ";
		assertTrue(text, text.startsWith(head) && Integer.parseInt(text.substring(head.length())) >= 20);
		// The incomplete sound starts with the result, and 1 s later its player has been released.
		assertEquals(R.raw.incomplete, Host.sound(activity));
		Host.run(1000);
		assertEquals(State.END, shadowOf(activity.mPlayer).getState());
		assertTrue(Host.onScreen(activity.doneButton));
		assertEquals(0, charactersOut(activity));
		coversTheLayout(activity);

		// View 334 leaves the result: the text and done button go, every tile shows again, the
		// level background is cleared and view 1000 still covers the layout.
		activity.findViewById(334).performClick();
		Host.run(100);
		assertFalse(Host.onScreen(activity.killsTextView));
		assertFalse(Host.onScreen(activity.doneButton));
		for (ImageView tile : activity.levelsViewArray) {
			assertTrue(Host.onScreen(tile));
		}
		assertNull(activity.bgImageView.getDrawable());
		coversTheLayout(activity);
	}

	/**
	 * The menu background view 1000 must match the main layout's size exactly, checked on the
	 * result and back in the menu.
	 */
	private static void coversTheLayout(MainActivity activity) {
		View layout = activity.findViewById(R.id.mainLayout);
		View background = activity.findViewById(1000);
		assertEquals(layout.getWidth(), background.getWidth());
		assertEquals(layout.getHeight(), background.getHeight());
	}

	@Test
	public void eachKindAppearsWithItsFramesAndMovesAlongItsPath() {
		MainActivity activity = Host.start();
		View[] views = { activity.popUpImageView, activity.walkersImageView, activity.sideImageView,
				activity.floaterImageView, activity.flyerImageView };
		// For each kind, in the order of views, a level starts with no one out, the kind's move
		// method brings one character out directly, and the loop is stopped so that only tick
		// moves it.
		for (int kind = 0; kind < 5; kind++) {
			Host.startLevel(activity, 0);
			ImageView view = (ImageView) views[kind];
			switch (kind) {
			case 0: activity.movePopUp(); break;
			case 1: activity.moveWalkers(); break;
			case 2: activity.moveSide(); break;
			case 3: activity.moveFloaters(); break;
			default: activity.moveFlyers(); break;
			}
			activity.stopRepeatingTask();
			// Lets 1 ms of looper time pass so what the move method posted has run before the
			// checks.
			Host.run(1);
			assertEquals(view, Host.target(activity));
			// Animated kinds must have three running frames; only kinds 0 (pop-up) and 2 (side)
			// may show a still image instead.
			if (view.getDrawable() instanceof AnimationDrawable) {
				AnimationDrawable frames = (AnimationDrawable) view.getDrawable();
				assertEquals(3, frames.getNumberOfFrames());
				assertTrue(frames.isRunning());
			} else {
				assertTrue(kind == 0 || kind == 2);
				assertTrue(resId(view) != 0);
			}
			// The start point and path targets are read before ticking, as they belong to this
			// character's path.
			float startX = view.getX();
			float startY = view.getY();
			float minY = startY;
			float walkTo = activity.walkersFinished;
			int rise = activity.popUpPixelsUp;
			int floatUp = activity.floaterPixels;
			while (Host.target(activity) == view) {
				minY = Math.min(minY, view.getY());
				tick(activity);
			}
			switch (kind) {
			case 0:
				// The pop-up rises exactly popUpPixelsUp, and its final popUpY is 6% of
				// webSizeHeight lower, cut to an int; a height of 470 would give (int) 28.2 = 28.
				assertEquals(startY - rise, minY, 0);
				assertEquals(startY - rise + (int) (activity.webSizeHeight * .06), activity.popUpY, 0);
				break;
			case 1:
				// The walker ends on walkersFinished and faces its way: rotationY 180 when walking
				// Right, 0 otherwise.
				assertEquals(walkTo, activity.walkersX, 0);
				assertEquals(activity.walkerDirection.equals("Right") ? 180 : 0, view.getRotationY(), 0);
				break;
			case 2:
				// The side character ends back at its starting x.
				assertEquals(startX, activity.sideX, 0);
				break;
			case 3:
				// The floater ends one pixel above startY minus floaterPixels.
				assertEquals(startY - floatUp - 1, activity.floaterY, 0);
				break;
			default:
				// A flyer with flyerKeepsGoing at 0 stops on flyerFinished; otherwise it has gone
				// past the right, left or top edge; either way it moved the way flyerDirection
				// says.
				if (activity.flyerKeepsGoing == 0) {
					assertEquals(activity.flyerFinished, activity.flyersX);
				} else {
					assertTrue(activity.flyersX > activity.webSizeWidth || activity.flyersX < -view.getWidth()
							|| activity.flyersY < -view.getHeight());
				}
				assertTrue(activity.flyerDirection.equals("Right") ? activity.flyersX > startX
						: activity.flyersX < startX);
			}
			// Stopped characters wait off the scene.
			assertEquals(activity.webSizeHeight, view.getX(), 0);
			// Quits before the next kind, so each kind starts a fresh level.
			activity.findViewById(333).performClick();
		}
	}

	@Test
	public void sideCharactersWithAStillImageShowOnTheSideView() {
		MainActivity activity = Host.start();
		Host.startLevel(activity, 2);
		// Side slots 3, 4 and 8 use the still images side_3, side_4 and side_8; filling every slot
		// with 111, the value a shot character gets, and clearing one leaves moveSide only that
		// slot.
		int[] still = { R.drawable.side_3, R.drawable.side_4, R.drawable.side_8 };
		int[] slot = { 3, 4, 8 };
		for (int i = 0; i < 3; i++) {
			Arrays.fill(activity.sideCharacterArray, 111);
			activity.sideCharacterArray[slot[i]] = 0;
			activity.moveSide();
			assertEquals(still[i], resId(activity.sideImageView));
			// The still image goes on sideImageView; popUpImageView stays empty.
			assertNull(activity.popUpImageView.getDrawable());
			activity.stopSide();
		}
	}

	@Test
	public void theWalkerFromLevelNinesRightEdgeWalksLeft() {
		MainActivity activity = Host.start();
		Host.startLevel(activity, 1);
		// Redraws the walker until it starts at (1137, 605), trying at most 1000 times; the
		// asserts below fail if that start never came up.
		for (int i = 0; i < 1000 && !(activity.walkersX == 1137 && activity.walkersY == 605); i++) {
			activity.stopWalkers();
			activity.moveWalkers();
		}
		activity.characterCount = 1;
		assertEquals(1137, activity.walkersX, 0);
		assertEquals(605, activity.walkersY, 0);
		// From that start on level 9's right edge the walker goes left and ends at x 798.
		tickWhileOut(activity, activity.walkersImageView);
		assertEquals(798, activity.walkersX, 0);
	}

	@Test
	public void quitStopsTheLevelAndTheNextStartsFromNoKills() {
		MainActivity activity = Host.start();
		Host.startLevel(activity, 0);
		// A pop-up is shot for one kill, then a walker is brought out, so the quit has a kill and
		// a character to clear.
		activity.movePopUp();
		Host.doubleTap(activity, 300, 300);
		Host.touch(activity.coverImageView, MotionEvent.ACTION_DOWN, 300, 300);
		Host.aimAt(activity, activity.popUpImageView);
		activity.ShootButton.performClick();
		Host.touch(activity.coverImageView, MotionEvent.ACTION_UP, 300, 300);
		assertEquals(1, activity.kills);
		Host.run(100);
		activity.moveWalkers();

		// The quit sets kills to 0, clears every active flag and parks the walker off the scene.
		activity.findViewById(333).performClick();
		assertEquals(0, activity.kills);
		assertEquals(0, charactersOut(activity));
		assertEquals(activity.webSizeHeight, activity.walkersImageView.getX(), 0);
		// A minute of looper time passes, after which the menu background and every tile show.
		Host.run(60000);
		// The loop stopped: no character came out after the quit.
		assertEquals(0, activity.characterCount);
		assertEquals(0, charactersOut(activity));
		assertTrue(Host.onScreen(activity.findViewById(1000)));
		for (ImageView tile : activity.levelsViewArray) {
			assertTrue(Host.onScreen(tile));
		}
	}

	@Test
	public void aNewLevelFreesTheCharactersShotBefore() {
		MainActivity activity = Host.start();
		Host.startLevel(activity, 0);
		int[][] kinds = { activity.popUpCharacterArray, activity.walkerCharacterArray, activity.sideCharacterArray,
				activity.floaterCharacterArray, activity.flyerCharacterArray };
		// Marks every character of every kind as shot (111), so movePopUp brings no one out.
		for (int[] kind : kinds) {
			Arrays.fill(kind, 111);
		}
		activity.movePopUp();
		assertEquals(0, activity.popUpIsActive);
		activity.findViewById(333).performClick();

		// Starting another level resets all five arrays to zeros, so a pop-up comes out again.
		Host.startLevel(activity, 1);
		for (int[] kind : kinds) {
			assertEquals(0, Arrays.stream(kind).sum());
		}
		activity.movePopUp();
		assertEquals(1, activity.popUpIsActive);
	}

	@Test
	public void aCompletedLevelKeepsItsCheckMarkAfterARestart() {
		MainActivity activity = Host.start();
		activity.levelsViewArray[1].performClick();
		// Tile 1 shot to the end shows the complete header, plays the complete sound and puts the
		// check mark on tile 1 only.
		shootToTheEnd(activity);
		String text = activity.killsTextView.getText().toString();
		assertTrue(text, text.startsWith(activity.getString(R.string.complete) + "\n\n"));
		assertEquals(R.raw.complete, Host.sound(activity));
		assertEquals(R.drawable.check, resId(activity.checkMarkImageViewArray[1]));
		assertNull(activity.checkMarkImageViewArray[0].getDrawable());

		// A new activity still shows tile 1's check mark and no other, so the mark outlives the
		// activity instance.
		MainActivity again = Robolectric.setupActivity(MainActivity.class);
		assertEquals(R.drawable.check, resId(again.checkMarkImageViewArray[1]));
		assertTrue(Host.onScreen(again.checkMarkImageViewArray[1]));
		assertNull(again.checkMarkImageViewArray[0].getDrawable());
		assertNull(again.checkMarkImageViewArray[2].getDrawable());
	}
}
