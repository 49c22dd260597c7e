/*
 * Returns the one SdkConfig it was built with; getConfig never creates or replaces it.
 */
package ads.tasks;

public final class SdkConfigProvider implements ValueProvider<SdkConfig> {
    public final SdkConfig config;

    public SdkConfigProvider(SdkConfig config) {
        this.config = config;
    }

    public SdkConfig getConfig() {
        return this.config;
    }
}
