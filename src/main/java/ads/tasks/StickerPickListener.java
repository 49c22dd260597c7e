/*
 * Wraps the tapped drawable in a new EditableOverlay, adds it to the fragment's sticker layer and
 * records it as the fragment's extraView.
 */
package ads.tasks;

/**
 * Puts a picked sticker on the photo.
 */
public class StickerPickListener {
    public final PhotoEditFragment fragment;

    public StickerPickListener(PhotoEditFragment fragment) {
        this.fragment = fragment;
    }

    public void onStickerPick(int drawableId) {
        EditableOverlay sticker = new EditableOverlay(fragment.context);
        sticker.setImageResource(drawableId);
        fragment.stickerRoot.addView(sticker);
        // This is overwritten on each pick, so it holds only the newest sticker.
        fragment.extraView = sticker;
    }
}
