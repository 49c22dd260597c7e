/*
 * Holds a context and an SdkConfig, both fixed at construction.
 */
package ads.tasks;

import android.content.Context;

public final class SdkService {
    public final Context context;
    public final SdkConfig config;

    public SdkService(Context context, SdkConfig config) {
        this.context = context;
        this.config = config;
    }
}
