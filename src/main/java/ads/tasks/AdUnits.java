/*
 * Mutable static strings shared by all loaders. Each loader reads its id when it loads, so a value
 * written later applies from the next load; splashMode starts as "0".
 */
package ads.tasks;

/**
 * Ad unit ids and the splash mode, read from the config server's reply on the splash screen.
 * Empty until then: a loader with no id loads no ad.
 */
public class AdUnits {
    public static String splashMode = "0";
    public static String appOpenAdUnitId = "";
    public static String bannerAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String fbBannerAdUnitId = "";
    public static String fbNativeBannerAdUnitId = "";
}
