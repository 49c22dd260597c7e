/*
 * Dialog click listener that confirms the held JavaScript result for any button pressed, whatever
 * its which value.
 */
package ads.tasks;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsConfirmClickListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
