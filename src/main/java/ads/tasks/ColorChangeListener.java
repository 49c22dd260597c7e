/*
 * Single-method callback; ColorWheelView calls it on every touch event with the chosen colour.
 */
package ads.tasks;

/**
 * Told of each colour picked on the wheel.
 */
public interface ColorChangeListener {
    void onColorChanged(int colorValue);
}
