/*
 * Immutable holder of a single value typed as Object, set once.
 */
package ads.tasks;

/**
 * Holds the context the ad id task reads; BackgroundTask casts it to Context.
 */
public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
