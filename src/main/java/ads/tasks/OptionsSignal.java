/*
 * Holds the options object, the config and the enabled flag, all fixed at construction; options
 * stays untyped, so each reader casts it.
 */
package ads.tasks;

/**
 * The request's options with the SDK configuration and whether the options signal is enabled.
 */
public final class OptionsSignal {
    public final Object options;
    public final SdkConfig config;
    public final boolean enabled;

    public OptionsSignal(Object options, SdkConfig config, boolean enabled) {
        this.options = options;
        this.config = config;
        this.enabled = enabled;
    }
}
