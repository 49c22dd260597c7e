/*
 * Robolectric tests of the shayari path: a message picked through the category and message screens
 * ends up as a text sticker on the photo, and each category's message list mirrors its own
 * database table. The first test drives MainActivity's editor, then builds CategoryFragment and
 * SMSListFragment as activities by hand, since Robolectric only records the intents that would
 * start them, and pauses and resumes MainActivity to play the return. Both tests share static
 * state: AppConstants.categoryPosition picks the table, and SMSListFragment.smsList holds the rows
 * read, so smsList is only meaningful once a list has been built.
 */
package com.cyneto.photopeshayarilikhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import ads.tasks.AppConstants;
import ads.tasks.DatabaseHelper;
import ads.tasks.PhotoEditFragment;
import ads.tasks.TextSticker;

import com.cyneto.photopeshayarilikhe.activity.MainActivity;
import com.cyneto.photopeshayarilikhe.fragment.CategoryFragment;
import com.cyneto.photopeshayarilikhe.fragment.SMSListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShayariTest {

    @Test
    public void chosenMessageLandsOnThePhoto() {
        ActivityController<MainActivity> controller = Screens.openEditor();
        PhotoEditFragment editor = Screens.editor(controller.get());
        // Tapping the shayari option must start CategoryFragment; the started screen is checked by
        // class name only.
        editor.shayariLayout.performClick();
        assertEquals(CategoryFragment.class.getName(), Screens.nextScreen(controller.get()));
        CategoryFragment categories = Robolectric.buildActivity(CategoryFragment.class).setup().get();
        // Fifteen category tiles, one per table listed in the second test.
        assertEquals(15, categories.mGridRecyclerView.getAdapter().getItemCount());
        // Picking tile 0 must open the message list, whose title then reads Love Shayari, the
        // first category.
        PhotoEditorTest.clickItem(categories.mGridRecyclerView, 0);
        assertEquals(SMSListFragment.class.getName(), Screens.nextScreen(categories));

        SMSListFragment list = Robolectric.buildActivity(SMSListFragment.class).setup().get();
        assertEquals("Love Shayari", ((TextView) list.findViewById(R.id.tvbar_title)).getText().toString());
        // the messages are read whole and the database is closed again
        assertNull(ReflectionHelpers.getField(list.dbHelper, "mDatabase"));
        // The text of row 1 is read before its click so the sticker can be matched to it
        // afterwards.
        String message = SMSListFragment.smsList.get(1).text;
        PhotoEditorTest.clickItem(list.recyclerView, 1);
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Both flags together hand the intent to the MainActivity already running instead of
        // stacking a new one, which is why the test resumes the existing controller rather than
        // building another.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());

        // The pause and resume play the return to the editor; the sticker is expected as the last
        // child only after it, with AppConstants.hasPendingText cleared by then.
        controller.pause().resume();
        TextSticker sticker = (TextSticker) editor.stickerRoot.getChildAt(editor.stickerRoot.getChildCount() - 1);
        assertEquals(message, sticker.label.getText().toString());
        assertFalse(AppConstants.hasPendingText);
    }

    @Test
    public void eachCategoryListsItsOwnTableAndAnEmptyTableListsNothing() {
        // Table order follows category positions 0 to 14, so position 2 is sad, the table emptied
        // below.
        String[] tables = {"loveshayri", "romantic", "sad", "friendship", "sharab", "bewfashayari", "birthday",
                "funnyshayari", "godshayri", "inspiration", "lifetips", "memories", "bestwishes", "politics", "others"};
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (int position = 0; position < tables.length; position++) {
            AppConstants.categoryPosition = position;
            // Built only for its side effect of filling the static smsList from the table at
            // categoryPosition.
            Robolectric.buildActivity(SMSListFragment.class).setup();
            Cursor rows = db.rawQuery("SELECT sms FROM " + tables[position], null);
            // The table name is the failure message, telling which category differed.
            assertEquals(tables[position], rows.getCount(), SMSListFragment.smsList.size());
            while (rows.moveToNext()) {
                // Rows must come in table order: cursor row n matches smsList entry n.
                assertEquals(rows.getString(0), SMSListFragment.smsList.get(rows.getPosition()).text);
            }
            rows.close();
        }
        // With every row of sad deleted, a rebuilt list must show zero items rather than fail.
        db.delete("sad", null, null);
        AppConstants.categoryPosition = 2;
        SMSListFragment list = Robolectric.buildActivity(SMSListFragment.class).setup().get();
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
        db.close();
    }
}
