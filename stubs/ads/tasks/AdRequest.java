// Stand-in for the ad SDK's ad request (the SDK is not served here). It fetches no ad: a load
// succeeds when an ad unit id is set and fails with "no fill" when none is, called back on the
// main thread as the SDK does.
package ads.tasks;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdRequest {

    public AdRequest(AdRequestBuilder builder) {
    }

    public void send(final String adUnitId, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onAdFailedToLoad(new AdLoadError(3, "No ad unit id"));
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public interface AdListener {
        void onAdLoaded();

        void onAdFailedToLoad(AdLoadError error);
    }

    public static class AdRequestBuilder {
    }
}
