/*
 * Opens favorites.db at schema version 1 and creates favorite_master on first open, with the image
 * path as primary key. isFavorite checks for a row with exactly that path.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites: table favorite_master, one row per image path relative to the assets.
 */
public final class FavoriteDbHelper extends SQLiteOpenHelper {
    public FavoriteDbHelper(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favorite_master (image_path TEXT PRIMARY KEY)");
    }

    /**
     * At version 1 no older schema exists, so there is nothing to migrate.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final boolean isFavorite(String path) {
        Cursor cursor = getReadableDatabase().query("favorite_master", null, "image_path=?", new String[]{path}, null, null, null);
        // The primary key keeps the count at 0 or 1. The finally block closes the cursor even if
        // counting throws.
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }
}
