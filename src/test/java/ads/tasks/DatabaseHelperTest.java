/*
 * Robolectric check that DatabaseHelper fills one table per message category from the bundled
 * shayari.json asset, each table holding that category's messages in file order under ids counted
 * from 1.
 */
package ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void everyCategoryTableHoldsTheMessagesOfTheDataFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject data = new JSONObject(new Scanner(context.getAssets().open("shayari.json"),
                "UTF-8").useDelimiter("\\A").next());
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        // The names SMSListFragment queries.
        String[] tables = {"bestwishes", "bewfashayari", "birthday", "friendship",
                "funnyshayari", "godshayri", "inspiration", "lifetips", "loveshayri", "memories",
                "others", "politics", "romantic", "sad", "sharab"};
        for (String table : tables) {
            JSONArray messages = data.getJSONArray(table);
            Cursor cursor = db.rawQuery("SELECT  * FROM " + table, null);
            // Each category must be non-empty, so a row count of zero cannot pass by matching an
            // empty array.
            assertTrue(table, messages.length() > 0);
            assertEquals(table, messages.length(), cursor.getCount());
            for (int i = 0; cursor.moveToNext(); i++) {
                // Ids start at 1 and follow array order: the message at index 0 has id 1.
                assertEquals(i + 1, cursor.getInt(cursor.getColumnIndex("id")));
                assertEquals(messages.getString(i),
                        cursor.getString(cursor.getColumnIndex("sms")));
            }
            cursor.close();
        }
        db.close();
    }
}
