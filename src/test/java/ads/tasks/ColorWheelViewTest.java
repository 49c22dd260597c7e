/*
 * Robolectric tests of ColorWheelView and ColorPickerBuilder: a touch picks a colour from its
 * position around the wheel's centre and tells each registered listener, and the OK listener
 * passes the dialog and the picked colour to its callback.
 */
package ads.tasks;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorWheelViewTest {

    @Test
    public void touchPicksHueBySideAndSaturationByDistance() {
        ColorWheelView w = new ColorWheelView(RuntimeEnvironment.getApplication());
        // A 250 by 250 layout puts the centre at (125, 125).
        w.layout(0, 0, 250, 250);
        int[] told = new int[1];
        w.colorChangedListeners.add(c -> told[0] = c);
        // A point 120 to the right of the centre is at angle 0 with full saturation, giving pure
        // red.
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 245, 125, 0));
        assertEquals(Color.RED, w.selectedColor);
        assertEquals(Color.RED, told[0]);
        // A point 60 below the centre is at 90 degrees, since screen y grows downward, and half as
        // far out as the red point, giving saturation 0.5.
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 125, 185, 0));
        assertEquals(Color.HSVToColor(new float[]{90, 0.5f, 1}), told[0]);
        // The centre has zero saturation, so the colour is white whatever the hue.
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 125, 125, 0));
        assertEquals(Color.WHITE, told[0]);
    }

    @Test
    public void okHandsPickedColorOn() {
        ColorPickerBuilder b = new ColorPickerBuilder(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));
        AlertDialog d = b.initialColor(Color.BLUE).build();
        d.show();
        // The picker view is attached inside the shown dialog's window.
        assertSame(d.getWindow().getDecorView(), b.pickerView.getRootView());
        Object[] got = new Object[3];
        new PickerOkListener(b, (dialog, c, all) -> {
            got[0] = dialog;
            got[1] = c;
            got[2] = all[0];
        }).onClick(d, -1);
        // With no touch, the picked colour and the first of all colours are the initial blue.
        assertArrayEquals(new Object[]{d, Color.BLUE, Color.BLUE}, got);
    }
}
