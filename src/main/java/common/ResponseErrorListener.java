/*
 * Volley error listener that stores the error in the shared ResponseHolder, then hands it to
 * SplashCallback.onError, which logs it and moves the splash on.
 */
package common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ResponseErrorListener implements Response.ErrorListener {
    public final ResponseHolder holder;
    public final SplashCallback callback;

    public ResponseErrorListener(ResponseHolder holder, SplashCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        holder.error = error;
        callback.onError(error);
    }
}
