/*
 * Shows an app-open ad whenever the app process returns to the foreground. The constructor
 * registers this object for activity callbacks, which record the latest started or resumed
 * activity in currentActivity, and for the process lifecycle, whose ON_START runs onStart. onStart
 * shows the held ad on currentActivity when one is loaded and the static isShowingAd flag is
 * false; otherwise it calls loadAd. loadAd's callback stores the loaded ad in appOpenAd for a
 * later onStart.
 */
package com.cyneto.photopeshayarilikhe.ads;

import ads.tasks.AdLoadError;
import ads.tasks.AdRequest;
import ads.tasks.AdUnits;
import ads.tasks.AppOpenAd;
import ads.tasks.AppOpenAdContentCallback;
import ads.tasks.AppOpenListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AdSettings;
import com.cyneto.photopeshayarilikhe.application.LVApplication;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, AppOpenListener {
    /** LOG_TAG is the tag to show in logs. */
    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Rebuilt on each loadAd call that gets past the null check; a successful load stores the ad
     * in appOpenAd, which then stops any further loads.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /** appOpenAd is an ad that appears when users bring the app to the foreground. */
    public AppOpenAd appOpenAd = null;

    /** currentActivity is a valid when our application has an active activity */
    public Activity currentActivity;

    /** Keeps track of application's state i.e. whether it is showing an ad or not */
    public static boolean isShowingAd = false;

    /**
     * Passed as the context to AppOpenAd.load; this manager is built from the application's
     * onCreate.
     */
    public final LVApplication application;

    /**
     * The two registrations split the work: activity callbacks supply currentActivity, and the
     * process observer decides when to show or load.
     */
    public AppOpenManager(LVApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Registers this id with the Audience Network AdSettings as a test device.
        AdSettings.addTestDevice("FB_TEST_DEVICE_ID_PLACEHOLDER");
    }

    /** Request new ad if ad hasn't been loaded */
    public void loadAd() {
        // Only one ad is held at a time; while appOpenAd is non-null, no request is made.
        if (this.appOpenAd != null) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Stored here so the next onStart finds a non-null ad and shows it.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                        // A failed load is only logged; appOpenAd stays null, so the next onStart
                        // requests again.
                        Log.d(LOG_TAG, "error in loading");
                    }
                };
        // Any exception from building or sending the request is printed and swallowed, so onStart
        // carries on without an ad.
        try {
            AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
            AdRequest request = new AdRequest(builder);

            // The load is asynchronous; its result arrives later through loadCallback, not as a
            // return value.
            AppOpenAd.load(application, AdUnits.appOpenAdUnitId, request, 1, loadCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Lifecycle event observer methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // With an ad loaded but isShowingAd true, the else branch calls loadAd, which returns at
        // once because appOpenAd is non-null.
        if (!isShowingAd && appOpenAd != null) {
            Log.d(LOG_TAG, "Show ad.");
            // The content callback is given this manager as its AppOpenListener, so events from
            // the shown ad come back to this object.
            AppOpenAdContentCallback callback = new AppOpenAdContentCallback(this);

            appOpenAd.setContentCallback(callback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }
        Log.d(LOG_TAG, "onStart");
    }

    /** Activity class's methods and to register activity status. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Both the started and resumed callbacks record the activity, so the reference follows the
        // newest foreground activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference; the next started or resumed activity sets
        // it again.
        currentActivity = null;
    }
}
