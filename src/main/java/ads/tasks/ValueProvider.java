package ads.tasks;

/**
 * A source of one value of type T; each implementation names its own getter.
 */
public interface ValueProvider<T> {
}
