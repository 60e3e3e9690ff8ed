/*
 * Drives MainActivity under Robolectric to check the ad areas: the two in-house banner buttons,
 * the more-apps list, the Upgrade button and the banner views of the AdView, MMAdView,
 * AdController and MobclixAdView classes. Each test starts the activity through Host and advances
 * the main looper with Host.run, so the one-minute banner reload and the fades run on virtual
 * time. Each of those four classes has a static fill flag that a test sets before startAndLoad to
 * make that network fill, and noNetworkAgain clears all four afterwards. Play is entered with a
 * level tile and left with view 333, the quit view, to check what hides during play.
 */
package com.syroto.fairytalesniperfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import com.google.android.gms.ads.AdView;
import com.hjwthdeljwb.AdController;
import com.millennialmedia.android.MMAdView;
import com.mobclix.android.sdk.MobclixAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** In-house banners, the more-apps list, Upgrade and the network banners. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SizedWebViewShadow.class)
public class AdsTest {

	/**
	 * Clears every static fill flag after each test, so a network made to fill in one test does
	 * not also fill in a later test that loads the same classes.
	 */
	@After
	public void noNetworkAgain() {
		AdView.fill = false;
		MMAdView.fill = false;
		AdController.fill = false;
		MobclixAdView.fill = false;
	}

	/**
	 * Starts the activity and idles 2 s of looper time, so the banners and anything scheduled at
	 * startup have run before a test reads positions or art.
	 */
	private static MainActivity startAndLoad() {
		MainActivity activity = Host.start();
		Host.run(2000);
		return activity;
	}

	/**
	 * Enters the first level and quits back to the menu, idling 2 s after each click; as the tests
	 * below show, the return to the menu is when MobclixAdView and AdController get their turn.
	 */
	private static void playAndQuit(MainActivity activity) {
		activity.levelsViewArray[0].performClick();
		Host.run(2000);
		activity.findViewById(333).performClick();
		Host.run(2000);
	}

	/**
	 * Gives the resource id the banner's background drawable was created from, read through
	 * Robolectric's shadow, so art is compared by id and not by pixels.
	 */
	private static int art(View banner) {
		return shadowOf(banner.getBackground()).getCreatedFromResId();
	}

	/**
	 * Looks up a drawable id by resource name; the activity's name arrays hold such names, so
	 * stringArrayPhone[i] gives app i's art. An unknown name yields 0, which then fails the
	 * equality checks.
	 */
	private static int drawable(MainActivity activity, String name) {
		return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
	}

	/**
	 * Clicks the view and returns the data URI of the ACTION_VIEW intent it started;
	 * getNextStartedActivity consumes that intent, so each click is read once. If nothing was
	 * started the intent is null and the test fails there.
	 */
	private static Uri opened(MainActivity activity, View view) {
		view.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getData();
	}

	@Test
	public void inHouseBannersShowAnAppReloadEveryMinuteOpenItAndHideDuringPlay() {
		MainActivity activity = startAndLoad();
		View top = activity.topAdsImageButton;
		View bottom = activity.bottomAdsImageButton;
		assertTrue(Host.onScreen(top) && Host.onScreen(bottom));
		// On the default screen the top banner sits at y 0 and is 50 px high, and the bottom
		// banner ends on the layout's bottom edge.
		assertEquals(0, top.getTop());
		assertEquals(50, top.getHeight());
		assertEquals(activity.layout.getHeight(), bottom.getBottom());

		// A reload may show the same app again, so the loop only needs one change across five
		// one-minute reloads, not a change every minute; before each reload both banners must show
		// the current app's art and open its link.
		boolean changed = false;
		for (int minute = 0; minute < 5; minute++) {
			int topApp = activity.currentNumberForTop;
			int bottomApp = activity.currentNumberForBottom;
			assertEquals(drawable(activity, activity.stringArrayPhone[topApp]), art(top));
			assertEquals(drawable(activity, activity.stringArrayPhone[bottomApp]), art(bottom));
			assertEquals(activity.getAdLink(topApp), opened(activity, top));
			assertEquals(activity.getAdLink(bottomApp), opened(activity, bottom));
			Host.run(60000);
			changed |= topApp != activity.currentNumberForTop || bottomApp != activity.currentNumberForBottom;
		}
		assertTrue(changed);

		// Starting a level hides both banners within 100 ms, and quitting brings both back.
		activity.levelsViewArray[0].performClick();
		Host.run(100);
		assertFalse(Host.onScreen(top) || Host.onScreen(bottom));
		activity.findViewById(333).performClick();
		Host.run(100);
		assertTrue(Host.onScreen(top) && Host.onScreen(bottom));
	}

