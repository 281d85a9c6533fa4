/*
 * Rebuilds LauncherData.shortcuts and the lists of launcher apps as an AsyncTask in three steps.
 * onPreExecute runs on the UI thread: it shows the overlay, resets shortcuts to columnCount times
 * rowCount null slots, reloads folderEntries from the data_shortcut table and queries launcher
 * activities and widget providers. doInBackground turns each activity into an AppEntry, sorts it
 * into apps or otherApps and places the matching folder entries into shortcuts slots.
 * onPostExecute starts a LoaderThread with this task and 1. The lists apps, otherApps and
 * widgetGroups are made fresh in onPreExecute and set to null on cancel.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;

import data.LauncherData;
import load.LoaderThread;
import util.Strings;
import app.work.MultiWrapper;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutLoader extends AsyncTask {

    /**
     * Filled by the query in onPreExecute and walked in doInBackground; it stays null until
     * onPreExecute runs.
     */
    public List activities;
    public Intent launchIntent;
    public ArrayList apps;
    public ArrayList otherApps;
    public ArrayList widgetGroups;
    public List widgetProviders;

    @Override
    public final Object doInBackground(Object[] objects) {
        for (ResolveInfo info : (List<ResolveInfo>) activities) {
            AppEntry appEntry = new AppEntry(MainActivity.packageManager, info);
            String pkg = appEntry.packageName;
            // An entry whose package name Strings.isSame matches with the literal "null" goes to
            // otherApps instead of apps.
            if (!Strings.isSame(pkg, "null")) {
                this.apps.add(appEntry);
                // Slots are filled only when the database helper and the shortcuts list exist and
                // MultiWrapper.hasShortcut reports no shortcut for this package with "null".
                if (LauncherData.dbHelper != null && LauncherData.shortcuts != null && !MultiWrapper.hasShortcut(pkg, "null")) {
                    // The first folder entry whose key equals the package name plus "null" (pkg
                    // gives pkgnull) sets the slot; the break stops there, so later entries with
                    // the same key are ignored.
                    for (int i = 0; i < LauncherData.folderEntries.size(); i++) {
                        if (LauncherData.folderEntries.get(i).key.equals(pkg + "null")) {
                            FolderItem folderItem;
                            // A Folder entry becomes an item built from its stored data and key,
                            // with no icon; any other type becomes an icon item built from the
                            // AppEntry.
                            if (LauncherData.folderEntries.get(i).type.equals("Folder")) {
                                folderItem = new FolderItem("Folder", null, LauncherData.folderEntries.get(i).data, LauncherData.folderEntries.get(i).key, null, null);
                            } else {
                                folderItem = new FolderItem("Icon", appEntry.icon, appEntry.label, appEntry.packageName, appEntry.className, appEntry.applicationInfo);
                            }
                            // The position text is parsed as the slot index; text that is not a
                            // number throws NumberFormatException, and an index outside 0 to
                            // maxSlots minus 1 throws IndexOutOfBoundsException. For example, 4
                            // columns by 5 rows allow 0 to 19.
                            LauncherData.shortcuts.set(Integer.parseInt(LauncherData.folderEntries.get(i).position), folderItem);
                            break;
                        }
                    }
                }
            } else {
                this.otherApps.add(appEntry);
            }
        }
        return null;
    }

    @Override
    public final void onCancelled() {
        // Sets to null the three lists made in onPreExecute before the superclass handles the
        // cancel.
        this.otherApps = null;
        this.widgetGroups = null;
        this.apps = null;
        super.onCancelled();
    }

    @Override
    public final void onPostExecute(Object object) {
        // onPostExecute runs on the UI thread; the next step goes to a new LoaderThread that gets
        // this task and 1.
        Thread thread = new LoaderThread(this, 1);
        thread.start();
    }

    @Override
    public final void onPreExecute() {
        if (LauncherData.loggedIn) {
            MainActivity.mainOverlayTitle.setText("Welcome");
        } else {
            MainActivity.mainOverlayTitle.setText("Login");
        }
        MainActivity.mainOverlayFooter.setVisibility(View.GONE);
        // The wallpaper is set only for a non-empty backgroundLink, parsed as a Uri;
        // backgroundLink must not be null, or isEmpty throws.
        if (!LauncherData.backgroundLink.isEmpty()) {
            MainActivity.wallpaperImage.setImageURI(Uri.parse(LauncherData.backgroundLink));
        }
        MainActivity.mainOverlay.setVisibility(View.VISIBLE);
        // The lists are made fresh on each run, and they must exist before doInBackground adds to
        // apps and otherApps.
        otherApps = new ArrayList<>();
        widgetGroups = new ArrayList<>();
        apps = new ArrayList<>();
        /* Load shortcuts */
        int maxSlots = LauncherData.columnCount * LauncherData.rowCount;
        // Refills shortcuts with maxSlots nulls, so 4 columns by 5 rows give 20 empty slots, and
        // doInBackground can then put entries in place with set by position instead of add.
        if (LauncherData.shortcuts != null) {
            LauncherData.shortcuts.clear();
            for (int i1 = 0; i1 < maxSlots; i1++) {
                LauncherData.shortcuts.add(null);
            }
        }
        // Cleared before reading, so entries from an earlier run are neither kept nor doubled.
        LauncherData.folderEntries.clear();
        SQLiteOpenHelper dbHelper = LauncherData.dbHelper;
        // Rows gather in a local list and reach folderEntries in one addAll after the cursor is
        // closed.
        ArrayList records = new ArrayList<>();
        // Columns 0 to 4 of each row become FolderEntry arguments in order. An empty table
        // leaves folderEntries empty.
        Cursor cursor = dbHelper.getWritableDatabase().rawQuery("SELECT  * FROM data_shortcut", null);
        if (cursor.moveToFirst()) {
            do {
                records.add(new FolderEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        LauncherData.folderEntries.addAll(records);
        // The activities that answer MAIN with category LAUNCHER are queried here on the UI
        // thread, before the background step turns them into AppEntry objects.
        launchIntent = new Intent("android.intent.action.MAIN", null);
        launchIntent.addCategory("android.intent.category.LAUNCHER");
        activities = MainActivity.packageManager.queryIntentActivities(launchIntent, 0);
        // The installed widget providers are read as well and kept in widgetProviders.
        widgetProviders = LauncherData.appWidgetManager.getInstalledProviders();
        super.onPreExecute();
    }

}
