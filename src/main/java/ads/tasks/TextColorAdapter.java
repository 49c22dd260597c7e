/*
 * Turns a tapped swatch into one of three preview colours, chosen by mode. The colour is stored in
 * AppConstants and applied straight to the activity's textInput. The listener given to the
 * constructor doubles as the activity whose preview is changed.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.Color;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;

/**
 * Colour swatches of the text screen. Mode 1 sets the text colour, 2 the background colour and 3
 * the shadow colour of the next text sticker and of the preview; "" is no colour.
 */
public class TextColorAdapter extends ColorAdapter {
    public final int mode;
    public final ColorSelectListener selectListener;

    public TextColorAdapter(Context context, String[] colors, int mode, ColorSelectListener selectListener) {
        super(context, colors, null);
        this.mode = mode;
        this.selectListener = selectListener;
    }

    @Override
    public void onTileClick(int position) {
        // The listener must be a TextActivity, or this cast throws ClassCastException on the first
        // tap.
        TextActivity activity = (TextActivity) selectListener;
        if (mode == 1) {
            // The second argument to colorAt differs by mode: black for the text colour,
            // transparent for the background and the shadow.
            AppConstants.textColor = colorAt(position, Color.BLACK);
            activity.textInput.setTextColor(AppConstants.textColor);
        } else if (mode == 2) {
            AppConstants.textBackgroundColor = colorAt(position, Color.TRANSPARENT);
            activity.textInput.setBackgroundColor(AppConstants.textBackgroundColor);
        } else {
            AppConstants.shadowColor = colorAt(position, Color.TRANSPARENT);
            // The shadow is redrawn with the stored radius and offsets, since setShadowLayer needs
            // all four values.
            RadiusChangeListener.applyShadow(activity.textInput);
        }
    }
}
