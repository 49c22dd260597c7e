package common;

import com.android.volley.DefaultRetryPolicy;

/**
 * Timeout in ms, number of retries and the backoff multiplier of a request.
 */
public class RetryPolicyConfig extends DefaultRetryPolicy {

    public RetryPolicyConfig(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
