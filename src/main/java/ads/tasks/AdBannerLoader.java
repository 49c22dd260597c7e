/*
 * Picks an ad unit id by type, creates an AdView for it and starts a load with this object as the
 * listener. The load's result then either swaps the view into the container and shows the ad area,
 * or hides the ad area. load must run before any callback arrives, because onAdLoaded adds the
 * adView that load stored.
 */
package ads.tasks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fills an ad container with a banner (type 1) or native banner (type 2) of the second ad
 * network. When the ad fails, the whole ad area is hidden.
 */
public class AdBannerLoader implements AdRequest.AdListener {
    public final Context context;
    public final View adArea;
    public final ViewGroup container;
    public AdView adView;

    public AdBannerLoader(Context context, View adArea, ViewGroup container) {
        this.context = context;
        this.adArea = adArea;
        this.container = container;
    }

    /**
     * Any type other than 2, including 1, gives the banner unit; subclasses override this to map
     * types to other units.
     */
    public String adUnitId(int type) {
        return type == 2 ? AdUnits.fbNativeBannerAdUnitId : AdUnits.fbBannerAdUnitId;
    }

    public void load(int type) {
        adView = new AdView(context, adUnitId(type));
        adView.loadAd(new AdRequest(new AdRequest.AdRequestBuilder()), this);
    }

    @Override
    public void onAdLoaded() {
        // Clears earlier children so that repeated loads leave a single ad view in the container.
        container.removeAllViews();
        container.addView(adView);
        adArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        adArea.setVisibility(View.GONE);
    }
}
