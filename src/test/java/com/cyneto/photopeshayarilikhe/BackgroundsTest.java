/*
 * Follows the editor's background tools end to end. The background grid and the gradient list
 * return a choice that PhotoEditFragment shows, and the grid's first item picks a gallery photo,
 * which passes through CropActivity and back into the editor as a square bitmap. Gallery is
 * registered under the "media" authority so that the media-store query returns whatever row the
 * test sets. Activities are built by hand from the intents they were started with, and results
 * travel back through Screens.returnResult or receiveResult. Pictures pass between screens through
 * AppConstants fields.
 */
package com.cyneto.photopeshayarilikhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import ads.tasks.AppConstants;
import ads.tasks.PhotoEditFragment;

import com.cyneto.photopeshayarilikhe.activity.BackgroundActivity;
import com.cyneto.photopeshayarilikhe.activity.CropActivity;
import com.cyneto.photopeshayarilikhe.activity.GradientActivity;
import com.cyneto.photopeshayarilikhe.activity.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BackgroundsTest {

    /** The gallery's media store: the picked photo's row (its file path), or none. */
    public static class Gallery extends ContentProvider {
        /**
         * The one row every query returns, holding only the photo's path, or null for an empty
         * cursor. It is static because Robolectric creates the provider instance itself.
         */
        static Object[] row;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, so the row must hold one value per
            // requested column; the tests give one.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (row != null) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Reads the bitmap the editor currently shows, and assumes the image view holds a
     * BitmapDrawable.
     */
    static Bitmap shown(PhotoEditFragment editor) {
        return ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void pickedBackgroundAndGradientShowInTheEditor() {
        MainActivity main = Screens.openEditor().get();
        PhotoEditFragment editor = Screens.editor(main);
        editor.bgImageLayout.performClick();
        BackgroundActivity backgrounds = Screens.startForResult(main, BackgroundActivity.class);
        // The grid has seven entries. Position 3 must reach the editor as bg3, checked through the
        // resource the shown bitmap was decoded from.
        assertEquals(7, backgrounds.recyclerView.getAdapter().getItemCount());
        PhotoEditorTest.clickItem(backgrounds.recyclerView, 3);
        assertTrue(backgrounds.isFinishing());
        Screens.returnResult(main, backgrounds);
        assertEquals(R.drawable.bg3, shadowOf(shown(editor)).getCreatedFromResId());

        editor.gradientColorLayout.performClick();
        GradientActivity gradients = Screens.startForResult(main, GradientActivity.class);
        PhotoEditorTest.clickItem(gradients.recyclerView, 2);
        // The gradient screen reports its choice with result code 500 rather than RESULT_OK, and
        // position 2 must show gt3.
        assertEquals(500, shadowOf(gradients).getResultCode());
        Screens.returnResult(main, gradients);
        assertEquals(R.drawable.gt3, shadowOf(shown(editor)).getCreatedFromResId());
    }

    @Test
    public void galleryPhotoIsCroppedSquareIntoTheEditor() throws Exception {
        // A 60 by 40 PNG on disk gives the crop steps known sizes to check.
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        Robolectric.setupContentProvider(Gallery.class, "media");
        ActivityController<MainActivity> controller = Screens.openEditor();
        PhotoEditFragment editor = Screens.editor(controller.get());
        editor.bgImageLayout.performClick();
        BackgroundActivity backgrounds = Screens.startForResult(controller.get(), BackgroundActivity.class);
        PhotoEditorTest.clickItem(backgrounds.recyclerView, 0);
        Intent pick = shadowOf(backgrounds).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Clears the queue of started intents so that the pick intent already read is not reported
        // again by later nextScreen checks.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/media/1"));

        // a cancelled pick and a photo the media store has no row for keep the grid open
        shadowOf(backgrounds).receiveResult(pick, Activity.RESULT_CANCELED, picked);
        // With no row the query returns an empty cursor, so the photo has no path and the grid
        // stays open without starting anything.
        Gallery.row = null;
        shadowOf(backgrounds).receiveResult(pick, Activity.RESULT_OK, picked);
        assertFalse(backgrounds.isFinishing());
        assertNull(shadowOf(backgrounds).getNextStartedActivity());

        Gallery.row = new Object[] {photo.getPath()};
        // With a path row, the grid finishes and starts CropActivity.
        shadowOf(backgrounds).receiveResult(pick, Activity.RESULT_OK, picked);
        assertTrue(backgrounds.isFinishing());
        assertEquals(CropActivity.class.getName(), Screens.nextScreen(backgrounds));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        // Rotating left turns the 60 by 40 picture to 40 wide by 60 high. Two right turns then
        // leave it turned right once overall, and done yields a 40 by 40 square, the shorter side.
        crop.rotateLeftButton.performClick();
        assertEquals(60, crop.cropImageView.bitmap.getHeight());
        crop.rotateRightButton.performClick();
        crop.rotateRightButton.performClick();
        crop.doneButton.performClick();
        assertTrue(crop.isFinishing());
        Bitmap square = AppConstants.pendingBitmap;
        assertEquals(40, square.getWidth());
        assertEquals(40, square.getHeight());

        // Pausing and resuming lets the editor take the pending bitmap on resume, show that very
        // object and clear the flag.
        controller.pause().resume();
        assertSame(square, shown(editor));
        assertFalse(AppConstants.hasPendingBitmap);

        // a provider-backed photo's row has no file path: the picture is read from its uri
        Gallery.row = new Object[] {null};
        // The resolver serves the photo's bytes for the uri. selectedBitmap is cleared first, so a
        // width of 60 can only come from decoding that stream.
        shadowOf(backgrounds.getContentResolver()).registerInputStream(picked.getData(), new FileInputStream(photo));
        AppConstants.selectedBitmap = null;
        shadowOf(backgrounds).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(CropActivity.class.getName(), Screens.nextScreen(backgrounds));
        assertEquals(60, AppConstants.selectedBitmap.getWidth());
        photo.delete();
    }
}
