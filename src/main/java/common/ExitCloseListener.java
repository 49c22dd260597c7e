/*
 * Gives the exit dialog's close icon the same click as No: through ExitNoListener it only
 * dismisses the dialog.
 */
package common;

import com.cyneto.photopeshayarilikhe.activity.MainActivity;

/**
 * The dialog's close icon: the same as No.
 */
public class ExitCloseListener extends ExitNoListener {

    public ExitCloseListener(MainActivity activity) {
        super(activity);
    }
}
