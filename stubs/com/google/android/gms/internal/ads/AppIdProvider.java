// Stand-in for the Google Mobile Ads SDK's app id provider: it reports the
// values a caller set.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class AppIdProvider {
    /** Whether hasAppIdSource(Context) finds an app id source for every context. */
    public static boolean hasSource;

    /** Guards origin. */
    public final Object originLock = new Object();
    /** The cached app id origin. */
    public String origin;
    /** The app id source, an ads.tasks.AppIdSource, or null. */
    public final AtomicReference<Object> appIdSource = new AtomicReference<>();
    public boolean enabled;
    public String id;
    public String status;
    public String extra;
    /** The last method reported failed through reportFailure. */
    public String failedMethod;

    public boolean isEnabled(Context context) {
        return enabled;
    }

    public String getId(Context context) {
        return id;
    }

    public String getStatus(Context context) {
        return status;
    }

    public String getExtra(Context context) {
        return extra;
    }

    public static boolean hasAppIdSource(Context context) {
        return hasSource;
    }

    public void reportFailure(String method, boolean rethrow) {
        failedMethod = method;
    }
}
