/*
 * Keeps only the context; nothing is read from the system services until a caller uses it.
 */
package ads.tasks;

import android.content.Context;

/**
 * Holds the context whose telephony and connectivity services the network signal reads.
 */
public final class NetworkSignalSource {
    public final Context context;

    public NetworkSignalSource(Context context) {
        this.context = context;
    }
}
