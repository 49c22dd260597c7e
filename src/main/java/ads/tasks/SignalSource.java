/*
 * The three untyped parts are fixed at construction; a wrong cast in a task fails with
 * ClassCastException only when the part is used.
 */
package ads.tasks;

/**
 * What a signal is built from; each task type casts the three parts to the classes it needs.
 */
public final class SignalSource {
    public final Object primary;
    public final Object secondary;
    public final Object params;

    public SignalSource(Object primary, Object secondary, Object params) {
        this.primary = primary;
        this.secondary = secondary;
        this.params = params;
    }
}
