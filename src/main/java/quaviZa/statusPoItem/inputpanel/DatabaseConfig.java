package quaviZa.statusPoItem.inputpanel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The engine's local key/value storage over DatabaseHelper's table. */
public final class DatabaseConfig {

    static final String TAG = "DatabaseConfig";
    static final String TABLE_NAME = "data";
    static final String KEY = "key";
    static final String VALUE = "value";

    private static final String DATABASE_NAME = "localstorage.db";

    private static SQLiteDatabase database;

    private DatabaseConfig() { }

    static String getDatabaseName() {
        return DATABASE_NAME;
    }

    public static void init(Context context) {
        database = new DatabaseHelper(context).getWritableDatabase();
    }

    public static void setItem(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, value);
        database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static String getItem(String key) {
        try (Cursor cursor = database.query(TABLE_NAME, new String[]{VALUE}, KEY + "=?", new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static void removeItem(String key) {
        database.delete(TABLE_NAME, KEY + "=?", new String[]{key});
    }

    public static void clear() {
        database.delete(TABLE_NAME, null, null);
    }

    public static void destroy() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
