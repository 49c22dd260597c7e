package ads.tasks;

import androidx.lifecycle.LifecycleObserver;

/**
 * Marks an observer of the process lifecycle that shows the app-open ad on its ON_START.
 */
public interface AppOpenListener extends LifecycleObserver {
}
