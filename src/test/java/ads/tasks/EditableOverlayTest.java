/*
 * Robolectric tests of EditableOverlay behaviour: controls hide and come back on touch, a drag
 * moves the view by the finger's offset, and the delete button takes the overlay out of its
 * parent.
 */
package ads.tasks;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditableOverlayTest {

    @Test
    public void dragMovesAndControlsHideAndShow() {
        TextSticker s = new TextSticker(RuntimeEnvironment.getApplication(), "hi");
        s.hideControls();
        assertNull(s.getBackground());
        assertEquals(View.GONE, s.deleteButton.getVisibility());
        // A touch shows the border background and the delete button again.
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertSame(s.border, s.getBackground());
        assertEquals(View.VISIBLE, s.deleteButton.getVisibility());
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 25, 0));
        // Moving from (10, 10) to (40, 25) translates by the offset, 30 across and 15 down.
        assertEquals(30f, s.getTranslationX(), 0);
        assertEquals(15f, s.getTranslationY(), 0);
    }

    @Test
    public void deleteRemovesOverlay() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        EditableOverlay o = new EditableOverlay(parent.getContext());
        parent.addView(o);
        // performClick runs the delete button's listener, which removes the overlay from its
        // parent.
        o.deleteButton.performClick();
        assertEquals(0, parent.getChildCount());
    }
}
