/*
 * Checked exception that only wraps a cause and adds no message of its own.
 */
package ads.tasks;

/**
 * An adapter could not be created or initialized.
 */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
