/*
 * Keeps AppOpenManager's static isShowingAd in step with the ad on screen, and on dismissal drops
 * the used ad before loading the next.
 */
package ads.tasks;

import com.cyneto.photopeshayarilikhe.ads.AppOpenManager;

/**
 * Tracks a shown app-open ad. Once dismissed the ad is used up and the next one is loaded.
 */
public class AppOpenAdContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd so that the manager does not keep the used ad while the next one
        // loads.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
