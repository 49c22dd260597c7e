/*
 * The back button of the background picker; all of its behaviour comes from BackClickListener.
 */
package common;

import android.app.Activity;

import ads.tasks.BackClickListener;

public class BackgroundBackListener extends BackClickListener {

    public BackgroundBackListener(Activity activity) {
        super(activity);
    }
}
