/*
 * Each flag is matched by object identity, since it overrides neither equals nor hashCode, so
 * values stored in ConfigRegistry are found only through these same shared constant instances.
 */
package ads.tasks;

/**
 * A typed configuration key with its default; the constants are the keys in use.
 */
public final class ConfigFlags<T> {
    /** Adapter names separated by semicolons. */
    public static final ConfigFlags<String> ADAPTER_LIST = new ConfigFlags<>("");
    /** Sent with an ad id whose status is "TIME_OUT". */
    public static final ConfigFlags<Long> TIMEOUT_VALUE = new ConfigFlags<>(0L);
    /** On newer platforms, sends 0 instead of reading the network type. */
    public static final ConfigFlags<Boolean> SKIP_NETWORK_TYPE = new ConfigFlags<>(false);

    public final T defaultValue;

    public ConfigFlags(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
