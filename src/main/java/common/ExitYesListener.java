/*
 * Click listener for the exit dialog's Yes button: it reuses ExitNoListener's dismissal, then
 * finishes MainActivity.
 */
package common;

import android.view.View;

import com.cyneto.photopeshayarilikhe.activity.MainActivity;

/**
 * Closes the exit dialog and leaves the app.
 */
public class ExitYesListener extends ExitNoListener {

    public ExitYesListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog first, through the parent, so it is closed before the activity
        // finishes.
        super.onClick(v);
        activity.finish();
    }
}
