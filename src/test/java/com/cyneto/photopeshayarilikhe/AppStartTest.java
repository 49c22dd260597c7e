/*
 * Tests the launch path from SplashActivity to MainActivity. A local ConfigServer serves the
 * settings the splash requests, SplashCallback applies the reply to AdUnits and schedules the next
 * screen, and error replies or a missing network still end on MainActivity. Timing is checked by
 * advancing the Robolectric main-looper clock. The splash waits 3000 ms when offline, on an error
 * or when splashMode is "0", and 1000 ms for any other mode.
 */
package com.cyneto.photopeshayarilikhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import ads.tasks.AdUnits;
import ads.tasks.BaseApplication;
import ads.tasks.MobileAds;

import com.android.volley.VolleyError;
import com.cyneto.photopeshayarilikhe.activity.MainActivity;
import com.cyneto.photopeshayarilikhe.activity.SplashActivity;
import com.cyneto.photopeshayarilikhe.application.LVApplication;
import com.facebook.ads.AdSettings;

import common.ApiUrls;
import common.SplashCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Runs the main looper, clock included, until the splash has started the next screen. */
    static Intent awaitNextScreen(SplashActivity splash) throws InterruptedException {
        // Polls up to 300 times, advancing 100 ms of looper time and sleeping 10 ms of real time
        // each round. The reply comes from a real server on another thread, so the wait is bounded
        // at about 30 s of looper time before the test fails.
        for (int i = 0; i < 300; i++) {
            Screens.advance(100);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the splash screen went nowhere");
    }

    @Test
    public void launchReachesMainScreen() throws Exception {
        // Port 0 lets the server take any free port, so its url is read back from the server
        // rather than written out.
        ConfigServer server = ConfigServer.start(0);
        try {
            // Must be set before the splash is built, since the splash requests this url as it
            // starts.
            ApiUrls.baseUrl = server.url("/settings.json");
            assertTrue(RuntimeEnvironment.getApplication() instanceof LVApplication);
            assertTrue(BaseApplication.instance instanceof LVApplication);
            // These run before any activity exists, so they show that the application object and
            // both ad test-device lists are already set up at app start.
            assertTrue(MobileAds.requestConfiguration.testDeviceIds.contains("ADMOB_TEST_DEVICE_ID_PLACEHOLDER"));
            assertTrue(AdSettings.testDevices.contains("FB_TEST_DEVICE_ID_PLACEHOLDER"));

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = awaitNextScreen(splash);
            String reached = next.getComponent().getShortClassName();
            System.out.println("Reached screen: " + reached);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // These values show the served settings were applied to AdUnits by the time the next
            // screen started.
            assertEquals("1", AdUnits.splashMode);
            assertEquals("app-open-unit", AdUnits.appOpenAdUnitId);
            assertEquals("banner-unit", AdUnits.bannerAdUnitId);
        } finally {
            server.stop();
        }
    }

    @Test
    public void splashWaitsThreeSecondsOfflineOrInModeZeroAndOneSecondOtherwise() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // The shadow connectivity manager reports no active network before setup runs onCreate, so
        // the splash takes its offline path.
        shadowOf(controller.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity offline = controller.setup().get();
        // Offline waits 3000 ms: at 2900 ms nothing has started yet, and the next 100 ms reaches
        // the deadline.
        Screens.advance(2900);
        assertNull(shadowOf(offline).getNextStartedActivity());
        Screens.advance(100);
        assertEquals(MainActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());

        // Each pair is a splashMode and the delay it must give. "00" takes the 1000 ms path like
        // "1", so the mode is matched as the exact string "0", not as a number.
        String[][] modes = {{"0", "3000"}, {"00", "1000"}, {"1", "1000"}};
        for (String[] mode : modes) {
            // not created, so only the callback schedules the next screen
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
            new SplashCallback(splash).onResponse(new JSONObject().put("splashMode", mode[0]));
            // Advancing to 100 ms short of the delay checks that nothing starts early; the last
            // 100 ms must then start MainActivity.
            Screens.advance(Long.parseLong(mode[1]) - 100);
            assertNull(mode[0], shadowOf(splash).getNextStartedActivity());
            Screens.advance(100);
            assertEquals(mode[0], MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }

        SplashActivity failed = Robolectric.buildActivity(SplashActivity.class).get();
        // An error from the request falls back to the 3000 ms delay.
        new SplashCallback(failed).onError(new VolleyError("down"));
        Screens.advance(3000);
        assertEquals(MainActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErrorReplyStillEndsOnTheMainScreen() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        try {
            // A path the server does not serve produces an error reply. The app-open id must stay
            // empty afterwards, which shows an error leaves AdUnits as they were.
            ApiUrls.baseUrl = server.url("/missing.json");
            AdUnits.appOpenAdUnitId = "";
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(MainActivity.class.getName(), awaitNextScreen(splash).getComponent().getClassName());
            assertEquals("", AdUnits.appOpenAdUnitId);
        } finally {
            server.stop();
        }
    }
}
