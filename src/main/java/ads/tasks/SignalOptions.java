/*
 * Holds a single flag, fixed at construction.
 */
package ads.tasks;

/**
 * Whether the options signal is enabled.
 */
public final class SignalOptions {
    public final boolean enabled;

    public SignalOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
