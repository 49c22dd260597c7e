/*
 * Checks navigation in MainActivity's container between the home fragment and the photo editor,
 * and the exit dialog shown on back at home. The banner's visibility follows which fragment is
 * shown. The back key and the editor's own back button both return home without opening the exit
 * dialog.
 */
package com.cyneto.photopeshayarilikhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import ads.tasks.PhotoEditFragment;

import com.cyneto.photopeshayarilikhe.activity.MainActivity;

import common.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void editorOpensFromHomeAndItsBackKeyReturnsHome() {
        ActivityController<MainActivity> controller = Screens.openEditor();
        MainActivity main = controller.get();
        PhotoEditFragment editor = Screens.editor(main);
        // The banner, a static view on MainActivity, is hidden while the editor is open and shown
        // again at home.
        assertEquals(View.GONE, MainActivity.adsBannerView.getVisibility());
        // The editor root must hold focus for the back key dispatched to it to reach its key
        // handling.
        assertTrue(editor.rootView.hasFocus());

        // Only a key-up is sent, so the editor must act on ACTION_UP.
        editor.rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals(View.VISIBLE, MainActivity.adsBannerView.getVisibility());

        // the title bar's back button leaves the editor the same way
        main.findViewById(R.id.btnStart).performClick();
        Screens.idle();
        Screens.editor(main).backButton.performClick();
        Screens.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // No exit dialog was ever created, so leaving the editor does not go through the home
        // screen's back handling.
        assertTrue(main.exitDialog == null);
    }

    @Test
    public void backAtHomeAsksBeforeLeaving() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "No" and close each dismiss the dialog and keep the activity open. Each round presses
        // back again, reopening the dialog, and only "yes" finishes the activity.
        int[] buttons = {R.id.btn_no, R.id.ivClose};
        for (int button : buttons) {
            main.onBackPressed();
            Dialog dialog = main.exitDialog;
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(main.isFinishing());
        }
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
