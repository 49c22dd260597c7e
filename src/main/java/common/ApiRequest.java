package common;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONObject;

/**
 * A Volley request for a JSON object whose retry policy is the public field retryPolicy.
 */
public abstract class ApiRequest extends Request<JSONObject> {
    public RetryPolicy retryPolicy;

    public ApiRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    @Override
    public Request<?> setRetryPolicy(RetryPolicy policy) {
        retryPolicy = policy;
        return this;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }
}
