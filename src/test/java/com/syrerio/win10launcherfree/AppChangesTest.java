/*
 * Robolectric tests of package add and remove broadcasts. Each test installs or deletes a package
 * in the shadow package manager, sends the matching broadcast, and then waits in deliver until the
 * launcher's background work reaches the main looper. The helpers are static because DesktopTest
 * uses them as well.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.launcher.FolderItem;
import app.launcher.AppEntry;
import app.work.MultiWrapper;
import data.LauncherData;
import tracking.LaunchTracker;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AppChangesTest {

    /** An uninstalled app leaves the start menu, the settings app list, its letter, Start pins, taskbar and desktop. */
    @Test
    public void removedAppDisappears() throws Exception {
        // Set to null before launch so no receiver left from an earlier test stays in the static
        // field.
        LaunchTracker.appChangedReceiver = null;
        Start.launch();
        // Pinning two apps and copying each taskbar entry to the desktop gives Notes a pin and a
        // shortcut to lose, while Chrome keeps its own.
        TaskbarTest.pin("com.example.notes");
        TaskbarTest.pin("com.example.chrome");
        for (AppEntry app : LauncherData.trayItems) {
            // Each desktop item is built from the taskbar entry's own fields, with type Icon.
            MultiWrapper.addShortcut(new FolderItem("Icon", app.icon, app.label, app.packageName, app.className, app.applicationInfo));
        }
        assertEquals(2, LauncherData.shortcuts.stream().filter(item -> item != null).count());
        // The package is deleted before the broadcast is sent, so a reload from the package
        // manager no longer finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.example.notes");
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.notes");
        deliver("Notes", false);
        // Notes has left both app lists, and the lists keep their label order.
        assertEquals(List.of("Camera", "Chrome", "Launcher", "Mail", "Maps"), StartMenuTest.labels(LauncherData.apps));
        assertEquals(List.of("Camera", "Chrome", "Launcher", "Mail", "Maps"), StartMenuTest.labels(LauncherData.appList));
        // The letter index loses N because no remaining label starts with it: Camera and Chrome
        // give C, Launcher gives L, Mail and Maps give M.
        assertEquals(List.of("C", "L", "M"), LauncherData.tileItems);
        assertEquals(List.of("Chrome"), TaskbarTest.tray());
        // The taskbar adapter shows the shortened list, not just the data.
        assertEquals(1, MainActivity.trayList.getAdapter().getItemCount());
        assertEquals(1, LauncherData.shortcuts.stream().filter(item -> item != null).count());
        // Only Chrome's shortcut row is left in the table.
        assertEquals(1, DatabaseUtils.queryNumEntries(LauncherData.dbHelper.getReadableDatabase(), "data_shortcut"));
        // Removing Chrome as well empties the folder rows, the shortcuts and the taskbar.
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.chrome");
        deliver("Chrome", false);
        assertEquals(0, LauncherData.shortcutItems.size());
        assertEquals(0, LauncherData.dbHelper.getShortcuts().size());
        // The second removed app's stored desktop row goes too.
        assertEquals(0, DatabaseUtils.queryNumEntries(LauncherData.dbHelper.getReadableDatabase(), "data_shortcut"));
        assertEquals(0, LauncherData.trayItems.size());
    }

    /** A newly installed app shows in the start menu list and the settings app list, in label order. */
    @Test
    public void addedAppAppears() throws Exception {
        LaunchTracker.appChangedReceiver = null;
        Start.launch();
        // Dialer sorts between Chrome and Launcher, so finding it at index 2 shows the list was
        // sorted again and not just appended to.
        install("com.example.dialer", "Dialer");
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.dialer");
        deliver("Dialer", true);
        assertEquals(List.of("Camera", "Chrome", "Dialer", "Launcher", "Mail", "Maps", "Notes"), StartMenuTest.labels(LauncherData.apps));
        assertEquals(List.of("Camera", "Chrome", "Dialer", "Launcher", "Mail", "Maps", "Notes"), StartMenuTest.labels(LauncherData.appList));
        // pinnedList shows seven apps: the six from launch plus Dialer.
        assertEquals(7, MainActivity.pinnedList.getAdapter().getItemCount());
    }

    static void broadcast(String action, String packageName) {
        // The package:<name> data URI is how the broadcast names the package.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
    }

    /** Lets the receiver's thread or task post its result until the label is (or is not) listed. */
    static void deliver(String label, boolean listed) throws InterruptedException {
        // Polls up to 200 rounds at 25 ms, about five seconds, and stops once the label's presence
        // matches listed.
        for (int i = 0; i < 200 && StartMenuTest.labels(LauncherData.apps).contains(label) != listed; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Eight more rounds give follow-up posts, such as redraws and table updates after the list
        // change, time to run.
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Fails the test if the wait ran out before the list changed.
        assertEquals(listed, StartMenuTest.labels(LauncherData.apps).contains(label));
    }

    /** Installs a launchable app in Robolectric's package manager, as Start does. */
    static void install(String packageName, String label) {
        Application application = RuntimeEnvironment.getApplication();
        // A package alone is not launchable. The launcher query finds only the activity with a
        // MAIN and LAUNCHER filter, so that filter is added below.
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        shadowOf(application.getPackageManager()).installPackage(packageInfo);
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        ActivityInfo activity = shadowOf(application.getPackageManager()).addActivityIfNotPresent(component);
        // Both the application and the activity carry the label, so either lookup gives the same
        // name.
        activity.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(component, filter);
    }
}
