// Stand-in for the Google Mobile Ads SDK's utilities (obfuscated class g).
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class g {
    /** Whether the app holds the permission. */
    public static boolean d(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
