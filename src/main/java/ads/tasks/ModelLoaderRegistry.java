/*
 * Pairs a LoaderFactory built from a pool of Throwable lists with an Entries table that maps model
 * classes to their loader lists. The table starts empty, and nothing here fills it.
 */
package ads.tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    public final Entries entries;
    public final LoaderFactory factory;

    public ModelLoaderRegistry(InstancePool<List<Throwable>> pool) {
        LoaderFactory loaderFactory = new LoaderFactory(pool);
        this.entries = new Entries();
        this.factory = loaderFactory;
    }

    public static class Entries {

        public static class Entry<Model> {
            public final List<Loader<Model, ?>> modelLoaders;

            public Entry(List<Loader<Model, ?>> loaders) {
                this.modelLoaders = loaders;
            }
        }

        /**
         * Keyed by model class; each Entry holds the loaders for that model.
         */
        public final Map<Class<?>, Entry<?>> map = new HashMap();
    }
}
