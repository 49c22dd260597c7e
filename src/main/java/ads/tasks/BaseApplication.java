/*
 * Publishes the running Application in a static field during onCreate, so code without a context
 * can reach it; requestQueue starts null.
 */
package ads.tasks;

import android.app.Application;

import com.android.volley.RequestQueue;

/**
 * Keeps the running application and its request queue, created on first use.
 */
public class BaseApplication extends Application {
    public static final String TAG = "BaseApplication";
    public static BaseApplication instance;
    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Locking on the class orders this write with other code that synchronizes on
        // BaseApplication.class.
        synchronized (BaseApplication.class) {
            instance = this;
        }
    }
}
