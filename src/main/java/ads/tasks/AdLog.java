/*
 * Writes debug messages to the platform log under the single tag Ads.
 */
package ads.tasks;

import android.util.Log;

/**
 * The ad code's log.
 */
public final class AdLog {
    public static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
