/*
 * Exercises PhotoEditFragment's tools on an editor opened through Screens. The tests add a
 * sticker, save with Done through to ShareActivity, and check the screen, panel or dialog each
 * tool opens. The saved picture's path and bitmap are handed on through AppConstants fields, which
 * the share screen reads. clickItem and tap are also used by other tests.
 */
package com.cyneto.photopeshayarilikhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ads.tasks.AppConstants;
import ads.tasks.EditableOverlay;
import ads.tasks.PhotoEditFragment;

import com.cyneto.photopeshayarilikhe.activity.BackgroundActivity;
import com.cyneto.photopeshayarilikhe.activity.GradientActivity;
import com.cyneto.photopeshayarilikhe.activity.MainActivity;
import com.cyneto.photopeshayarilikhe.activity.ShareActivity;
import com.cyneto.photopeshayarilikhe.activity.TextActivity;
import com.cyneto.photopeshayarilikhe.fragment.CategoryFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    /**
     * Sends a down and an up at the same point (5, 5) and the same time, so the view sees a tap
     * with no movement.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /**
     * Measures and lays the list out at 480 by 800 first, because a RecyclerView has no view
     * holders until it is laid out. The position must fit on screen at that size, or no holder is
     * found.
     */
    static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void stickerAndDoneSaveTheJpegAndOpenShare() {
        MainActivity main = Screens.openEditor().get();
        PhotoEditFragment editor = Screens.editor(main);
        assertNotNull(editor.imageView.getDrawable());

        editor.stickerLayout.performClick();
        assertEquals(View.VISIBLE, editor.stickerView.getVisibility());
        clickItem(editor.stickerList, 2);
        // The new sticker is the last child of stickerRoot, and it starts selected with its delete
        // button shown.
        EditableOverlay sticker = (EditableOverlay) editor.stickerRoot.getChildAt(editor.stickerRoot.getChildCount() - 1);
        assertEquals(View.VISIBLE, sticker.deleteButton.getVisibility());
        // A second click on the sticker tool closes its panel.
        editor.stickerLayout.performClick();
        assertEquals(View.GONE, editor.stickerView.getVisibility());

        // tapping the empty background hides the sticker's controls
        tap(editor.rootView);
        assertEquals(View.GONE, sticker.deleteButton.getVisibility());

        // Saving is spread over time. After 500 ms the jpeg is written under the app's files
        // folder and a progress dialog shows, with no next screen yet. After a further 2000 ms the
        // dialog is gone and ShareActivity has started.
        editor.doneButton.performClick();
        Screens.advance(500);
        File saved = new File(AppConstants.savedImagePath);
        assertTrue(saved.getPath().startsWith("/data/data/com.cyneto.photopeshayarilikhe/files/"));
        assertTrue(saved.length() > 0);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertNull(Screens.nextScreen(main));
        Screens.advance(2000);
        assertTrue(!progress.isShowing());
        assertEquals(ShareActivity.class.getName(), Screens.nextScreen(main));
        // The share path is the saved file, and the share bitmap is as wide as the sticker layer.
        assertEquals(saved.getPath(), AppConstants.shareImagePath);
        assertEquals(editor.stickerRoot.getWidth(), AppConstants.shareBitmap.getWidth());
        saved.delete();
    }

    @Test
    public void toolsOpenTheirScreensAndPanels() {
        MainActivity main = Screens.openEditor().get();
        PhotoEditFragment editor = Screens.editor(main);
        // The tools pair by index with the activity each one starts for a result.
        View[] tools = {editor.bgImageLayout, editor.textLayout, editor.gradientColorLayout};
        Class<?>[] screens = {BackgroundActivity.class, TextActivity.class, GradientActivity.class};
        for (int i = 0; i < tools.length; i++) {
            tools[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
        // The shayari tool starts a plain activity intent whose component names CategoryFragment.
        editor.shayariLayout.performClick();
        assertEquals(CategoryFragment.class.getName(), Screens.nextScreen(main));

        editor.brightnessLayout.performClick();
        assertEquals(View.VISIBLE, editor.brightnessView.getVisibility());
        // There is no colour filter before the slider moves; setting it to 40 applies one.
        assertNull(editor.imageView.getColorFilter());
        editor.brightnessSlider.setValue(40);
        assertNotNull(editor.imageView.getColorFilter());

        // Opening the colour picker closes the brightness panel.
        editor.bgColorLayout.performClick();
        assertEquals(View.GONE, editor.brightnessView.getVisibility());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The wheel is the first child of the dialog's custom area. Laid out at 240 by 240, a
        // release at (239, 120) is on its right edge along the centre line, which must pick pure
        // red.
        View wheel = ((ViewGroup) picker.findViewById(R.id.custom)).getChildAt(0);
        wheel.layout(0, 0, 240, 240);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 239, 120, 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Applying the colour drops the bitmap and paints the image view's background red instead.
        assertNull(((BitmapDrawable) editor.imageView.getDrawable()).getBitmap());
        assertEquals(Color.RED, ((ColorDrawable) editor.imageView.getBackground()).getColor());
    }
}
