/*
 * Builds a new SdkService on every get() from the current context and config. Each provider is
 * cast to its concrete type, so a different provider implementation would throw
 * ClassCastException.
 */
package ads.tasks;

import android.content.Context;

public final class ServiceFactory implements ValueFactory<SdkService> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<SdkConfig> configProvider;

    public ServiceFactory(ValueProvider<Context> contextProvider, ValueProvider<SdkConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final SdkService get() {
        return new SdkService(((ContextValueProvider) this.contextProvider).getContext(), ((SdkConfigProvider) this.configProvider).getConfig());
    }
}
