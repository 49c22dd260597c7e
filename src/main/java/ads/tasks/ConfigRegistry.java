/*
 * A shared INSTANCE keeps a map from flag object to value, and get falls back to the flag's
 * default only when the key is absent.
 */
package ads.tasks;

import java.util.HashMap;

/**
 * The configuration values in force; a flag never set reads as its default.
 */
public final class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        private final HashMap<ConfigFlags<?>, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(ConfigFlags<T> flag) {
            // Uses containsKey rather than a null check, so a flag set to null reads as null, not
            // as its default.
            return this.values.containsKey(flag) ? (T) this.values.get(flag) : flag.defaultValue;
        }

        public <T> void set(ConfigFlags<T> flag, T value) {
            this.values.put(flag, value);
        }
    }
}
