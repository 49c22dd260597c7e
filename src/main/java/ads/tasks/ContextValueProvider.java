/*
 * Wraps one Context fixed at construction and returns it unchanged from getContext.
 */
package ads.tasks;

import android.content.Context;

public final class ContextValueProvider implements ValueProvider<Context> {
    public final Context context;

    public ContextValueProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
