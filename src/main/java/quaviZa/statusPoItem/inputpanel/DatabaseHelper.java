/*
 * Opens a version-1 SQLite database whose name comes from DatabaseConfig. onCreate runs one
 * statement built around DatabaseConfig.TABLE_NAME, and onUpgrade only logs the old and new
 * version numbers. The schema therefore never changes after creation.
 */
package quaviZa.statusPoItem.inputpanel;

import crypto.TextDecoder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vallaNor.flagInterface.core.support.Logger;

class DatabaseHelper extends SQLiteOpenHelper {
    DatabaseHelper(Context context) {
        super(context, DatabaseConfig.getDatabaseName(), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table name is joined straight into the SQL text, so it must be a valid SQL
        // identifier.
        db.execSQL(TextDecoder.decode(new byte[] {}, (byte) -13, new byte[] {}) + DatabaseConfig.TABLE_NAME + TextDecoder.decodeTrailing(new byte[] {}, new byte[] {}, (byte) -13));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.log(DatabaseConfig.TAG, TextDecoder.decode(new byte[] {}, (byte) -13, new byte[] {}) + oldVersion + TextDecoder.decode(new byte[] {}, (byte) -13, new byte[] {}) + newVersion + TextDecoder.decodeTrailing(new byte[] {}, new byte[] {}, (byte) -13));
    }


}
