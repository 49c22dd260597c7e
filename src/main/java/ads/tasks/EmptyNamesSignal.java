/*
 * Stateless singleton; callers share INSTANCE rather than creating new objects.
 */
package ads.tasks;

/**
 * The names signal of a request whose name list is empty.
 */
public final class EmptyNamesSignal {
    public static final EmptyNamesSignal INSTANCE = new EmptyNamesSignal();
}
