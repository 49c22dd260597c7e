/*
 * Configures a ColorWheelView and wraps it in an AlertDialog. build must be the last call, since
 * it sets the view and creates the dialog from the builder.
 */
package ads.tasks;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the colour picker dialog: dialogBuilder with pickerView as its view.
 */
public class ColorPickerBuilder {

    public AlertDialog.Builder dialogBuilder;
    public ColorWheelView pickerView;
    public int wheelType;

    public ColorPickerBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        pickerView = new ColorWheelView(context);
    }

    public ColorPickerBuilder initialColor(int color) {
        // Goes straight to the wheel, so the dialog opens with this colour selected.
        pickerView.setColor(color);
        return this;
    }

    public ColorPickerBuilder wheelType(int type) {
        wheelType = type;
        return this;
    }

    public AlertDialog build() {
        dialogBuilder.setView(pickerView);
        return dialogBuilder.create();
    }
}
