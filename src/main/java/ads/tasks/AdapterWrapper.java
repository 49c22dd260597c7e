/*
 * Delegates to the wrapped Adapter and turns any failure of initialize into a checked exception.
 */
package ads.tasks;

/**
 * Wraps a mediation adapter so that a failed initialization surfaces as an AdapterException.
 */
public final class AdapterWrapper {
    public final Adapter adapter;

    public AdapterWrapper(Adapter adapter) {
        this.adapter = adapter;
    }

    public void initialize() throws AdapterException {
        try {
            this.adapter.initialize();
        } catch (Throwable e) {
            throw new AdapterException(e);
        }
    }

    public interface Adapter {
        void initialize();

        com.google.android.gms.internal.ads.VersionInfo getSdkVersion();

        com.google.android.gms.internal.ads.VersionInfo getAdapterVersion();
    }
}
