/*
 * A single shared, stateless instance stands in for every request without names.
 */
package ads.tasks;

/**
 * The names signal of a request that has no name list.
 */
public final class NullNamesSignal {
    public static final NullNamesSignal INSTANCE = new NullNamesSignal();
}
