/*
 * Robolectric tests of the desktop grid, driven like a user would: touches, long presses and drops
 * sent straight to the grid's drag listener. Each test then checks both LauncherData.shortcuts and
 * the data_shortcut, data_folder and data_widget tables. Most tests call Start.launch a second
 * time to prove the stored rows bring the same layout back. A slot number indexes shortcuts, and
 * drop turns it into pixels from columnCount, cellWidth and cellHeight.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.os.UserHandle;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.AppEntry;
import app.launcher.FolderItem;
import app.launcher.adapters.RecentViewHolder;
import com.syrerio.win10launcherfree.Ui.SettingActivity;
import data.LauncherData;
import tracking.LaunchTracker;

/** The desktop grid, its folders, drag and drop, the long-press popups and widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DesktopTest {

    /** The touchable cell the grid's adapter makes for slot i. */
    private static View cell(int i) {
        // With no view to reuse, the adapter builds a cell bound to slot i outside any layout
        // pass. tile_container is the part that takes the touches.
        return LauncherData.desktopAdapter.getView(i, null, MainActivity.desktopGrid).findViewById(R.id.tile_container);
    }

    private static void touch(View view, int action) {
        // The point (1, 1) lies inside the cell, and the event goes straight to the view without
        // passing through a window.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    /** Drops the dragged view on desktop slot i through the grid's drag listener. */
    private static void drop(View dragged, int i) {
        // The listener is read from the grid's private listener info, because View has no public
        // getter for it.
        View.OnDragListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(MainActivity.desktopGrid, "mListenerInfo"), "mOnDragListener");
        // Aims one pixel into the slot's cell. With 5 columns and 100 by 120 cells, slot 7 is
        // column 2 and row 1, so x = 201 and y = 121.
        float x = (i % LauncherData.columnCount) * LauncherData.cellWidth + 1;
        float y = (i / LauncherData.columnCount) * LauncherData.cellHeight + 1;
        // The dragged view travels as local state, the way startDragAndDrop hands it to drag
        // listeners.
        DragEvent event = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setX(x).setY(y)
                .setLocalState(dragged).build();
        listener.onDrag(MainActivity.desktopGrid, event);
    }

    /** Long-presses the app at index i of the start menu's all-apps list, which starts its drag. */
    private static View dragFromStartMenu(int i) {
        RecyclerView.Adapter adapter = MainActivity.pinnedList.getAdapter();
        // The holder is created and bound by hand at index i, so its listeners exist without any
        // scrolling or layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(MainActivity.pinnedList, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        // The icon, not the pressed container, is what drop later passes as local state.
        View icon = ((RecentViewHolder) holder).icon;
        ((RecentViewHolder) holder).container.performLongClick();
        return icon;
    }

    private static int count(String sql, String... args) {
        // Returns the number of matching rows, and closes the cursor every time so repeated counts
        // leak nothing.
        Cursor cursor = LauncherData.dbHelper.getReadableDatabase().rawQuery(sql, args);
        int n = cursor.getCount();
        cursor.close();
        return n;
    }

    /** Long-presses empty desktop space and taps "new folder" in the home popup. */
    private static void newFolder(int emptySlot) {
        touch(cell(emptySlot), MotionEvent.ACTION_DOWN);
        // Idling 600 ms with the finger still down lets the long-press delay pass, and the popup
        // must then be visible.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, MainActivity.popupMenu.getVisibility());
        MainActivity.sideMenuRow14.performClick();
    }

    private static int slotOf(String packageName) {
        // Empty slots are null and are skipped. A result of -1 means the package has no desktop
        // slot.
        for (int i = 0; i < LauncherData.shortcuts.size(); i++) {
            FolderItem item = LauncherData.shortcuts.get(i);
            if (item != null && item.packageName.equals(packageName)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void appDraggedFromStartMenuKeepsItsSlotAfterRestart() throws Exception {
        Start.launch();
        AppEntry app = LauncherData.apps.get(1);
        // Slot columnCount + 2 is row 1, column 2 of the grid.
        int slot = LauncherData.columnCount + 2;
        drop(dragFromStartMenu(1), slot);
        assertEquals(app.packageName, LauncherData.shortcuts.get(slot).packageName);
        // The stored key is the package name followed by the user handle part, which is null for
        // the owner, so the row is found by slot and key together.
        assertEquals(1, count("SELECT * FROM data_shortcut WHERE number_shortcut=? AND keyShortcutApp=?",
                String.valueOf(slot), app.packageName + "null"));
        // Launching again rebuilds shortcuts from the table, so the slot and the type must come
        // from the stored row.
        Start.launch();
        assertEquals(slot, slotOf(app.packageName));
        assertEquals("Icon", LauncherData.shortcuts.get(slot).type);
    }

    @Test
    public void appAddedToHomeFromTaskbarPopupIsStoredAndRemovedFromItsIconPopup() throws Exception {
        MainActivity activity = Start.launch();
        String app = LauncherData.apps.get(0).packageName;
        // Pinning puts the app at the end of the taskbar, so the holder is bound to the last
        // index.
        tracking.LaunchTracker.add(LauncherData.apps.get(0), activity);
        RecyclerView.Adapter adapter = MainActivity.trayList.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(MainActivity.trayList, 0);
        adapter.bindViewHolder(holder, adapter.getItemCount() - 1);
        ((app.launcher.adapters.TrayViewHolder) holder).container.performLongClick();
        // Idling 1100 ms lets the long press and the popup it opens finish before the add-to-home
        // row is checked.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, MainActivity.startPanelItem7.getVisibility());
        MainActivity.startPanelItem7.performClick();
        // The slot is read back wherever the app landed and then checked in the table.
        int slot = slotOf(app);
        assertEquals(1, count("SELECT * FROM data_shortcut WHERE number_shortcut=? AND keyShortcutApp=?",
                String.valueOf(slot), app + "null"));
        Start.launch();
        assertEquals(slot, slotOf(app));
        touch(cell(slot), MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // sideMenuRow10 in the icon's home popup removes the icon from both the grid and the
        // table.
        MainActivity.sideMenuRow10.performClick();
        assertEquals(-1, slotOf(app));
        assertEquals(0, count("SELECT * FROM data_shortcut"));
    }

    @Test
    public void iconsSwapPlacesAndTheSwapIsStored() throws Exception {
        Start.launch();
        String a = LauncherData.apps.get(0).packageName;
        String b = LauncherData.apps.get(1).packageName;
        // Slots 0 and 1 receive the first two apps.
        drop(dragFromStartMenu(0), 0);
        drop(dragFromStartMenu(1), 1);
        // a start-menu app dropped on an occupied slot is refused
        drop(dragFromStartMenu(4), 0);
        // Slot 0 still holds a, so the refused drop changed nothing.
        assertEquals(a, LauncherData.shortcuts.get(0).packageName);
        View icon = cell(0);
        touch(icon, MotionEvent.ACTION_DOWN);
        // DOWN followed by MOVE on a placed icon starts its drag, so drop passes the desktop cell
        // itself.
        touch(icon, MotionEvent.ACTION_MOVE);
        // Dropping a desktop icon on an occupied slot swaps the two: b moves to 0 and a moves to
        // 1.
        drop(icon, 1);
        assertEquals(b, LauncherData.shortcuts.get(0).packageName);
        assertEquals(a, LauncherData.shortcuts.get(1).packageName);
        // moved onto an empty slot, the old one empties
        icon = cell(1);
        touch(icon, MotionEvent.ACTION_DOWN);
        drop(icon, 5);
        assertNull(LauncherData.shortcuts.get(1));
        // After relaunch b is in 0 and a is in 5, so both the swap and the later move were written
        // to the table.
        Start.launch();
        assertEquals(0, slotOf(b));
        assertEquals(5, slotOf(a));
    }

    @Test
    public void lockHomeSwitchInSettingsStopsDesktopChanges() throws Exception {
        Start.launch();
        String a = LauncherData.apps.get(0).packageName;
        drop(dragFromStartMenu(0), 0);
        // The typeIntent extra Systemrs opens the settings page that holds the lock switch.
        Intent intent = new Intent().putExtra("typeIntent", "Systemrs");
        Activity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        settings.findViewById(R.id.item_setting_switch_app_recent).performClick();
        assertTrue(LauncherData.lockHome);
        View icon = cell(0);
        touch(icon, MotionEvent.ACTION_DOWN);
        touch(icon, MotionEvent.ACTION_MOVE);
        // Trying to drag a locked icon shows a toast instead of starting the drag.
        assertEquals("Home Locked", ShadowToast.getTextOfLatestToast());
        drop(icon, 3);
        // The drop onto slot 3 moved nothing: slot 0 keeps a and slot 3 stays empty.
        assertEquals(a, LauncherData.shortcuts.get(0).packageName);
        assertNull(LauncherData.shortcuts.get(3));
        // the home popup still opens, but its "new folder" row is refused
        touch(cell(2), MotionEvent.ACTION_UP);
        newFolder(2);
        // No folder row was stored, so the refusal reached the table as well.
        assertEquals(0, count("SELECT * FROM data_shortcut WHERE typeShortcutApp='Folder'"));
        // the popup's lock row unlocks again
        MainActivity.sideMenuRow17.performClick();
        assertFalse(LauncherData.lockHome);
    }

    @Test
    public void newFoldersAreNamedInTurnStoredAndRestored() throws Exception {
        Start.launch();
        newFolder(0);
        // Folder names count up: the first is Folder (1) and the next is Folder (2).
        assertEquals("Folder (1)", LauncherData.shortcuts.get(0).label.toString());
        touch(cell(1), MotionEvent.ACTION_UP);
        newFolder(1);
        // slots are filled down the first column first
        int second = LauncherData.columnCount;
        assertEquals("Folder", LauncherData.shortcuts.get(second).type);
        assertEquals("Folder (2)", LauncherData.shortcuts.get(second).label.toString());
        // A folder row keeps its name in the packageName column, which is how this query finds it.
        assertEquals(1, count("SELECT * FROM data_shortcut WHERE typeShortcutApp='Folder' AND packageName='Folder (2)'"
                + " AND number_shortcut=?", String.valueOf(second)));
        // The relaunch restores both names from the table.
        Start.launch();
        assertEquals("Folder (1)", LauncherData.shortcuts.get(0).label.toString());
        assertEquals("Folder (2)", LauncherData.shortcuts.get(second).label.toString());
    }

    /** Keeps what the launcher asks LauncherApps to start. */
    @Implements(LauncherApps.class)
    public static class LaunchRecorder extends ShadowLauncherApps {
        /**
         * Static so the test can read what the shadow received. The test clears component between
         * its two checks.
         */
        static ComponentName component;
        static UserHandle user;

        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
            LaunchRecorder.component = component;
            LaunchRecorder.user = user;
        }
    }

    /** A tap on a desktop icon, or on an app in an open folder, starts that app's activity for this user. */
    @Test
    @Config(shadows = LaunchRecorder.class)
    public void tappedDesktopAndFolderAppsStartTheirActivity() throws Exception {
        Start.launch();
        AppEntry app = LauncherData.apps.get(3);
        drop(dragFromStartMenu(3), 2);
        View icon = cell(2);
        touch(icon, MotionEvent.ACTION_DOWN);
        // DOWN then UP with no MOVE is a tap, which launches the app.
        touch(icon, MotionEvent.ACTION_UP);
        assertEquals(new ComponentName(app.packageName, app.className), LaunchRecorder.component);
        // The launch targets the current user's handle.
        assertEquals(Process.myUserHandle(), LaunchRecorder.user);
        // Cleared so the second check can only pass through the tap inside the folder.
        LaunchRecorder.component = null;
        newFolder(0);
        touch(icon, MotionEvent.ACTION_DOWN);
        // Dropping the slot-2 icon onto the folder in slot 0 puts the app inside the folder.
        drop(icon, 0);
        View folder = cell(0);
        touch(folder, MotionEvent.ACTION_DOWN);
        // Tapping the folder opens its popup, whose grid adapter is used below.
        touch(folder, MotionEvent.ACTION_UP);
        RecyclerView.Adapter adapter = MainActivity.appGridList.getAdapter();
        // The first holder of the folder grid is the app just added.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(MainActivity.appGridList, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        touch(((app.launcher.adapters.GridFolderHolder) holder).container, MotionEvent.ACTION_DOWN);
        touch(((app.launcher.adapters.GridFolderHolder) holder).container, MotionEvent.ACTION_UP);
        assertEquals(new ComponentName(app.packageName, app.className), LaunchRecorder.component);
    }

    @Test
    public void appDroppedIntoFolderIsListedInItAndCanBeDraggedOut() throws Exception {
        Start.launch();
        newFolder(0);
        // A folder's id is its packageName, and data_folder rows point to it.
        String folderId = LauncherData.shortcuts.get(0).packageName;
        AppEntry app = LauncherData.apps.get(3);
        drop(dragFromStartMenu(3), 2);
        View icon = cell(2);
        touch(icon, MotionEvent.ACTION_DOWN);
        drop(icon, 0);
        // The app leaves its slot and its shortcut row, and a folder row keyed by package plus
        // null appears.
        assertNull(LauncherData.shortcuts.get(2));
        assertEquals(1, count("SELECT * FROM data_folder WHERE id_folder=? AND key_app_folder=?",
                folderId, app.packageName + "null"));
        assertEquals(0, count("SELECT * FROM data_shortcut WHERE keyShortcutApp=?", app.packageName + "null"));
        // a tap on the folder opens its popup listing the app
        View folder = cell(0);
        touch(folder, MotionEvent.ACTION_DOWN);
        touch(folder, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, MainActivity.appListPanel.getVisibility());
        assertEquals(1, MainActivity.appGridList.getAdapter().getItemCount());
        assertEquals(app, LauncherData.appItems.get(0));
        // dragging it from the folder popup onto the desktop takes it out of the folder
        RecyclerView.Adapter adapter = MainActivity.appGridList.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(MainActivity.appGridList, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        View inFolder = ((app.launcher.adapters.GridFolderHolder) holder).container;
        touch(inFolder, MotionEvent.ACTION_DOWN);
        drop(inFolder, 4);
        // Dropped at slot 4, the app is a desktop shortcut again and the folder table is empty.
        assertEquals(app.packageName, LauncherData.shortcuts.get(4).packageName);
        assertEquals(0, count("SELECT * FROM data_folder"));
    }

    @Test
    public void widgetIsPlacedStoredAndRemovedFromItsMenu() throws Exception {
        MainActivity activity = Start.launch();
        // Widgets loaded at launch are cleared, so the empty check at the end sees only this one.
        LauncherData.widgets.clear();
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.clock", "com.example.clock.Widget");
        // The shadow binds id 7 to the provider, so the app can look it up when the result
        // arrives.
        shadowOf(LauncherData.appWidgetManager).addBoundWidget(7, info);
        // The picker's result is delivered directly, carrying widget id 7.
        activity.onActivityResult(1234, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
        assertEquals(1, MainActivity.absoluteDesktop.getChildCount());
        assertEquals(1, count("SELECT * FROM data_widget WHERE data_appWidgetId=7 AND data_appWidgetPackge=?",
                "com.example.clock"));
        // a long press on the widget opens its menu; Remove deletes it
        View widget = MainActivity.absoluteDesktop.getChildAt(0);
        touch(widget, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The long press opened the widget menu; notificationTile is its row that removes the
        // widget.
        assertEquals(View.VISIBLE, MainActivity.screenTile.getVisibility());
        MainActivity.notificationTile.performClick();
        // Idling lets the posted removal work run before the checks.
        ShadowLooper.idleMainLooper();
        // The widget is gone from the view, from the table and from the in-memory list alike.
        assertEquals(0, MainActivity.absoluteDesktop.getChildCount());
        assertEquals(0, count("SELECT * FROM data_widget"));
        assertTrue(LauncherData.widgets.isEmpty());
    }

    /** Binds a widget of the package and places it as the widget picker's result does. */
    private static void placeWidget(MainActivity activity, int id, String packageName) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(packageName, packageName + ".Widget");
        // As installed, with the receiver the loader reads the widget's icon and label from.
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = packageName;
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.providerInfo.applicationInfo.packageName = packageName;
        shadowOf(LauncherData.appWidgetManager).addBoundWidget(id, info);
        activity.onActivityResult(1234, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
    }

    @Test
    public void widgetsComeBackAfterRestartUntilTheirAppIsRemoved() throws Exception {
        LaunchTracker.appChangedReceiver = null;
        MainActivity activity = Start.launch();
        placeWidget(activity, 7, "com.example.clock");
        placeWidget(activity, 8, "com.example.mail");
        // The second widget is long-pressed and dropped on slot 13, so its place differs from the
        // first.
        View moved = MainActivity.absoluteDesktop.getChildAt(1);
        moved.performLongClick();
        drop(moved, 13);
        // The first widget's layout and the moved widget's position are saved before relaunch to
        // compare afterwards.
        AbsoluteLayout.LayoutParams placed = (AbsoluteLayout.LayoutParams) MainActivity.absoluteDesktop.getChildAt(0).getLayoutParams();
        int movedX = (int) moved.getX(), movedY = (int) moved.getY();
        Start.launch();
        assertEquals(2, MainActivity.absoluteDesktop.getChildCount());
        AbsoluteLayout.LayoutParams first = (AbsoluteLayout.LayoutParams) MainActivity.absoluteDesktop.getChildAt(0).getLayoutParams();
        AbsoluteLayout.LayoutParams second = (AbsoluteLayout.LayoutParams) MainActivity.absoluteDesktop.getChildAt(1).getLayoutParams();
        // Restored widgets keep their position and size. The moved one keeps its new x and y, at
        // the same size as the first.
        assertEquals(List.of(placed.x, placed.y, placed.width, placed.height), List.of(first.x, first.y, first.width, first.height));
        assertEquals(List.of(movedX, movedY, placed.width, placed.height), List.of(second.x, second.y, second.width, second.height));
        // Makes sure the move really changed the position, so the restore check cannot pass on an
        // unmoved widget.
        assertTrue(movedX != placed.x || movedY != placed.y);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.example.mail");
        AppChangesTest.broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.mail");
        // Mail is also a start-menu app, so deliver waits for it to leave the list as the sign
        // that the removal ran.
        AppChangesTest.deliver("Mail", false);
        // Only the removed package's widget row is deleted; widget 7 stays.
        assertEquals(0, count("SELECT * FROM data_widget WHERE data_appWidgetId=8"));
        assertEquals(1, count("SELECT * FROM data_widget WHERE data_appWidgetId=7"));
    }
}
