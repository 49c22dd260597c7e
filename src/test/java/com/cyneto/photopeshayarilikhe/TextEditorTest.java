/*
 * Robolectric tests of the text editor: the editor's text option opens TextActivity, its controls
 * style the input, and pressing done returns the text to MainActivity, which adds a TextSticker
 * carrying that style. While editing, the chosen style lives in static AppConstants fields such as
 * textFont, textSize, textColor, textBackgroundColor and shadowColor, and the first test expects
 * textSize and textBackgroundColor reset once the sticker is made. One list, colorRecycler, serves
 * text, background and shadow colours in turn, so which colour a swatch sets depends on the option
 * layout clicked last.
 */
package com.cyneto.photopeshayarilikhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import ads.tasks.AppConstants;
import ads.tasks.PhotoEditFragment;
import ads.tasks.TextSticker;

import com.cyneto.photopeshayarilikhe.activity.MainActivity;
import com.cyneto.photopeshayarilikhe.activity.TextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {

    /**
     * Every style set on the text screen must reach the sticker.
     */
    @Test
    public void styledTextBecomesAStickerInTheEditor() {
        MainActivity main = Screens.openEditor().get();
        PhotoEditFragment editor = Screens.editor(main);
        // The count before is kept so the new sticker is found at that index, appended last.
        int stickers = editor.stickerRoot.getChildCount();
        editor.textLayout.performClick();
        TextActivity text = Screens.startForResult(main, TextActivity.class);
        // getTextSize gives pixels, so dividing by scaledDensity turns it into sp for the
        // comparison: 30 px at a scaledDensity of 1.5 is 20 sp. The 0.01 tolerance absorbs float
        // rounding.
        assertEquals(AppConstants.defaultTextSize, text.textInput.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity, 0.01);

        text.textInput.setText("Dil se");
        // Font row 3 must set the shared AppConstants.textFont and apply that very typeface to the
        // input.
        PhotoEditorTest.clickItem(text.fontRecycler, 3);
        assertNotNull(AppConstants.textFont);
        assertEquals(AppConstants.textFont, text.textInput.getTypeface());
        // A size of 42 here shows up on the sticker as 42 sp.
        text.sizeSlider.setValue(42);
        text.colorOptionLayout.performClick();
        assertEquals(View.VISIBLE, text.colorRecycler.getVisibility());
        // After colorOptionLayout the swatches set the text colour: swatch 1 gives the sticker's
        // black text.
        PhotoEditorTest.clickItem(text.colorRecycler, 1);
        text.sizeOptionLayout.performClick();
        // After sizeOptionLayout the same list sets the background: swatch 3 gives the sticker's
        // white background.
        PhotoEditorTest.clickItem(text.colorRecycler, 3);
        text.shadowColorOptionLayout.performClick();
        assertEquals(View.VISIBLE, text.shadowViewLayout.getVisibility());
        // After shadowColorOptionLayout swatch 2 gives a white shadow, and the shadow sliders in
        // shadowViewLayout are shown.
        PhotoEditorTest.clickItem(text.colorRecycler, 2);
        text.radiusSlider.setValue(5);
        text.shadowDxSlider.setValue(2);
        // A negative dy of -3 is kept as is; the sticker's shadow offsets must match these values
        // exactly.
        text.shadowDySlider.setValue(-3);
        assertEquals(5, text.textInput.getShadowRadius(), 0);
        // bgColorOptionLayout reveals the rotation sliders, not a colour list.
        text.bgColorOptionLayout.performClick();
        assertEquals(View.VISIBLE, text.rotationViewLayout.getVisibility());
        text.rotationXSlider.setValue(20);
        text.rotationYSlider.setValue(-10);
        assertEquals(20, text.textInput.getRotationX(), 0);
        // Done must finish the text screen before its result reaches main through
        // Screens.returnResult.
        text.doneButton.performClick();
        assertTrue(text.isFinishing());
        Screens.returnResult(main, text);

        // Exactly one sticker is added, at the old count's index.
        assertEquals(stickers + 1, editor.stickerRoot.getChildCount());
        TextSticker sticker = (TextSticker) editor.stickerRoot.getChildAt(stickers);
        assertEquals("Dil se", sticker.label.getText().toString());
        assertEquals(42, sticker.label.getTextSize() / main.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(Color.BLACK, sticker.label.getCurrentTextColor());
        // The background must be a plain ColorDrawable, or the cast fails.
        assertEquals(Color.WHITE, ((ColorDrawable) sticker.label.getBackground()).getColor());
        assertEquals(Color.parseColor("#FFFFFF"), sticker.label.getShadowColor());
        assertEquals(5, sticker.label.getShadowRadius(), 0);
        assertEquals(2, sticker.label.getShadowDx(), 0);
        assertEquals(-3, sticker.label.getShadowDy(), 0);
        assertEquals(20, sticker.label.getRotationX(), 0);
        assertEquals(-10, sticker.label.getRotationY(), 0);
        // the style was for this sticker only
        assertEquals(15, AppConstants.textSize, 0);
        assertEquals(Color.TRANSPARENT, AppConstants.textBackgroundColor);
    }

    /**
     * Text left empty must add no sticker, and swatch 0 in each colour list means no colour:
     * transparent background, black text, transparent shadow.
     */
    @Test
    public void emptyTextAddsNothingAndEmptySwatchesMeanNoColour() {
        MainActivity main = Screens.openEditor().get();
        PhotoEditFragment editor = Screens.editor(main);
        int stickers = editor.stickerRoot.getChildCount();
        editor.textLayout.performClick();
        TextActivity text = Screens.startForResult(main, TextActivity.class);
        text.sizeOptionLayout.performClick();
        PhotoEditorTest.clickItem(text.colorRecycler, 0);
        assertEquals(Color.TRANSPARENT, AppConstants.textBackgroundColor);
        text.colorOptionLayout.performClick();
        PhotoEditorTest.clickItem(text.colorRecycler, 2);
        assertEquals(Color.WHITE, text.textInput.getCurrentTextColor());
        // Picking white first proves swatch 0 resets the text colour to black rather than leaving
        // it as it was.
        PhotoEditorTest.clickItem(text.colorRecycler, 0);
        assertEquals(Color.BLACK, AppConstants.textColor);
        text.shadowColorOptionLayout.performClick();
        PhotoEditorTest.clickItem(text.colorRecycler, 0);
        assertEquals(Color.TRANSPARENT, AppConstants.shadowColor);
        // The input text was never set, so done must leave the sticker count unchanged.
        text.doneButton.performClick();
        Screens.returnResult(main, text);
        assertEquals(stickers, editor.stickerRoot.getChildCount());
    }
}
