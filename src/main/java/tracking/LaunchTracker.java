/*
 * Static helpers over shared LauncherData lists. Each change edits a list, mirrors taskbar pins to
 * dbHelper and then refreshes the adapter that shows the list. The receiver and filter fields are
 * only stored here; nothing in this class registers them. The methods call notifyDataSetChanged,
 * so they belong on the UI thread.
 */
package tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.provider.Settings;

import app.launcher.AppEntry;
import app.launcher.StringTriple;
import data.LauncherData;

import java.util.Locale;

/**
 * Keeps track of launched and taskbar-pinned apps, runs the search panel's searches and holds the
 * system broadcast receivers the launcher registers.
 */
public final class LaunchTracker {
    /**
     * Each receiver is paired with the filter named after it. All twelve start null and are set
     * from outside this class.
     */
    public static BroadcastReceiver appChangedReceiver;
    public static IntentFilter appChangedFilter;
    public static BroadcastReceiver ringerReceiver;
    public static IntentFilter ringerModeFilter;
    public static BroadcastReceiver networkReceiver;
    public static IntentFilter networkFilter;
    public static BroadcastReceiver bluetoothReceiver;
    public static IntentFilter bluetoothFilter;
    public static BroadcastReceiver locationReceiver;
    public static IntentFilter locationFilter;
    public static BroadcastReceiver batteryReceiver;
    public static IntentFilter batteryFilter;

    private LaunchTracker() {
    }

    /** Puts a launched app first in the running-tasks list. */
    public static void recordLaunch(AppEntry app) {
        // Removing by package first keeps one entry per app. Launching B with [A,B,C] gives [A,C]
        // and then [B,A,C].
        LauncherData.runningTasks.removeIf(task -> task.packageName.equals(app.packageName));
        LauncherData.runningTasks.add(0, app);
        if (LauncherData.runningTaskAdapter != null) {
            LauncherData.runningTaskAdapter.notifyDataSetChanged();
        }
    }

    /** Lists the apps whose label contains the query, ignoring case. */
    public static void searchApps(String query) {
        // Locale.ROOT makes the lower-casing independent of the device language, so the match does
        // not change with the locale.
        String needle = query.toLowerCase(Locale.ROOT);
        // Results are rebuilt on every call, in the order of LauncherData.apps.
        LauncherData.primarySearchItems.clear();
        for (AppEntry app : LauncherData.apps) {
            if (app.label.toLowerCase(Locale.ROOT).contains(needle)) {
                LauncherData.primarySearchItems.add(app);
            }
        }
        // This adapter is not null-checked, so the search list must exist before a search runs.
        LauncherData.primarySearchAdapter.notifyDataSetChanged();
    }

    /** Lists the contacts whose name or number contains the query, ignoring case. */
    public static void searchContacts(String query) {
        String needle = query.toLowerCase(Locale.ROOT);
        LauncherData.secondarySearchItems.clear();
        for (StringTriple contact : LauncherData.contacts) {
            // A contact matches on path or on value. Only path is lowercased before the compare.
            if (String.valueOf(contact.path).toLowerCase(Locale.ROOT).contains(needle)
                    || String.valueOf(contact.value).contains(needle)) {
                LauncherData.secondarySearchItems.add(contact);
            }
        }
        LauncherData.secondarySearchAdapter.notifyDataSetChanged();
    }

    /** Whether the user has given this app notification access. */
    public static boolean isNotificationListenerEnabled(Context context) {
        // The secure setting lists the enabled listener components, and a substring check on the
        // package name matches any listener of this app. It is null when nothing was ever enabled.
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return listeners != null && listeners.contains(context.getPackageName());
    }

    /** Whether the app is pinned to the taskbar. */
    public static boolean isTracked(String packageName) {
        // Linear scan of trayItems: an app counts as pinned by its package name alone.
        for (AppEntry app : LauncherData.trayItems) {
            if (app.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Pins an app to the end of the taskbar. */
    public static void add(AppEntry app, Context context) {
        // The check keeps one taskbar entry per package, so pinning twice changes neither the list
        // nor the table.
        if (!isTracked(app.packageName)) {
            LauncherData.trayItems.add(app);
            LauncherData.dbHelper.addTaskbar(app.packageName);
            LauncherData.trayAdapter.notifyDataSetChanged();
        }
    }

    /** Unpins an app from the taskbar. */
    public static void remove(String packageName, Object userHandle) {
        // Every entry with the package is removed. The table row is deleted even when the app was
        // not pinned.
        LauncherData.trayItems.removeIf(app -> app.packageName.equals(packageName));
        LauncherData.dbHelper.deleteTaskbar(packageName);
        LauncherData.trayAdapter.notifyDataSetChanged();
    }
}
