package ads.tasks;

/**
 * Thrown by a deferred call's handler when the call fails.
 */
public final class CallFailedException extends Exception {
}
