/*
 * Holds one InstancePool of Throwable lists, set once in the constructor and exposed as a final
 * field.
 */
package ads.tasks;

import java.util.List;

/**
 * Builds loaders; their lists of failures come from pool.
 */
public final class LoaderFactory {
    public final InstancePool<List<Throwable>> pool;

    public LoaderFactory(InstancePool<List<Throwable>> pool) {
        this.pool = pool;
    }
}
