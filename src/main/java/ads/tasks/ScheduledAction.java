/*
 * A callback with no arguments and no result; it can throw only unchecked exceptions.
 */
package ads.tasks;

/**
 * An action run by a BackgroundTask, which then returns null.
 */
public interface ScheduledAction {
    void execute();
}
