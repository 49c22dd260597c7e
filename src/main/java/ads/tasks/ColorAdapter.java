/*
 * Binds each colour string to a swatch and reports taps to the listener. colorAt converts one
 * entry, and the caller chooses what the empty entry means.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Colour swatches; "" is the swatch for no colour, shown as an "x" on white.
 */
public class ColorAdapter extends TileAdapter {
    public final String[] colors;
    public final ColorItemClickListener listener;

    public ColorAdapter(Context context, String[] colors, ColorItemClickListener listener) {
        super(context, AppConstants.dpToPx(context, 40), 40);
        this.colors = colors;
        this.listener = listener;
    }

    /** The colour of an entry; "" gives none. */
    public int colorAt(int position, int none) {
        // Other entries go through Color.parseColor, which throws on a string it cannot parse.
        return colors[position].isEmpty() ? none : Color.parseColor(colors[position]);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void bind(TextView tile, int position) {
        // The empty entry draws as white here but reports TRANSPARENT on a tap, so choosing it
        // clears the background colour.
        tile.setBackgroundColor(colorAt(position, Color.WHITE));
        tile.setText(colors[position].isEmpty() ? "x" : "");
    }

    @Override
    public void onTileClick(int position) {
        listener.onColorClick(colorAt(position, Color.TRANSPARENT));
    }
}
