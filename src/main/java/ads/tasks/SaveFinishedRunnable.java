/*
 * Runs after a save completes. It closes the progress dialog, copies the saved bitmap and path
 * into the share fields of AppConstants, and then starts ShareActivity from the fragment.
 */
package ads.tasks;

import android.app.Dialog;
import android.content.Intent;

import com.cyneto.photopeshayarilikhe.activity.ShareActivity;

/**
 * Ends the save: closes the progress dialog and opens the share screen with the saved picture.
 */
public class SaveFinishedRunnable implements Runnable {
    public final PhotoEditFragment fragment;
    public final Dialog dialog;

    public SaveFinishedRunnable(PhotoEditFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        // The copies are made before the activity starts because the intent carries no extras, so
        // the share screen can only find the picture in AppConstants.
        AppConstants.shareBitmap = AppConstants.savedBitmap;
        AppConstants.shareImagePath = AppConstants.savedImagePath;
        fragment.startActivity(new Intent(fragment.context, ShareActivity.class));
    }
}
