/*
 * Drives MainActivity through Robolectric to check the ads' visible behaviour: the app-open ad on
 * return to the foreground, the banner area's visibility, and the interstitial's show-then-reload
 * cycle. Ad unit ids are static fields on AdUnits, set before each scenario, and an empty id means
 * no ad. Loads complete only when Screens.idle or Screens.advance runs the queued main-looper
 * work.
 */
package com.cyneto.photopeshayarilikhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import ads.tasks.AdUnits;
import ads.tasks.InterstitialAd;
import ads.tasks.InterstitialHelper;

import com.cyneto.photopeshayarilikhe.activity.MainActivity;
import com.cyneto.photopeshayarilikhe.ads.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Simulates leaving and returning to the app, running 701 ms of delayed main-looper work while
     * the activity is stopped and before it restarts.
     */
    static void toBackgroundAndBack(ActivityController<MainActivity> controller) {
        controller.pause().stop();
        Screens.advance(701);
        controller.restart().resume();
    }

    @Test
    public void appOpenAdShowsOnceOnReturnToTheForegroundWhenLoaded() {
        AdUnits.appOpenAdUnitId = "";
        // Sets up the process lifecycle provider so that process-level foreground and background
        // events are dispatched during the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle();
        toBackgroundAndBack(controller);
        assertFalse(AppOpenManager.isShowingAd);

        // With a unit id, the first return only starts a load, so nothing shows yet. Idling
        // completes the load, and the next return shows it. A further idle ends the showing, so
        // isShowingAd is true only in between.
        AdUnits.appOpenAdUnitId = "app-open-unit";
        toBackgroundAndBack(controller);
        assertFalse(AppOpenManager.isShowingAd);
        Screens.idle();
        toBackgroundAndBack(controller);
        assertTrue(AppOpenManager.isShowingAd);
        Screens.idle();
        assertFalse(AppOpenManager.isShowingAd);

        // Destroys the activity and runs the delayed work that follows, so nothing from this
        // scenario is left queued.
        controller.pause().stop().destroy();
        Screens.advance(701);
    }

    @Test
    public void bannerFillsWithAnAdUnitIdAndHidesWithoutOne() {
        // Each setup builds a new MainActivity, so the banner reads the id current at creation. An
        // empty id hides the banner layout, while a set id shows it with exactly one ad view in
        // the container.
        AdUnits.bannerAdUnitId = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        assertEquals(View.GONE, main.findViewById(R.id.lytAdsBannerView).getVisibility());

        AdUnits.bannerAdUnitId = "banner-unit";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.lytAdsBannerView).getVisibility());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.admob_banner_container)).getChildCount());
    }

    @Test
    public void interstitialShowsTheLoadedAdAndLoadsTheNext() {
        AdUnits.interstitialAdUnitId = "interstitial-unit";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialHelper helper = InterstitialHelper.getInstance(main);
        // With loadedAd cleared, the first showAd has nothing to show and only starts a load,
        // which idling completes.
        helper.loadedAd = null;
        helper.showAd();
        Screens.idle();
        InterstitialAd first = helper.loadedAd;
        assertNotNull(first);
        helper.showAd();
        // Showing consumes the loaded ad at once. The next one arrives only after idling, and it
        // must be a different object.
        assertNull(helper.loadedAd);
        Screens.idle();
        assertNotSame(first, helper.loadedAd);
    }
}
