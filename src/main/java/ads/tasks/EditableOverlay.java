/*
 * A RelativeLayout holding a hidden image and a red X pinned to the top right, created with its
 * controls shown. Dragging moves it by translation rather than by layout, so the parent's layout
 * stays unchanged. The X removes the overlay from its parent, and the controls are hidden only
 * when a caller invokes hideControls.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A movable sticker. A drag moves it, a touch shows its border and the X that removes it.
 */
public class EditableOverlay extends RelativeLayout {

    public ImageView image;
    public TextView deleteButton;
    public GradientDrawable border = new GradientDrawable();
    public float lastX, lastY;

    public EditableOverlay(Context context) {
        super(context);
        // A 3 px white stroke; the same drawable is set again each time the controls are shown.
        border.setStroke(3, Color.WHITE);
        image = new ImageView(context);
        image.setVisibility(View.GONE);
        addView(image);
        deleteButton = new TextView(context);
        deleteButton.setText("X");
        deleteButton.setTextColor(Color.WHITE);
        deleteButton.setBackgroundColor(Color.RED);
        deleteButton.setPadding(12, 0, 12, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_TOP);
        params.addRule(ALIGN_PARENT_RIGHT);
        addView(deleteButton, params);
        // Removes this overlay from whichever parent holds it; the cast requires that parent to be
        // a ViewGroup.
        deleteButton.setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
        showControls();
    }

    /**
     * Shows the picture resId in the image child.
     */
    public void setImageResource(int resId) {
        image.setImageResource(resId);
        image.setVisibility(View.VISIBLE);
    }

    public void showControls() {
        setBackground(border);
        deleteButton.setVisibility(View.VISIBLE);
    }

    public void hideControls() {
        setBackground(null);
        deleteButton.setVisibility(View.GONE);
    }

    /**
     * A touch shows the controls; each move shifts the overlay by the finger's raw delta.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showControls();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Adds the raw screen delta since the last event: a finger moving from raw x 100 to
            // 130 shifts translationX by 30, wherever the overlay sits.
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        // Stored on every action, DOWN included, so the first MOVE measures from the touch-down
        // point rather than from an old position.
        lastX = event.getRawX();
        lastY = event.getRawY();
        super.onTouchEvent(event);
        // Returning true claims the whole gesture, so MOVE events keep arriving.
        return true;
    }
}
