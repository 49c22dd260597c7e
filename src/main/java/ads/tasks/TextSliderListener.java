/*
 * The base of the text screen's sliders: each subclass implements onValueChange and reaches the
 * preview through the stored activity.
 */
package ads.tasks;

import com.cyneto.photopeshayarilikhe.activity.TextActivity;
import com.google.android.material.slider.Slider;

/**
 * A slider of the text screen: its value goes to AppConstants and to the preview.
 */
public abstract class TextSliderListener implements Slider.OnChangeListener {
    public final TextActivity activity;

    public TextSliderListener(TextActivity activity) {
        this.activity = activity;
    }
}
