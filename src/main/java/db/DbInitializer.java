/*
 * Creates the shared SQLiteOpenHelper whose database UserDataStore's DAOs open, so init must run
 * before any of them. A later call with the same application context keeps the existing helper. A
 * new database gets two tables of the same shape, user and legacy_user, each row holding one
 * user's JSON keyed by user_id.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the app database ("qianfan.db") with the current and the legacy user table. */
public class DbInitializer {
    static SQLiteOpenHelper helper;
    private static Context appContext;

    public static synchronized void init(Context context) {
        if (helper != null && appContext == context.getApplicationContext()) {
            return;
        }
        appContext = context.getApplicationContext();
        // Built on the application context, so the helper does not keep an activity alive.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "qianfan.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE user (user_id INTEGER PRIMARY KEY, json TEXT NOT NULL)");
                db.execSQL("CREATE TABLE legacy_user (user_id INTEGER PRIMARY KEY, json TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
