/*
 * Forwards a click to the activity's onBackPressed, so the button follows whatever back handling
 * the activity defines, including any override.
 */
package ads.tasks;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back button: the same as the back key.
 */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
