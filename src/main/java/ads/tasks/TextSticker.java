/*
 * Extends EditableOverlay with a padded TextView added first among its children. Text, size,
 * colour, typeface and background calls are all routed to that label.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A movable text sticker: the label takes the place of the picture.
 */
public class TextSticker extends EditableOverlay {

    /**
     * The label is public, so callers can style it beyond these setters.
     */
    public TextView label;

    public TextSticker(Context context, String text) {
        super(context);
        label = new TextView(context);
        label.setText(text);
        // The padding is 20 pixels on each side, not dp.
        label.setPadding(20, 20, 20, 20);
        // Index 0 keeps the X drawn above the label.
        addView(label, 0);
    }

    public void setTextSize(float size) {
        // The single-argument setTextSize takes sp.
        label.setTextSize(size);
    }

    public void setTextColor(int color) {
        label.setTextColor(color);
    }

    /**
     * A null font gives the default typeface.
     */
    public void setTextFont(Typeface font) {
        label.setTypeface(font);
    }

    /**
     * Colours the label only, so the border stays visible.
     */
    @Override
    public void setBackgroundColor(int color) {
        label.setBackgroundColor(color);
    }
}
