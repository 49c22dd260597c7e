// Stand-in for the ad SDK's banner and native ad views (the SDK is not served here): a blank
// strip of banner height that loads through the stand-in AdRequest and shows nothing real.
package ads.tasks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    public final String adUnitId;

    public AdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        setBackgroundColor(0xFFE0E0E0);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(50 * context.getResources().getDisplayMetrics().density)));
    }

    public void loadAd(AdRequest request, AdRequest.AdListener listener) {
        request.send(adUnitId, listener);
    }
}
