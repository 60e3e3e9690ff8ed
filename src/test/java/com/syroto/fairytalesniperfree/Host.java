package com.syroto.fairytalesniperfree;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the app's host gives it in the tests: the start, the clock and the screen. */
final class Host {

	private Host() {
	}

	static MainActivity start() {
		// A device has the sound files; Robolectric's MediaPlayer needs telling.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		return Robolectric.setupActivity(MainActivity.class);
	}

	static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Laid out, visible and at least partly inside the main layout. */
	static boolean onScreen(View view) {
		View root = view.getRootView();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] < root.getWidth()
				&& at[1] < root.getHeight() && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0;
	}
}
