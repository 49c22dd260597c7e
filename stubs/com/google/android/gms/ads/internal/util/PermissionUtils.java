// Stand-in for the Google Mobile Ads SDK's permission check.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
    /** Whether the app holds the permission. */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
