/*
 * Handles a click in one of two ways, chosen by the mode fixed at construction: open a tapped
 * notification, or save a folder rename. The owner, payload and holder fields are untyped, and
 * each branch casts them to what it needs. Mode 0 expects a NotificationListAdapter, a
 * StatusBarNotification and a NotificationViewHolder; any other mode expects a FolderItem, an
 * EditText and a Dialog, and the wrong combination fails with ClassCastException on click. Both
 * branches change a shared list in LauncherData and then notify the matching adapter.
 */
package app.launcher.adapters;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import app.launcher.FolderItem;
import app.pkg.SystemHelper;
import data.LauncherData;

/**
 * Click handler with two modes:
 * <ul>
 *   <li>mode 0 — sends the notification's content intent and removes the notification from the list;</li>
 *   <li>any other mode — renames a folder shortcut in the database and in the in-memory list, then
 *   closes the dialog.</li>
 * </ul>
 */
public final class NotificationActionListener implements View.OnClickListener {
    private final int mode;

    private final Object owner;
    private final Object payload;
    private final Object holder;

    public NotificationActionListener(Object owner, Object payload, Object holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        switch (mode) {
            case 0: {
                StatusBarNotification statusBarNotification = (StatusBarNotification) this.payload;
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) this.holder;
                NotificationListAdapter launcherHost = (NotificationListAdapter) this.owner;
                try {
                    PendingIntent pendingIntent = statusBarNotification.getNotification().contentIntent;
                    // A notification without a content intent stays in the list, but the panels
                    // are still hidden below.
                    if (pendingIntent != null) {
                        launcherHost.context.startIntentSender(pendingIntent.getIntentSender(), null, 0, 0, 0);
                        // The removal is reached only after the send succeeds; a
                        // SendIntentException skips both removal and notify. Both lines read the
                        // same position, because the holder's adapter position does not change
                        // until the adapter is notified.
                        LauncherData.notifications.remove(notificationViewHolder.getAdapterPosition());
                        LauncherData.recentAdapter.notifyItemRemoved(notificationViewHolder.getAdapterPosition());
                    }
                } catch (IntentSender.SendIntentException e) {
                    Log.d("CheckErr", e.toString());
                }
                // Runs whether the intent was sent, missing or threw.
                SystemHelper.hidePanelsExcept("");
                return;
            }
            default: {
                String newName = ((EditText) this.payload).getText().toString();
                SQLiteOpenHelper dbHelper = LauncherData.dbHelper;
                ArrayList<FolderItem> shortcuts = LauncherData.shortcuts;
                // The folder is expected to be in LauncherData.shortcuts; its index there is
                // stored as number_shortcut and used again for the in-memory replacement.
                int index = shortcuts.indexOf((FolderItem) this.owner);
                String number = String.valueOf(index);
                String key = ((FolderItem) this.owner).packageName;
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                // The row is found by keyShortcutApp and every listed column is rewritten. For
                // example, a folder at index 2 with key K renamed to Games gets number_shortcut
                // "2", typeShortcutApp "Folder" and packageName "Games".
                contentValues.put("number_shortcut", number);
                contentValues.put("keyShortcutApp", key);
                contentValues.put("typeShortcutApp", "Folder");
                contentValues.put("packageName", newName);
                contentValues.put("userHandle", "");
                writableDatabase.update("data_shortcut", contentValues, "keyShortcutApp=?",
                        new String[]{String.valueOf(key)});
                writableDatabase.close();
                int setIndex = index;
                String tag = ((FolderItem) this.owner).className;
                String title = ((FolderItem) this.owner).type;
                Drawable drawable = ((FolderItem) this.owner).icon;
                String itemKey = ((FolderItem) this.owner).packageName;
                ApplicationInfo applicationInfo = ((FolderItem) this.owner).appInfo;
                // The old item is not changed here; a new FolderItem is built from its fields with
                // newName in the third argument and put at the same index.
                LauncherData.shortcuts.set(setIndex,
                        new FolderItem(title, drawable, newName, itemKey, tag, applicationInfo));
                // The dialog is dismissed only after both the database row and the list hold the
                // new name.
                LauncherData.desktopAdapter.notifyDataSetChanged();
                ((Dialog) this.holder).dismiss();
                return;
            }
        }

    }
}
