/*
 * Wraps a runtime SDK level check so callers don't compare Build.VERSION themselves.
 */
package ads.tasks;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class PlatformChecks {
    /** Android 11 or later, where reading the network type needs the phone state permission. */
    public static boolean isNewPlatform() {
        // R is API level 30.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
