// Stand-in for the ad SDK's banner and native ad views (the SDK is not served here): an empty
// view that loads through the stand-in AdRequest and shows nothing real.
package ads.tasks;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public final String adUnitId;

    public AdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, AdRequest.AdListener listener) {
        request.send(adUnitId, listener);
    }
}
