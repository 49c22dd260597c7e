/*
 * Back listener for the gradient screen; all behaviour comes from BackClickListener with the given
 * activity.
 */
package common;

import android.app.Activity;

import ads.tasks.BackClickListener;

public class GradientBackListener extends BackClickListener {

    public GradientBackListener(Activity activity) {
        super(activity);
    }
}
