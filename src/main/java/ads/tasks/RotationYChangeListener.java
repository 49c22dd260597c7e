/*
 * Stores the slider's Y rotation in AppConstants and applies it to the preview at once.
 */
package ads.tasks;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;
import com.google.android.material.slider.Slider;

/**
 * Rotation about the vertical axis, in degrees.
 */
public class RotationYChangeListener extends TextSliderListener {

    public RotationYChangeListener(TextActivity activity) {
        super(activity);
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        AppConstants.rotationY = value;
        // setRotationY takes degrees, so a value of 30 turns the preview 30 degrees.
        activity.textInput.setRotationY(value);
    }
}
