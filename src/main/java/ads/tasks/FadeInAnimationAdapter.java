package ads.tasks;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fades each item in from transparent.
 */
public class FadeInAnimationAdapter extends AnimationAdapterBase {

    public FadeInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[] {ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }
}
