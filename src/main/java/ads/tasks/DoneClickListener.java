/*
 * Copies the text field's content into AppConstants.pendingText, sets result code 200 and
 * finishes, so the calling screen can pick the text up.
 */
package ads.tasks;

import android.view.View;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;

/**
 * Hands the typed text back to the editor with result 200; the style is already in AppConstants.
 */
public class DoneClickListener implements View.OnClickListener {
    public final TextActivity activity;

    public DoneClickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Written before finish, so the value is in place when the calling screen resumes.
        AppConstants.pendingText = activity.textInput.getText().toString();
        activity.setResult(200);
        activity.finish();
    }
}
