/*
 * Supplies a value of T on demand, with no arguments and no checked exceptions.
 */
package ads.tasks;

public interface ValueFactory<T> {
    T get();
}
