/*
 * Initializes the ad SDKs when the application is created and then builds the app-open ad manager.
 * onCreate starts Google Mobile Ads and Audience Network, sets the test-device request
 * configuration, and finally creates AppOpenManager, which registers itself with this application.
 */
package com.cyneto.photopeshayarilikhe.application;

import ads.tasks.BaseApplication;
import ads.tasks.InitializationStatus;
import ads.tasks.MobileAds;
import ads.tasks.OnInitializationCompleteListener;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.cyneto.photopeshayarilikhe.ads.AppOpenManager;

import java.util.Arrays;

public class LVApplication extends BaseApplication {
    public Context context;

    static {
        new LVApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        // The completion listener is empty, so nothing here waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        AudienceNetworkAds.initialize(context);

        // This is set before any ad request, since the manager built below loads nothing until its
        // onStart.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ADMOB_TEST_DEVICE_ID_PLACEHOLDER"))
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        // The instance isn't stored; the registrations made in its constructor keep it reachable.
        new AppOpenManager(this);
    }
}
