/*
 * Stores the slider's X rotation in AppConstants and applies it to the preview at once.
 */
package ads.tasks;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;
import com.google.android.material.slider.Slider;

/**
 * Rotation about the horizontal axis, in degrees.
 */
public class RotationXChangeListener extends TextSliderListener {

    public RotationXChangeListener(TextActivity activity) {
        super(activity);
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        AppConstants.rotationX = value;
        // setRotationX takes degrees, so a value of 30 tilts the preview 30 degrees.
        activity.textInput.setRotationX(value);
    }
}
