package com.syroto.fairytalesniperfree;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** What the app's host gives it in the tests: the start, the clock and the screen. */
final class Host {

	private Host() {
	}

	static MainActivity start() {
		// A device has the sound files; Robolectric's MediaPlayer needs telling.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		return Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * Moves the paused main looper's clock on by millis, running every task that falls due within
	 * that time.
	 */
	static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Laid out, visible and at least partly inside the main layout. */
	static boolean onScreen(View view) {
		View root = view.getRootView();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// The bounds check is strict: a view whose left edge sits exactly at the root's width
		// counts as off screen.
		return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] < root.getWidth()
				&& at[1] < root.getHeight() && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0;
	}

	static void touch(View view, int action, float x, float y) {
		// Down time and event time are both the current uptime, with no modifier keys.
		long now = android.os.SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** Two taps on the scene inside the app's 200 ms window. */
	static void doubleTap(MainActivity activity, float x, float y) {
		// All four events go in at one uptime. The 250 ms run then passes the window, so a later
		// tap starts a new pair.
		for (int i = 0; i < 2; i++) {
			touch(activity.coverImageView, MotionEvent.ACTION_DOWN, x, y);
			touch(activity.coverImageView, MotionEvent.ACTION_UP, x, y);
		}
		run(250);
	}

	/** Drags the showing scope so that its centre lies on the target's centre. */
	static void aimAt(MainActivity activity, View target) {
		aimAt(activity, target.getX() + target.getWidth() / 2f, target.getY() + target.getHeight() / 2f);
	}

	/** Drags the showing scope so that its centre lies on (x, y) of the scene's view. */
	static void aimAt(MainActivity activity, float x, float y) {
		View scope = activity.sniperImageView;
		// A first move to (500, 500) shows where the scope sits for that finger, which gives the
		// finger's offset from the scope's corner.
		touch(activity.coverImageView, MotionEvent.ACTION_MOVE, 500, 500);
		float fingerX = 500 - scope.getX();
		float fingerY = 500 - scope.getY();
		// Example: scope x 400 after the first move gives fingerX 100, so centring a 60 px scope
		// on x 150 moves the finger to 150 - 30 + 100 = 220. This assumes the scope follows the
		// finger one to one.
		touch(activity.coverImageView, MotionEvent.ACTION_MOVE, x - scope.getWidth() / 2f + fingerX,
				y - scope.getHeight() / 2f + fingerY);
	}

	/** Starts a level from its tile, with none of its characters out yet. */
	static void startLevel(MainActivity activity, int tile) {
		// Each stop takes out any character the start brought out; the game loop itself keeps
		// running.
		activity.levelsViewArray[tile].performClick();
		activity.stopPopUp();
		activity.stopWalkers();
		activity.stopSide();
		activity.stopFloater();
		activity.stopFlyer();
	}

	/** The raw resource of the sound the app started last; once played out it is released (END). */
	static int sound(MainActivity activity) {
		State state = shadowOf(activity.mPlayer).getState();
		// Before a start, the source is not read: 0 stands for no sound.
		if (state != State.STARTED && state != State.PLAYBACK_COMPLETED && state != State.END) {
			return 0;
		}
		return shadowOf(activity.mPlayer).getSourceResId();
	}

	/** The view of the character that is out, or null. */
	static View target(MainActivity activity) {
		// The first active kind in this order wins; the tests expect at most one out.
		if (activity.popUpIsActive == 1) {
			return activity.popUpImageView;
		} else if (activity.walkerIsActive == 1) {
			return activity.walkersImageView;
		} else if (activity.sideIsActive == 1) {
			return activity.sideImageView;
		} else if (activity.floaterIsActive == 1) {
			return activity.floaterImageView;
		} else if (activity.flyersIsActive == 1) {
			return activity.flyerImageView;
		}
		return null;
	}
}
