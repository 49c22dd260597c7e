package ads.tasks;

/**
 * Selects the fingerprint task; the task reads everything from AdServices.
 */
public final class FingerprintSignalSource {
}
