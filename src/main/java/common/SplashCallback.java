/*
 * Both outcomes end in SplashActivity.navigateAfterDelay, so the splash moves on once for each
 * reply or error delivered.
 */
package common;

import android.util.Log;

import ads.tasks.AdUnits;

import com.android.volley.VolleyError;
import com.cyneto.photopeshayarilikhe.activity.SplashActivity;

import org.json.JSONObject;

/**
 * Reads the settings reply into AdUnits, then lets the splash go on. Keys missing from the reply
 * keep their current value. An error goes on with the values as they are.
 */
public class SplashCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public void onResponse(JSONObject response) {
        // Each field falls back to its own current value, so a reply holding only "splashMode"
        // changes splashMode and leaves the six ad unit ids as they were.
        AdUnits.splashMode = response.optString("splashMode", AdUnits.splashMode);
        AdUnits.appOpenAdUnitId = response.optString("appOpenAdUnitId", AdUnits.appOpenAdUnitId);
        AdUnits.bannerAdUnitId = response.optString("bannerAdUnitId", AdUnits.bannerAdUnitId);
        AdUnits.nativeAdUnitId = response.optString("nativeAdUnitId", AdUnits.nativeAdUnitId);
        AdUnits.interstitialAdUnitId = response.optString("interstitialAdUnitId", AdUnits.interstitialAdUnitId);
        AdUnits.fbBannerAdUnitId = response.optString("fbBannerAdUnitId", AdUnits.fbBannerAdUnitId);
        AdUnits.fbNativeBannerAdUnitId = response.optString("fbNativeBannerAdUnitId", AdUnits.fbNativeBannerAdUnitId);
        // Navigation comes after every field is set, so the screens that follow see the new
        // values.
        SplashActivity.navigateAfterDelay(activity);
    }

    public void onError(VolleyError error) {
        // The error is only logged; AdUnits keep whatever values they already held.
        Log.e("SplashCallback", "settings not loaded", error);
        SplashActivity.navigateAfterDelay(activity);
    }
}
