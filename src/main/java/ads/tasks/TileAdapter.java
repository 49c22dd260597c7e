/*
 * A base adapter that creates one centred TextView per tile, sized by the constructor. Filling
 * each tile is left to bind, and taps go to onTileClick with the tile's current position.
 * Subclasses supply getItemCount, bind and onTileClick, and use drawableId to turn resource names
 * into ids.
 */
package ads.tasks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid or list of TextView tiles; a tap on a tile calls onTileClick with its position.
 */
public abstract class TileAdapter extends RecyclerView.Adapter<TileAdapter.TileHolder> {
    public final Context context;
    public final int tileWidth;
    public final int tileHeight;

    /**
     * tileWidth is a layout width (MATCH_PARENT or pixels); tileHeightDp is in dp.
     */
    public TileAdapter(Context context, int tileWidth, int tileHeightDp) {
        this.context = context;
        this.tileWidth = tileWidth;
        // The height is converted once here with AppConstants.dpToPx and reused for every tile.
        this.tileHeight = AppConstants.dpToPx(context, tileHeightDp);
    }

    public abstract void bind(TextView tile, int position);

    public abstract void onTileClick(int position);

    /** Id of a drawable named in an array resource. */
    public int drawableId(String name) {
        // The name is looked up at run time, and an unknown name gives 0.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tile = new TextView(context);
        // RecyclerView.LayoutParams are used because the tile's parent is the RecyclerView.
        tile.setLayoutParams(new RecyclerView.LayoutParams(tileWidth, tileHeight));
        tile.setGravity(Gravity.CENTER);
        final TileHolder holder = new TileHolder(tile);
        // The position is read at click time because it can change after binding, and it is
        // NO_POSITION (-1) while the item is being removed.
        tile.setOnClickListener(v -> onTileClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes TextView tiles.
        bind((TextView) holder.itemView, position);
    }

    public static class TileHolder extends RecyclerView.ViewHolder {

        public TileHolder(View itemView) {
            super(itemView);
        }
    }
}
