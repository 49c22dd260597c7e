/*
 * Single-method callback receiving the dialog, the chosen colour and an array of all colours.
 */
package ads.tasks;

import android.content.DialogInterface;

/**
 * Told of the colour chosen when the picker dialog's OK is pressed.
 */
public interface ColorSelectedListener {
    void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
