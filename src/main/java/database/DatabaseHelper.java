/*
 * Owns the SQLite schema and the launcher's single-row writes: each write method opens the
 * writable database, runs one insert or delete, and closes it. Reads go through appsOf, which maps
 * a query's first column to installed AppEntry objects from LauncherData.apps, so that list must
 * be loaded first. Deletes match on a key column, so every row sharing the key is removed at once.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.launcher.AppEntry;
import data.LauncherData;

import java.util.ArrayList;

/**
 * The launcher's database: desktop slots (data_shortcut), folder members (data_folder), desktop
 * widgets (data_widget), taskbar pins (data_taskbar) and start-menu pins (data_start). Keys of apps
 * are the package name followed by the user handle text, e.g. "com.example.mailnull".
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs only when the database file is first created; later opens reuse the existing tables as
     * they are.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: the loaders read SELECT * by index.
        db.execSQL("CREATE TABLE data_shortcut (number_shortcut TEXT, keyShortcutApp TEXT, "
                + "typeShortcutApp TEXT, packageName TEXT, userHandle TEXT)");
        db.execSQL("CREATE TABLE data_folder (id_folder TEXT, key_app_folder TEXT)");
        db.execSQL("CREATE TABLE data_widget (data_appWidgetId INTEGER, data_appWidgetPackge TEXT, "
                + "data_spanX INTEGER, data_spanY INTEGER, data_localX INTEGER, data_localY INTEGER)");
        // The AUTOINCREMENT id rises with each insert, so it records the order in which apps were
        // pinned.
        db.execSQL("CREATE TABLE data_taskbar (id INTEGER PRIMARY KEY AUTOINCREMENT, packageName TEXT)");
        // No key column here; rowid order is the pin order that getShortcuts relies on.
        db.execSQL("CREATE TABLE data_start (packageName TEXT, userHandle TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Deletes the desktop slot row with this key (an app key or a folder id). */
    public void deleteShortcut(String key) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row with this key, so a duplicate slot row goes too.
        db.delete("data_shortcut", "keyShortcutApp=?", new String[]{key});
        db.close();
    }

    /** Takes the app with this key out of its folder. */
    public void deleteFolder(String appKey) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("data_folder", "key_app_folder=?", new String[]{appKey});
        db.close();
    }

    /** Pins an app to the start menu. */
    public void addShortcut(String packageName, String userHandle) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("packageName", packageName);
        values.put("userHandle", userHandle);
        // Nothing checks for duplicates: pinning the same app twice stores two rows, and
        // getShortcuts then returns it twice.
        db.insert("data_start", null, values);
        db.close();
    }

    /** Unpins the app with this key from the start menu. */
    public void deleteWidgetFolder(String key) {
        SQLiteDatabase db = getWritableDatabase();
        // Compares the two columns joined with ||, which gives the app-key shape: packageName
        // "com.example.mail" and userHandle text "null" match "com.example.mailnull". A row whose
        // userHandle is SQL NULL joins to NULL and never matches.
        db.delete("data_start", "packageName || userHandle = ?", new String[]{key});
        db.close();
    }

    /** The installed apps pinned to the start menu, in pinning order. */
    public ArrayList<AppEntry> getShortcuts() {
        // rowid normally grows with each insert, so ORDER BY rowid returns pins oldest first.
        return appsOf("SELECT packageName FROM data_start ORDER BY rowid");
    }

    /** Pins an app to the taskbar, after the apps pinned before it. */
    public void addTaskbar(String packageName) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("packageName", packageName);
        db.insert("data_taskbar", null, values);
        db.close();
    }

    public void deleteTaskbar(String packageName) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("data_taskbar", "packageName=?", new String[]{packageName});
        db.close();
    }

    /** Stores a widget placed on the desktop. */
    public void addWidget(int appWidgetId, String packageName, int spanX, int spanY, int localX, int localY) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("data_appWidgetId", appWidgetId);
        values.put("data_appWidgetPackge", packageName);
        values.put("data_spanX", spanX);
        values.put("data_spanY", spanY);
        values.put("data_localX", localX);
        values.put("data_localY", localY);
        // appWidgetId is not a key, so storing the same id again adds a second row.
        db.insert("data_widget", null, values);
        db.close();
    }

    /** Matches the package names the query returns against the installed apps. */
    private ArrayList<AppEntry> appsOf(String sql) {
        ArrayList<AppEntry> apps = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, null);
        // Each returned package name takes the first installed app with that name. A name with no
        // installed app is skipped, so an uninstalled pin drops out of the result while its row
        // stays.
        while (cursor.moveToNext()) {
            for (AppEntry app : LauncherData.apps) {
                if (app.packageName.equals(cursor.getString(0))) {
                    apps.add(app);
                    break;
                }
            }
        }
        cursor.close();
        return apps;
    }
}
