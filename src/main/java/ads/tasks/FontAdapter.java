/*
 * Each tile shows Aa in its font. A tap stores the typeface in AppConstants.textFont and applies
 * it at once to the text screen's input, which requires the listener to be a TextActivity.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;

/**
 * A sample in each font under assets; "" is the default font.
 */
public class FontAdapter extends TileAdapter {
    public final String[] fontFiles;
    public final TextStyleListener listener;

    public FontAdapter(Context context, String[] fontFiles, TextStyleListener listener) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, 48);
        this.fontFiles = fontFiles;
        this.listener = listener;
    }

    public Typeface typeface(int position) {
        // Creates a new Typeface from the asset on every call, for binding and taps alike;
        // createFromAsset throws when the asset is missing.
        return fontFiles[position].isEmpty() ? Typeface.DEFAULT : Typeface.createFromAsset(context.getAssets(), fontFiles[position]);
    }

    @Override
    public int getItemCount() {
        return fontFiles.length;
    }

    @Override
    public void bind(TextView tile, int position) {
        tile.setText("Aa");
        tile.setTextSize(20);
        tile.setTypeface(typeface(position));
    }

    @Override
    public void onTileClick(int position) {
        AppConstants.textFont = typeface(position);
        ((TextActivity) listener).textInput.setTypeface(AppConstants.textFont);
    }
}
