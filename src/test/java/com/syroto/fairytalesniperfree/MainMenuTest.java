/*
 * Starts MainActivity and checks the first screen: the menu background view 1000 with mainbg, the
 * four tiles with ids 0 to 3, the quit view 333, Upgrade under the top banner, both in-house
 * banners, and text sizes above 0.
 */
package com.syroto.fairytalesniperfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launch shows the main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SizedWebViewShadow.class)
public class MainMenuTest {

	@Test
	public void launchShowsTheMenu() {
		MainActivity activity = Host.start();

		ImageView background = (ImageView) activity.findViewById(1000);
		assertTrue(Host.onScreen(background));
		assertEquals(R.drawable.mainbg, shadowOf(background.getDrawable()).getCreatedFromResId());
		// Tiles are found by ids 0 to 3, so tiles[id] is the art expected on the tile with that
		// id.
		int[] tiles = { R.drawable.level3, R.drawable.level9, R.drawable.level11, R.drawable.range };
		for (int id = 0; id < 4; id++) {
			ImageView tile = (ImageView) activity.findViewById(id);
			assertTrue("tile " + id, Host.onScreen(tile));
			assertEquals(tiles[id], shadowOf(tile.getDrawable()).getCreatedFromResId());
		}
		TextView quit = (TextView) activity.findViewById(333);
		assertTrue(Host.onScreen(quit));
		assertEquals(activity.getString(R.string.quit), quit.getText().toString());
		assertTrue(Host.onScreen(activity.upgradeButton));
		// Upgrade's top equals the top banner's height because that banner starts at y 0.
		assertEquals(activity.topAdsImageButton.getHeight(), activity.upgradeButton.getTop());
		assertTrue(Host.onScreen(activity.topAdsImageButton));
		assertTrue(Host.onScreen(activity.bottomAdsImageButton));
		// The 320x470 default screen is under 480 px: text gets the base sizes, not 0.
		assertTrue(quit.getTextSize() > 0);
		assertTrue(activity.upgradeButton.getTextSize() > 0);
		assertTrue(activity.doneButton.getTextSize() > 0);
		assertTrue(activity.killsTextView.getTextSize() > 0);
		assertTrue(activity.practiceInstructions.getTextSize() > 0);
	}
}
