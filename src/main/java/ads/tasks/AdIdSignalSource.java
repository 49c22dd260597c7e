/*
 * Immutable pair of provider and context, both typed as Object, so readers must cast them.
 */
package ads.tasks;

/**
 * Holds the ad id provider and the context it is asked with.
 */
public final class AdIdSignalSource {
    public final Object idProvider;
    public final Object context;

    public AdIdSignalSource(Object idProvider, Object context) {
        this.idProvider = idProvider;
        this.context = context;
    }
}
