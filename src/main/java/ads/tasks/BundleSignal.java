/*
 * Immutable pair of a possibly null Bundle and an int kind, both set once in the constructor.
 */
package ads.tasks;

import android.os.Bundle;

/**
 * A signal carried as a bundle, which may be null; kind tells which signal it is.
 */
public final class BundleSignal {
    public final Bundle bundle;
    public final int kind;

    public BundleSignal(Bundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }
}
