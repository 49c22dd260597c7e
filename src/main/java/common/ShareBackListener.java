/*
 * Back listener for the share screen; BackClickListener does all the work.
 */
package common;

import android.app.Activity;

import ads.tasks.BackClickListener;

public class ShareBackListener extends BackClickListener {

    public ShareBackListener(Activity activity) {
        super(activity);
    }
}
