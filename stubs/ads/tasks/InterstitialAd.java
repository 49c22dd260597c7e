// Stand-in for the ad SDK's interstitial ad (the SDK is not served here): it loads through the
// stand-in AdRequest and show() shows nothing.
package ads.tasks;

import android.app.Activity;

public class InterstitialAd {
    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, AdRequest.AdListener listener) {
        request.send(adUnitId, listener);
    }

    public void show(Activity activity) {
    }
}
