/*
 * When OK is tapped, reads the colour picker's current colour and passes it on with the dialog.
 */
package ads.tasks;

import android.content.DialogInterface;

/**
 * The picker's OK button: hands the wheel's colour to the listener.
 */
public class PickerOkListener implements DialogInterface.OnClickListener {

    public ColorPickerBuilder builder;
    public ColorSelectedListener listener;

    public PickerOkListener(ColorPickerBuilder builder, ColorSelectedListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The colour is read at click time, so it reflects the wheel's last position.
        int color = builder.pickerView.selectedColor;
        // The colour is sent both alone and as a one-element array, so red gives (dialog, red,
        // [red]).
        listener.onColorSelected(dialog, color, new Integer[]{color});
    }
}
