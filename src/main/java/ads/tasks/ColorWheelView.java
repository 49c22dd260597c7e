/*
 * Draws density+1 rings of density dots each, with hue taken from the angle and saturation from
 * the ring index, and maps a touch back to the colour of the nearest dot. step gives drawing and
 * touch the same geometry, so a touch picks the dot drawn at that spot. Each touch tells every
 * listener in colorChangedListeners and redraws. The view is square, sized from the width measure
 * spec alone.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour wheel of dots: density hues around, rings 0 (white) to density (full saturation) out.
 * A touch picks the colour at the finger's angle and distance.
 */
public class ColorWheelView extends View {

    public List<ColorChangeListener> colorChangedListeners = new ArrayList<>();
    public int selectedColor = Color.WHITE;
    public int density = 12;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /**
     * Distance between rings; the outer dots just touch the edge.
     */
    public float step() {
        // With a 250 px square and density 12, step is 250 / 25 = 10, so ring 12 sits 120 px from
        // the centre and its dots of radius 5 reach 125, the edge.
        return Math.min(getWidth(), getHeight()) / (2f * density + 1);
    }

    public int colorAt(int hue, int ring) {
        // Hue index 3 of 12 gives 90 degrees and ring 6 gives saturation 0.5, at full brightness;
        // ring 0 is white at any hue.
        return Color.HSVToColor(new float[]{hue * 360f / density, (float) ring / density, 1});
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Uses only the width spec, so the height always equals the width.
        int size = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = step();
        // Ring 0 draws density dots, all white, stacked at the centre.
        for (int ring = 0; ring <= density; ring++) {
            for (int hue = 0; hue < density; hue++) {
                double angle = Math.toRadians(hue * 360.0 / density);
                paint.setColor(colorAt(hue, ring));
                canvas.drawCircle(getWidth() / 2f + (float) Math.cos(angle) * ring * step,
                        getHeight() / 2f + (float) Math.sin(angle) * ring * step, step / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        // Adding 360 keeps the angle positive, because atan2 gives -180 to 180 degrees; the modulo
        // then wraps a rounded hue equal to density back to 0.
        double degrees = Math.toDegrees(Math.atan2(dy, dx)) + 360;
        int hue = (int) Math.round(degrees * density / 360) % density;
        // The distance is rounded to the nearest ring and capped at density, so a touch outside
        // the wheel picks the outer ring; at step 10, a touch 57 px from the centre gives ring 6.
        int ring = Math.min(density, Math.round((float) Math.hypot(dx, dy) / step()));
        selectedColor = colorAt(hue, ring);
        for (ColorChangeListener listener : colorChangedListeners) {
            listener.onColorChanged(selectedColor);
        }
        invalidate();
        // Returning true for every action keeps the whole gesture coming to this view, so dragging
        // updates the colour continuously.
        return true;
    }
}
