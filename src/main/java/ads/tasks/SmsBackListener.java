/*
 * The back button of the message list; all of its behaviour comes from BackClickListener.
 */
package ads.tasks;

import android.app.Activity;

public class SmsBackListener extends BackClickListener {

    public SmsBackListener(Activity activity) {
        super(activity);
    }
}
