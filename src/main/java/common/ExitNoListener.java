/*
 * Click listener for the exit dialog's No button: it dismisses MainActivity's exitDialog and
 * leaves the activity running, so exitDialog must already exist when it is clicked.
 */
package common;

import android.view.View;

import com.cyneto.photopeshayarilikhe.activity.MainActivity;

/**
 * Closes the exit dialog and stays in the app.
 */
public class ExitNoListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitNoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
