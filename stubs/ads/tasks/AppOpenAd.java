// Stand-in for the ad SDK's app-open ad (the SDK is not served here). It shows nothing real:
// show() reports the ad shown, then dismissed once the main thread is free.
package ads.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppOpenAd {
    public FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, final AppOpenAdLoadCallback callback) {
        final AppOpenAd ad = new AppOpenAd();
        request.send(adUnitId, new AdRequest.AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        contentCallback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(AdLoadError error);
    }
}
