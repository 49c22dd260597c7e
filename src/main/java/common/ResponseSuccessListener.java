/*
 * Volley success listener that stores the JSON reply in the shared ResponseHolder before passing
 * it to SplashCallback.onResponse, which applies the settings and continues the splash.
 */
package common;

import com.android.volley.Response;

import org.json.JSONObject;

public class ResponseSuccessListener implements Response.Listener<JSONObject> {
    public final ResponseHolder holder;
    public final SplashCallback callback;

    public ResponseSuccessListener(ResponseHolder holder, SplashCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        holder.response = response;
        callback.onResponse(response);
    }
}
