/*
 * Shows stickers as full-width tiles 56dp high, each with its drawable above the tile's empty
 * text. A tap passes that drawable's id to the pick listener.
 */
package ads.tasks;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The sticker grid of the editor, one tile per drawable named in R.array.sticker_images.
 */
public class StickerAdapter extends TileAdapter {
    public final String[] stickerImages;
    public final StickerPickListener listener;

    public StickerAdapter(Context context, String[] stickerImages, StickerPickListener listener) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, 56);
        this.stickerImages = stickerImages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stickerImages.length;
    }

    @Override
    public void bind(TextView tile, int position) {
        // The top slot places the image above the text; a name with no drawable gives id 0, which
        // draws nothing.
        tile.setCompoundDrawablesWithIntrinsicBounds(0, drawableId(stickerImages[position]), 0, 0);
    }

    @Override
    public void onTileClick(int position) {
        // The id is looked up by name again on each tap rather than cached.
        listener.onStickerPick(drawableId(stickerImages[position]));
    }
}
