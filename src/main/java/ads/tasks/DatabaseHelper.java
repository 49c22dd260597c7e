/*
 * On first open, SQLiteOpenHelper calls onCreate, which reads the whole JSON asset, creates a
 * table for each name in TABLES and inserts each string of the matching array as one row. On a
 * version change, onUpgrade drops every table and rebuilds them, so rows added at runtime are
 * lost. Any read or parse error becomes a RuntimeException, which rolls back the transaction
 * SQLiteOpenHelper wraps around onCreate.
 */
package ads.tasks;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Scanner;

/**
 * The local message database: one table per category (id, sms), filled from assets/shayari.json
 * when it is created.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /** The category tables, as SMSListFragment names them. */
    public static final String[] TABLES = {
        "bestwishes", "bewfashayari", "birthday", "friendship", "funnyshayari", "godshayri",
        "inspiration", "lifetips", "loveshayri", "memories", "others", "politics", "romantic",
        "sad", "sharab"
    };

    public Context context;

    public DatabaseHelper(Context context) {
        // Version 1; raising it makes SQLiteOpenHelper call onUpgrade on existing databases.
        super(context, "shayari.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // file as one string.
            JSONObject data = new JSONObject(
                    new Scanner(context.getAssets().open("shayari.json"), "UTF-8")
                            .useDelimiter("\\A").next());
            for (String table : TABLES) {
                db.execSQL("CREATE TABLE " + table
                        + " (id INTEGER PRIMARY KEY AUTOINCREMENT, sms TEXT)");
                // getJSONArray throws when the file has no array for a table name, which aborts
                // the whole creation.
                JSONArray messages = data.getJSONArray(table);
                for (int i = 0; i < messages.length(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("sms", messages.getString(i));
                    db.insert(table, null, values);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Drops the tables and creates them again from the data file. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
