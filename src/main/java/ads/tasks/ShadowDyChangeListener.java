/*
 * Stores the slider's vertical shadow offset and redraws the preview's shadow with all current
 * values.
 */
package ads.tasks;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;
import com.google.android.material.slider.Slider;

/**
 * Vertical shadow offset.
 */
public class ShadowDyChangeListener extends TextSliderListener {

    public ShadowDyChangeListener(TextActivity activity) {
        super(activity);
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        AppConstants.shadowDy = value;
        // applyShadow is reused so the stored radius, dx and colour stay in place.
        RadiusChangeListener.applyShadow(activity.textInput);
    }
}
