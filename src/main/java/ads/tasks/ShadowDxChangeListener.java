/*
 * Stores the slider's horizontal shadow offset and redraws the preview's shadow with all current
 * values.
 */
package ads.tasks;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;
import com.google.android.material.slider.Slider;

/**
 * Horizontal shadow offset.
 */
public class ShadowDxChangeListener extends TextSliderListener {

    public ShadowDxChangeListener(TextActivity activity) {
        super(activity);
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        AppConstants.shadowDx = value;
        // applyShadow is reused so the stored radius, dy and colour stay in place.
        RadiusChangeListener.applyShadow(activity.textInput);
    }
}
