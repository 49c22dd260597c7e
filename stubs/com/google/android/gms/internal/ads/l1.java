// Stand-in for the Google Mobile Ads SDK's app id provider (obfuscated class l1): it reports the
// values a caller set.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class l1 {
    /** Whether l(Context) finds an app id source for every context. */
    public static boolean hasSource;

    /** Guards d. */
    public final Object b = new Object();
    /** The cached app id origin. */
    public String d;
    /** The app id source, an ads.tasks.AppIdSource, or null. */
    public final AtomicReference<Object> j = new AtomicReference<>();
    public boolean enabled;
    public String id;
    public String status;
    public String extra;
    /** The last method reported failed through a. */
    public String failedMethod;

    public boolean e(Context context) {
        return enabled;
    }

    public String f(Context context) {
        return id;
    }

    public String g(Context context) {
        return status;
    }

    public String h(Context context) {
        return extra;
    }

    public static boolean l(Context context) {
        return hasSource;
    }

    public void a(String method, boolean rethrow) {
        failedMethod = method;
    }
}
