/*
 * Stores the slider's blur radius in AppConstants and redraws the preview's shadow. applyShadow is
 * shared with the offset listeners and the colour adapter, so every redraw applies all four stored
 * shadow values together.
 */
package ads.tasks;

import android.widget.TextView;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;
import com.google.android.material.slider.Slider;

/**
 * Shadow blur radius.
 */
public class RadiusChangeListener extends TextSliderListener {

    public RadiusChangeListener(TextActivity activity) {
        super(activity);
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        AppConstants.shadowRadius = value;
        applyShadow(activity.textInput);
    }

    /** Draws the shadow that AppConstants describes. */
    public static void applyShadow(TextView view) {
        // Every call passes all four stored values, so changing one keeps the others; a radius of
        // 0 removes the shadow.
        view.setShadowLayer(AppConstants.shadowRadius, AppConstants.shadowDx, AppConstants.shadowDy, AppConstants.shadowColor);
    }
}
