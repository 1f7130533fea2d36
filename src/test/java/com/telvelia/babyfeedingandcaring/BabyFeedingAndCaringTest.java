/*
 * Robolectric tests that drive BabyFeedingAndCaring and check its ad routing from outside. They
 * count exact messages in ShadowLog and ask Chartboost which locations are still cached. The
 * scenes test expects a fallback to AdMob or Airpush while Chartboost has nothing cached.
 */
package com.telvelia.babyfeedingandcaring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BabyFeedingAndCaringTest {

    /**
     * These arrays are parallel: SCENES[i] is expected to show location LOCATIONS[i], so "last"
     * maps to "Game Over". The scenes test loop relies on this order.
     */
    private static final String[] SCENES = {"main", "mid", "last", "quit"};
    private static final String[] LOCATIONS = {"Main Menu", "Game Screen", "Game Over", "Quit"};

    private final ActivityController<BabyFeedingAndCaring> controller =
            Robolectric.buildActivity(BabyFeedingAndCaring.class);

    /**
     * Counts log entries whose message equals the text exactly, whatever their tag or level.
     */
    private static long logged(String message) {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void launchShowsGameAndBannerAndRequestsAds() {
        BabyFeedingAndCaring activity = controller.create().get();

        assertEquals("com.brarorix.baby.feeding", activity.getPackageName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(content.getChildAt(1) instanceof AdView);
        // Only create has run, so the first interstitial load is expected during onCreate.
        assertEquals(1, logged("ad loaded"));
        BabyFeedingAndCaring.ShowAipushSmartWall();
        assertEquals(1, logged("onadshowing"));
    }

    @Test
    public void startCachesTheFourChartboostLocations() {
        controller.create().start();

        for (String location : LOCATIONS) {
            assertTrue(location, Chartboost.hasInterstitial(location));
        }
    }

    @Test
    public void scenesFallBackWithoutChartboostAndShowItsLocationWithIt() {
        // Before start, every show is expected to miss Chartboost. Across the five scenes, the
        // expected totals are one Airpush showing and two AdMob opens.
        controller.create();
        for (String scene : new String[] {"main", "mid", "last", "quit", "other"}) {
            BabyFeedingAndCaring.showChartBoostInterstital(scene);
        }
        assertEquals(1, logged("onadshowing"));
        assertEquals(2, logged("ad opened"));

        // After start, "other" adds no fallback, as the unchanged totals at the end show. Each
        // scene's show removes its location from the cache.
        controller.start();
        BabyFeedingAndCaring.showChartBoostInterstital("other");
        for (int i = 0; i < SCENES.length; i++) {
            BabyFeedingAndCaring.showChartBoostInterstital(SCENES[i]);
            assertFalse(LOCATIONS[i], Chartboost.hasInterstitial(LOCATIONS[i]));
        }
        assertEquals(4, logged("didDisplayInterstitial"));
        assertEquals(1, logged("onadshowing"));
        assertEquals(2, logged("ad opened"));
    }

    @Test
    public void backClosesChartboostFirstThenFinishes() {
        BabyFeedingAndCaring activity = controller.create().start().get();
        BabyFeedingAndCaring.showChartBoostInterstital("main");

        // Chartboost.onBackPressed takes the first press and closes the "Main Menu" ad. That close
        // is expected to cache the location again and leave the activity running.
        activity.onBackPressed();
        assertTrue(Chartboost.hasInterstitial("Main Menu"));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void admobInterstitialShowsAndItsClosingLoadsTheNext() {
        controller.create();
        BabyFeedingAndCaring.showAdmobInterstital();

        // The AdMob show opens and closes in one step, and the close is expected to request a new
        // load. One load from create plus one after the close gives 2.
        assertEquals(1, logged("ad opened"));
        assertEquals(1, logged("ad closed"));
        assertEquals(2, logged("ad loaded"));
    }

    @Test
    public void exitDialogShowsQuitAdAndNotNowKeepsTheGame() {
        BabyFeedingAndCaring activity = controller.setup().get();
        BabyFeedingAndCaring.showExitDialog();

        assertFalse(Chartboost.hasInterstitial("Quit"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("BabyFeedingAndCare", shadow.getTitle().toString());
        assertEquals("Are you sure you want to exit!", shadow.getMessage().toString());
        assertFalse(shadow.isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's dismiss is posted to the main looper, so the looper must be idled before
        // isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
