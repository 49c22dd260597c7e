/*
 * Stores the slider's text size in AppConstants and applies it to the preview.
 */
package ads.tasks;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;
import com.google.android.material.slider.Slider;

/**
 * Text size in sp.
 */
public class SizeChangeListener extends TextSliderListener {

    public SizeChangeListener(TextActivity activity) {
        super(activity);
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        AppConstants.textSize = value;
        // The one-argument setTextSize takes sp, so a value of 24 gives 24sp text on any screen
        // density.
        activity.textInput.setTextSize(value);
    }
}
