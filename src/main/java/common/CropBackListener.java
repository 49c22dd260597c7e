/*
 * The back button of the crop screen; BackClickListener supplies its behaviour.
 */
package common;

import android.app.Activity;

import ads.tasks.BackClickListener;

public class CropBackListener extends BackClickListener {

    public CropBackListener(Activity activity) {
        super(activity);
    }
}
