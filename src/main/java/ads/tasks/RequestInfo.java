package ads.tasks;

/**
 * Identifies the ad request a view hierarchy signal belongs to; the signal only carries it along.
 */
public final class RequestInfo {
}
