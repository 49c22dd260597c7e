package ads.tasks;

/**
 * A pool of reusable instances of T.
 */
public interface InstancePool<T> {
}
