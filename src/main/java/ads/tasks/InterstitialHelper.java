/*
 * Keeps one shared interstitial in two slots. showAd shows whatever has finished loading and
 * always starts a new load, and onAdLoaded moves the loading ad into loadedAd so the next showAd
 * can show it.
 */
package ads.tasks;

import android.app.Activity;
import android.content.Context;

/**
 * One interstitial for the whole app: showAd() shows the loaded ad, if any, and loads the next.
 */
public class InterstitialHelper implements AdRequest.AdListener {
    public static InterstitialHelper instance;
    public Context context;
    public InterstitialAd loadingAd;
    public InterstitialAd loadedAd;

    public static InterstitialHelper getInstance(Context context) {
        // The instance is created lazily, without locking.
        if (instance == null) {
            instance = new InterstitialHelper();
        }
        // The context is replaced on every call, and showAd casts the most recent one to an
        // Activity.
        instance.context = context;
        return instance;
    }

    public void showAd() {
        if (loadedAd != null) {
            loadedAd.show((Activity) context);
            // The slot is cleared so the same ad is not shown twice.
            loadedAd = null;
        }
        // This runs on every call, even when nothing was shown.
        loadingAd = new InterstitialAd(AdUnits.interstitialAdUnitId);
        loadingAd.loadAd(new AdRequest(new AdRequest.AdRequestBuilder()), this);
    }

    @Override
    public void onAdLoaded() {
        loadedAd = loadingAd;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
    }
}
