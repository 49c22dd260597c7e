/*
 * Reuses the parent's load and callbacks and only remaps types to unit ids: 3 gives the native
 * unit, and any other type the banner unit.
 */
package ads.tasks;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Fills an ad container with a banner (type 1) or a native ad (type 3) of the main ad network.
 * A native ad has no separate ad area: its container is hidden when the ad fails.
 */
public class AdmobBannerLoader extends AdBannerLoader {

    public AdmobBannerLoader(Activity activity, LinearLayout adArea, RelativeLayout container) {
        super(activity, adArea, container);
    }

    /**
     * Passing the container as both arguments makes the failure callback hide the container
     * itself.
     */
    public AdmobBannerLoader(Activity activity, FrameLayout container) {
        super(activity, container, container);
    }

    @Override
    public String adUnitId(int type) {
        return type == 3 ? AdUnits.nativeAdUnitId : AdUnits.bannerAdUnitId;
    }
}
