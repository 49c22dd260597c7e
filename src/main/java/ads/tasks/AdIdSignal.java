/*
 * Immutable holder of five provider values set once in the constructor; timeout is a boxed Long so
 * that it too can be null.
 */
package ads.tasks;

/**
 * The app id values read from the id provider; all null when it is disabled.
 */
public final class AdIdSignal {
    public final String id;
    public final String status;
    public final String extra;
    public final String origin;
    public final Long timeout;

    public AdIdSignal(String id, String status, String extra, String origin, Long timeout) {
        this.id = id;
        this.status = status;
        this.extra = extra;
        this.origin = origin;
        this.timeout = timeout;
    }
}
