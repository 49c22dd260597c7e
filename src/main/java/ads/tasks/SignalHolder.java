/*
 * Wraps one untyped value, set by the constructor.
 */
package ads.tasks;

/**
 * Holds the one value a signal is built from.
 */
public final class SignalHolder {
    public final Object value;

    public SignalHolder(Object value) {
        this.value = value;
    }
}
