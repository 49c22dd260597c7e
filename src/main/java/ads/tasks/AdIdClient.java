/*
 * Returns one shared Info that callers replace by assigning the static field; getInfo ignores its
 * context and queries nothing.
 */
package ads.tasks;

import android.content.Context;

/**
 * The device's advertising id service. It reports the info a caller set, at first a null id.
 */
public final class AdIdClient {
    /**
     * Starts with a null id and tracking not limited until reassigned.
     */
    public static Info info = new Info(null, false);

    public static Info getInfo(Context context) {
        return info;
    }

    public static final class Info {
        public final String id;
        public final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }
}
