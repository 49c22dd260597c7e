/*
 * Runnable that takes the splash screen on to the main screen by calling the held activity's
 * startMainActivity when it runs.
 */
package common;

import com.cyneto.photopeshayarilikhe.activity.SplashActivity;

/**
 * Leaves the splash for the main screen.
 */
public class DelayedNavigationRunnable implements Runnable {
    public final SplashActivity activity;

    public DelayedNavigationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startMainActivity();
    }
}
