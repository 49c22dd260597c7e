/*
 * Lists a gallery tile first and then one 160dp tile per background name. Tapping the gallery tile
 * starts an image pick with request code 456. Tapping a background decodes it into
 * AppConstants.pendingBitmap and finishes the activity with result 100, so the editor must read
 * the bitmap from AppConstants rather than from an intent.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.tasks.AppConstants;
import ads.tasks.TileAdapter;

/**
 * The first tile opens the gallery (request 456); the others are the backgrounds, and choosing
 * one returns it to the editor with result 100.
 */
public class BackgroundAdapter extends TileAdapter {
    public final Activity activity;
    public final String[] images;

    public BackgroundAdapter(Activity activity, Context context, String[] images) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, 160);
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // The extra tile is the gallery, so three images give four tiles.
        return images.length + 1;
    }

    @Override
    public void bind(TextView tile, int position) {
        if (position == 0) {
            tile.setText("Gallery");
            // The colour is fully opaque because its top byte is FF.
            tile.setBackgroundColor(0xFF546E7A);
        } else {
            // The text is cleared because tiles are recycled, and one may have shown Gallery
            // before.
            tile.setText("");
            // The position is shifted by one, so position 1 shows images[0].
            tile.setBackgroundResource(drawableId(images[position - 1]));
        }
    }

    @Override
    public void onTileClick(int position) {
        if (position == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The picked image comes back in this activity's onActivityResult under 456, not
            // through this adapter.
            activity.startActivityForResult(intent, 456);
            return;
        }
        // The bitmap is stored before finish so the editor can read it when it receives result
        // 100.
        AppConstants.pendingBitmap = BitmapFactory.decodeResource(context.getResources(), drawableId(images[position - 1]));
        // No data intent is set; the caller learns of the bitmap only through AppConstants.
        activity.setResult(100);
        activity.finish();
    }
}