	@Test
	public void aDestroyedActivityReloadsNoBannersAndRunsNoLevel() {
		// Built with a controller so the activity can be destroyed; Host.startLevel stops every
		// character, leaving only the game loop and the banner reload scheduled.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		Host.run(2000);
		Host.startLevel(activity, 0);
		controller.destroy();
		// After destruction two minutes pass: the loop callback must be gone, and a zero next-task
		// time means the main looper holds no scheduled task, so the banner reload has stopped
		// too.
		Host.run(120000);
		assertFalse(activity.handlerRepeater.hasCallbacks(activity.m_statusChecker));
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void everyAppHasItsPhoneArtOnBothBanners() {
		MainActivity activity = startAndLoad();
		// 18 is the app count, matching the adapter count in the more-apps test; 2000 direct
		// loadAdBanners calls are expected to land on each index on both banners, and each call
		// must set that app's phone art.
		boolean[] seenTop = new boolean[18];
		boolean[] seenBottom = new boolean[18];
		for (int i = 0; i < 2000; i++) {
			activity.loadAdBanners();
			seenTop[activity.currentNumberForTop] = true;
			seenBottom[activity.currentNumberForBottom] = true;
			assertEquals(drawable(activity, activity.stringArrayPhone[activity.currentNumberForTop]),
					art(activity.topAdsImageButton));
			assertEquals(drawable(activity, activity.stringArrayPhone[activity.currentNumberForBottom]),
					art(activity.bottomAdsImageButton));
		}
		for (int app = 0; app < 18; app++) {
			assertTrue(seenTop[app] && seenBottom[app]);
		}
	}

	/**
	 * The w1280dp-h800dp qualifier gives a tablet-sized screen, where the banners are 728 wide and
	 * 90 high, their art comes from stringArrayPad, and the list uses AdsAdapterPad right under
	 * the 90 px top banner.
	 */
	@Test
	@Config(qualifiers = "w1280dp-h800dp")
	public void padsGetPadArtInTheBannersAndTheList() {
		MainActivity activity = startAndLoad();
		assertEquals(728, activity.topAdsImageButton.getWidth());
		assertEquals(90, activity.bottomAdsImageButton.getHeight());
		assertEquals(drawable(activity, activity.stringArrayPad[activity.currentNumberForTop]),
				art(activity.topAdsImageButton));
		assertEquals(drawable(activity, activity.stringArrayPad[activity.currentNumberForBottom]),
				art(activity.bottomAdsImageButton));
		ListView list = activity.adsList;
		assertTrue(list.getAdapter() instanceof AdsAdapterPad);
		assertEquals(728, list.getWidth());
		assertEquals(90, list.getTop());
		// Row 4 stands as a sample: its label and large image must both be the agepad entry.
		View row = list.getAdapter().getView(4, null, list);
		assertEquals("agepad", ((TextView) row.findViewById(R.id.adLabelPad)).getText().toString());
		assertEquals(R.drawable.agepad, shadowOf(((ImageView) row.findViewById(R.id.largeBanners)).getDrawable())
				.getCreatedFromResId());
	}

	@Test
	public void moreAppsListShowsBetweenTheBannersOpensEachAppAndClosesWithX() {
		MainActivity activity = startAndLoad();
		ListView list = activity.adsList;
		assertTrue(Host.onScreen(list));
		// The list fills exactly the gap between the top and bottom banners.
		assertEquals(activity.topAdsImageButton.getBottom(), list.getTop());
		assertEquals(activity.bottomAdsImageButton.getTop(), list.getBottom());
		assertTrue(list.getAdapter() instanceof AdsAdapterPhone);
		assertEquals(18, list.getAdapter().getCount());
		// Each row shows its app's name and phone art, and clicking row app opens getAdLink(app);
		// the position doubles as the row id.
		for (int app = 0; app < 18; app++) {
			View row = list.getAdapter().getView(app, null, list);
			assertEquals(activity.stringArrayPhone[app],
					((TextView) row.findViewById(R.id.adLabelPhone)).getText().toString());
			assertEquals(drawable(activity, activity.stringArrayPhone[app]),
					shadowOf(((ImageView) row.findViewById(R.id.smallBanners)).getDrawable()).getCreatedFromResId());
			list.performItemClick(row, app, app);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(activity.getAdLink(app), intent.getData());
		}
		// One link is pinned to a literal market URI, so getAdLink is not only checked against
		// itself.
		assertEquals(Uri.parse("market://details?id=com.example.apps.sleepsoundsandmelodiesfree"), activity.getAdLink(3));

		// adsImageButton is the X; it must overlap the list's right side while staying inside the
		// layout, and a click hides both the list and itself.
		View close = activity.adsImageButton;
		assertTrue(Host.onScreen(close));
		assertTrue(close.getLeft() < list.getRight() && close.getRight() <= activity.layout.getWidth());
		close.performClick();
		Host.run(100);
		assertFalse(Host.onScreen(list));
		assertFalse(Host.onScreen(close));

		// Once closed, a play and quit bring the list back: right after the quit click, before the
		// looper runs, it carries an AnimationSet whose first part is an AlphaAnimation, and 2 s
		// later it and the X show again.
		activity.levelsViewArray[0].performClick();
		Host.run(2000);
		activity.findViewById(333).performClick();
		// It fades in again.
		assertTrue(((AnimationSet) list.getAnimation()).getAnimations().get(0) instanceof AlphaAnimation);
		Host.run(2000);
		assertTrue(Host.onScreen(list));
		assertTrue(Host.onScreen(close));
	}

	@Test
	public void upgradeSitsUnderTheTopBannerAndOpensThePaidVersion() {
		MainActivity activity = startAndLoad();
		// Upgrade lies directly under the top banner, hides during play, returns to the same place
		// after the quit and opens the paid app's market page.
		View upgrade = activity.upgradeButton;
		assertTrue(Host.onScreen(upgrade));
		assertEquals(activity.topAdsImageButton.getBottom(), upgrade.getTop());
		activity.levelsViewArray[0].performClick();
		Host.run(100);
		assertFalse(Host.onScreen(upgrade));
		activity.findViewById(333).performClick();
		Host.run(100);
		assertEquals(activity.topAdsImageButton.getBottom(), upgrade.getTop());
		assertEquals(Uri.parse("market://details?id=com.syroto.fairytalesniper"), opened(activity, upgrade));
	}

	@Test
	public void withoutAdNetworksEachFailureLeadsOnAndTheInHouseBannersStay() {
		MainActivity activity = startAndLoad();
		// With every fill flag false, adMobIsShowing stays 0 and millennialView exists but has
		// millennialHasAds at 0 and sits off screen.
		assertEquals(0, activity.adMobIsShowing);
		// AdMob's failure asked Millennial for the top; its failure parked it off screen.
		assertNotNull(activity.millennialView);
		assertEquals(0, activity.millennialHasAds);
		assertFalse(Host.onScreen(activity.millennialView));
		activity.levelsViewArray[0].performClick();
		Host.run(2000);
		activity.findViewById(333).performClick();
		// Back in the menu Axonix is asked too; its failure destroys its banner.
		assertNotNull(activity.axonixView);
		// axonixView exists straight after the quit and is null 2 s later, while both in-house
		// banners are still on screen.
		Host.run(2000);
		assertNull(activity.axonixView);
		assertEquals(0, activity.axonixIsShowing);
		assertTrue(Host.onScreen(activity.topAdsImageButton) && Host.onScreen(activity.bottomAdsImageButton));
	}

	@Test
	public void anAdMobFillTakesTheTopAndMovesAsideDuringPlay() {
		AdView.fill = true;
		MainActivity activity = startAndLoad();
		View adMob = null;
		// The AdView is kept in no field, so it is found by type among the layout's children; if
		// there were several, the last one would win.
		for (int i = 0; i < activity.layout.getChildCount(); i++) {
			if (activity.layout.getChildAt(i) instanceof AdView) {
				adMob = activity.layout.getChildAt(i);
			}
		}
		assertEquals(1, activity.adMobIsShowing);
		assertTrue(Host.onScreen(adMob));
		assertEquals(0, adMob.getTop());
		assertEquals(50, adMob.getHeight());
		// The in-house top banner is GONE, not just hidden, the bottom one stays, and Upgrade
		// moves to sit under the AdView.
		assertEquals(View.GONE, activity.topAdsImageButton.getVisibility());
		assertTrue(Host.onScreen(activity.bottomAdsImageButton));
		assertEquals(adMob.getBottom(), activity.upgradeButton.getTop());

		// During play the AdView leaves the screen; after the quit it is back at y 0 and the
		// in-house top banner is still GONE.
		activity.levelsViewArray[0].performClick();
		Host.run(100);
		assertFalse(Host.onScreen(adMob));
		activity.findViewById(333).performClick();
		Host.run(2000);
		assertTrue(Host.onScreen(adMob));
		assertEquals(0, adMob.getTop());
		assertEquals(View.GONE, activity.topAdsImageButton.getVisibility());
	}

	@Test
	public void millennialFillsTheTopAndLeadBoltTheBottom() {
		MMAdView.fill = true;
		AdController.fill = true;
		MainActivity activity = startAndLoad();
		// A millennialTopOrBottom of 0 goes with the view at y 0, replacing the top banner and
		// with Upgrade under it; it stays at the top after a play and quit.
		assertEquals(0, activity.millennialTopOrBottom);
		assertTrue(Host.onScreen(activity.millennialView));
		assertEquals(0, activity.millennialView.getTop());
		assertEquals(View.GONE, activity.topAdsImageButton.getVisibility());
		assertEquals(activity.millennialView.getBottom(), activity.upgradeButton.getTop());
		playAndQuit(activity);
		assertEquals(0, activity.millennialView.getTop());
		assertEquals(1, activity.leadBoltIsShowing);
		// The AdController banner is in no field; it is the last child of the window's content
		// view and ends on that view's bottom edge, while the in-house bottom banner is GONE.
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		View leadBolt = content.getChildAt(content.getChildCount() - 1);
		assertTrue(Host.onScreen(leadBolt));
		assertEquals(content.getHeight(), leadBolt.getBottom());
		assertEquals(View.GONE, activity.bottomAdsImageButton.getVisibility());

		// Starting a level moves the top view off screen, detaches the bottom one from its parent
		// and sets leadBoltIsShowing back to 0.
		activity.levelsViewArray[0].performClick();
		Host.run(100);
		assertFalse(Host.onScreen(activity.millennialView));
		assertNull(leadBolt.getParent());
		assertEquals(0, activity.leadBoltIsShowing);
	}

	@Test
	public void axonixFillsTheTopBackInTheMenuAndGoesDuringPlay() {
		MobclixAdView.fill = true;
		MainActivity activity = startAndLoad();
		playAndQuit(activity);
		MobclixAdView axonix = activity.axonixView;
		// MobclixAdView fills only after the return to the menu, taking the top like the others;
		// the next level start sets axonixView to null and the old view is no longer on screen.
		assertEquals(0, activity.axonixTopOrBottom);
		assertTrue(Host.onScreen(axonix));
		assertEquals(0, axonix.getTop());
		assertEquals(View.GONE, activity.topAdsImageButton.getVisibility());
		assertEquals(axonix.getBottom(), activity.upgradeButton.getTop());
		activity.levelsViewArray[0].performClick();
		Host.run(100);
		assertNull(activity.axonixView);
		assertFalse(Host.onScreen(axonix));
	}
}
