/*
 * Writes the same colour value to the fragment's selectedColorIndex field and to the image view's
 * background, so the two stay equal.
 */
package ads.tasks;

/**
 * A colour from the editor's colour list becomes the photo's background colour.
 */
public class ColorItemClickListener {
    public final PhotoEditFragment fragment;

    public ColorItemClickListener(PhotoEditFragment fragment) {
        this.fragment = fragment;
    }

    public void onColorClick(int color) {
        fragment.selectedColorIndex = color;
        fragment.imageView.setBackgroundColor(color);
    }
}
