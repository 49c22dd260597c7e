/*
 * Covers the screens after saving. ShareActivity shows the saved picture and shares it through the
 * app's FileProvider, and its album and back buttons return to MainActivity. The album path goes
 * on to FullScreenActivity, which pages through ImageRepository's list. AppConstants.returnToMain
 * links the share screen to the next MainActivity, which clears it. The last test checks
 * TestActivity's single TextSticker.
 */
package com.cyneto.photopeshayarilikhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import ads.tasks.AppConstants;
import ads.tasks.TextSticker;

import androidx.core.content.FileProvider;

import com.cyneto.photopeshayarilikhe.activity.FullScreenActivity;
import com.cyneto.photopeshayarilikhe.activity.MainActivity;
import com.cyneto.photopeshayarilikhe.activity.ShareActivity;
import com.cyneto.photopeshayarilikhe.activity.TestActivity;
import com.karumi.dexter.DexterActivity;

import common.ImageRepository;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareAndPhotosTest {

    @Test
    public void savedPictureIsSharedAndPagedThroughInMyPhotos() throws Exception {
        // Creates the FileProvider from the manifest's provider entry and its meta-data, so
        // content uris for saved files can be built and resolved.
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.cyneto.photopeshayarilikhe.provider", PackageManager.GET_META_DATA));
        MainActivity main = Screens.openEditor().get();
        Screens.editor(main).doneButton.performClick();
        // 2600 ms covers the save's 500 ms and 2000 ms steps.
        Screens.advance(2600);
        File saved = new File(AppConstants.shareImagePath);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertSame(AppConstants.shareBitmap, ((BitmapDrawable) share.imageView.getDrawable()).getBitmap());
        share.shareButton.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The uri names the saved file under the provider's "files" path, and the provider reports
        // its type as image/jpeg.
        assertEquals("content://com.cyneto.photopeshayarilikhe.provider/files/" + saved.getName(), uri.toString());
        assertEquals("image/jpeg", share.getContentResolver().getType(uri));

        share.albumButton.performClick();
        assertTrue(share.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.nextScreen(share));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The new home screen consumes the flag the album button set and starts
        // FullScreenActivity.
        assertFalse(AppConstants.returnToMain);
        assertEquals(FullScreenActivity.class.getName(), Screens.nextScreen(home));

        FullScreenActivity photos = Robolectric.buildActivity(FullScreenActivity.class).setup().get();
        // The pager holds every listed path and opens on the greatest one in string order.
        String newest = Collections.max(ImageRepository.imagePaths);
        assertEquals(ImageRepository.imagePaths.size(), photos.viewPager.getAdapter().getCount());
        assertEquals(newest, ImageRepository.imagePaths.get(photos.viewPager.getCurrentItem()));
        assertTrue(ImageRepository.imagePaths.contains(saved.getPath()));

        // once storage access is settled the list is read again from the folder
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int count = ImageRepository.imagePaths.size();
        ImageRepository.imagePaths.clear();
        // The permission request started DexterActivity. Building it from that intent lets the
        // check finish, and idling runs the callback that reloads the list.
        Intent dexter = shadowOf(photos).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        Screens.idle();
        assertEquals(count, ImageRepository.imagePaths.size());
        saved.delete();
    }

    @Test
    public void backFromShareReturnsHome() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.backButton.performClick();
        assertTrue(share.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.nextScreen(share));
        // Back goes to MainActivity without setting returnToMain, unlike the album button.
        assertFalse(AppConstants.returnToMain);
    }

    @Test
    public void testScreenShowsOneStickerThatATapSettles() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The screen holds exactly one sticker, with a fixed label and id 1000; clicking it hides
        // its delete button.
        assertEquals(1, test.rootLayout.getChildCount());
        TextSticker sticker = (TextSticker) test.rootLayout.getChildAt(0);
        assertEquals("Hello i am TextSticker0", sticker.label.getText().toString());
        assertEquals(1000, sticker.getId());
        sticker.performClick();
        assertEquals(View.GONE, sticker.deleteButton.getVisibility());
    }
}
