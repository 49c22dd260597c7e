/*
 * Adds nothing to BackClickListener; a click calls the activity's onBackPressed.
 */
package ads.tasks;

import android.app.Activity;

public class CategoryBackListener extends BackClickListener {

    public CategoryBackListener(Activity activity) {
        super(activity);
    }
}
