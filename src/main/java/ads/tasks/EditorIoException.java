/*
 * Checked IOException subtype that adds no state or constructors of its own.
 */
package ads.tasks;

import java.io.IOException;

public final class EditorIoException extends IOException {
}
