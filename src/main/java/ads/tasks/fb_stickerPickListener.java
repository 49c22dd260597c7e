package ads.tasks;

/**
 * Puts a picked sticker on the photo.
 */
public class fb_stickerPickListener {
    public final PhotoEditFragment fragment;

    public fb_stickerPickListener(PhotoEditFragment fragment) {
        this.fragment = fragment;
    }

    public void onStickerPick(int drawableId) {
        EditableOverlay sticker = new EditableOverlay(fragment.context);
        sticker.setImageResource(drawableId);
        fragment.stickerRoot.addView(sticker);
        fragment.extraView = sticker;
    }
}
