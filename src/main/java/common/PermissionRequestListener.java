/*
 * Dexter listener for FullScreenActivity's storage permission request: whatever the report says,
 * it asks the activity to rebuild its list of saved pictures.
 */
package common;

import com.cyneto.photopeshayarilikhe.activity.FullScreenActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Reloads the saved pictures once storage access is settled. The pictures live in the app's own
 * folder, so they are listed whatever the answer.
 */
public class PermissionRequestListener implements MultiplePermissionsListener {
    public final FullScreenActivity activity;

    public PermissionRequestListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        activity.refreshImageList();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing without a rationale lets the system request go ahead; Dexter waits until the
        // token is continued or cancelled, so leaving it unanswered would stop
        // onPermissionsChecked from arriving.
        token.continuePermissionRequest();
    }
}
