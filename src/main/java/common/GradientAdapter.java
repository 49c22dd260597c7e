/*
 * Shows gradient drawables as tiles through TileAdapter, one per entry of images. A tap stores the
 * tile's index in the static AppConstants.gradientIndex, sets result 500 and finishes the hosting
 * activity, so the caller reads the choice from that field when it gets result 500.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.tasks.AppConstants;
import ads.tasks.TileAdapter;

/**
 * A tile per gradient; choosing one returns its index to the editor with result 500.
 */
public class GradientAdapter extends TileAdapter {
    public final Activity activity;
    public final String[] images;

    public GradientAdapter(Activity activity, Context context, String[] images) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, 160);
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    @Override
    public void bind(TextView tile, int position) {
        // Each entry is a name that drawableId turns into a resource id for the tile's background.
        tile.setBackgroundResource(drawableId(images[position]));
    }

    @Override
    public void onTileClick(int position) {
        // The index travels through shared static state, not a result Intent, so it must be set
        // before finish hands control back.
        AppConstants.gradientIndex = position;
        activity.setResult(500);
        activity.finish();
    }
}
