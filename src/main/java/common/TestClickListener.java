/*
 * Click listener for the test screen: it casts the clicked view to EditableOverlay and hides its
 * controls, so it may only be set on EditableOverlay views or the cast throws.
 */
package common;

import android.view.View;

import ads.tasks.EditableOverlay;

import com.cyneto.photopeshayarilikhe.activity.TestActivity;

/**
 * A tap on the test screen's sticker hides its controls.
 */
public class TestClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((EditableOverlay) v).hideControls();
    }
}
