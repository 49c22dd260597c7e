/*
 * Same navigation as its parent with nothing changed; it only gives the short-delay post its own
 * type.
 */
package common;

import com.cyneto.photopeshayarilikhe.activity.SplashActivity;

/**
 * The same step as DelayedNavigationRunnable, posted with the short delay.
 */
public class ImmediateNavigationRunnable extends DelayedNavigationRunnable {

    public ImmediateNavigationRunnable(SplashActivity activity) {
        super(activity);
    }
}
