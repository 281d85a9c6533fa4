/*
 * Robolectric tests of the taskbar: its two buttons, pinning apps to the tray and drag-reordering
 * the tray. Pinning goes through pin, which fakes a finished long press on an app from
 * LauncherData.apps and clicks the popup's pin entry. tray then reads LauncherData.trayItems back
 * as labels. The reorder test reaches the tray's ItemTouchHelper callback by reflection, drives a
 * drag by hand and reads the saved order from the data_taskbar table.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.launcher.AppEntry;
import app.launcher.LauncherTouchListener;
import app.launcher.LongPressTimer;
import data.LauncherData;

/**
 * Same landscape mdpi screen as SystemStateTest, so one dp is one pixel when the tray is measured.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TaskbarTest {

    /** The taskbar's first icon opens search, the second the start menu (field names swapped). */
    @Test
    public void taskbarButtonsOpenSearchAndStartMenu() throws Exception {
        MainActivity activity = Start.launch();
        activity.taskbarSearchIcon.performClick();
        // Idling runs the work the click posted before any visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, MainActivity.startMenuLayout.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.shortcutHolder.getVisibility());
        activity.taskbarStartIcon.performClick();
        // One second of clock time lets the switch to search finish, delayed steps included.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, MainActivity.searchLayout.getVisibility());
        assertEquals(View.GONE, MainActivity.startMenuLayout.getVisibility());
    }

    /** Pin from an app's popup: the tray shows the apps in pin order, also after a restart. */
    @Test
    public void pinnedAppsShowInTrayAndSurviveRestart() throws Exception {
        Start.launch();
        pin("com.example.notes");
        pin("com.example.camera");
        assertEquals(List.of("Notes", "Camera"), tray());
        // A second launch rebuilds the activity; the tray must come back in the same order.
        Start.launch();
        assertEquals(List.of("Notes", "Camera"), tray());
        assertEquals(2, MainActivity.trayList.getAdapter().getItemCount());
    }

    /** Dragging a tray app past another saves the new order a second after the drop. */
    @Test
    public void dragReorderSavesOrder() throws Exception {
        Start.launch();
        pin("com.example.notes");
        pin("com.example.camera");
        pin("com.example.mail");
        RecyclerView trayList = MainActivity.trayList;
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        // ItemTouchHelper keeps its callback in the private mCallback field, and
        // attachToRecyclerView adds the helper as an item decoration, so decoration 0 is taken to
        // be it. Any other decoration in that slot makes field.get throw.
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(trayList.getItemDecorationAt(0));
        // Laid out by hand at 600x60 px so view holders exist for positions 0 and 1; before
        // layout, findViewHolderForAdapterPosition returns null.
        trayList.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        trayList.layout(0, 0, 600, 60);
        RecyclerView.ViewHolder first = trayList.findViewHolderForAdapterPosition(0);
        // The calls follow a real drag: select the first item, move it onto the second, then
        // release it.
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        callback.onMove(trayList, first, trayList.findViewHolderForAdapterPosition(1));
        callback.clearView(trayList, first);
        // 1.5 s passes the save delay after the drop.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        List<String> stored = new ArrayList<>();
        Cursor cursor = LauncherData.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM data_taskbar", null);
        while (cursor.moveToNext()) {
            // Column 1 of each data_taskbar row holds the package name.
            stored.add(cursor.getString(1));
        }
        cursor.close();
        // Notes and camera have swapped; mail, which was not dragged, stays last.
        assertEquals(List.of("com.example.camera", "com.example.notes", "com.example.mail"), stored);
    }

    /** Long-presses the app as a folder app (LongPressTimer mode 0) and taps "pin to taskbar". */
    static void pin(String packageName) {
        // Mode 0 for both the listener and the timer is the folder-app mode. touch.item becomes
        // the last app in LauncherData.apps with packageName, and keeps its default if none
        // matches.
        LauncherTouchListener touch = new LauncherTouchListener(0);
        for (AppEntry app : LauncherData.apps) {
            if (app.packageName.equals(packageName)) {
                touch.item = app;
            }
        }
        // onFinish is called straight away instead of waiting out the press; the click then picks
        // the popup entry startPanelItem5.
        new LongPressTimer(touch, MainActivity.trayList, 0).onFinish();
        MainActivity.startPanelItem5.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Labels of LauncherData.trayItems in tray order, as strings.
     */
    static List<String> tray() {
        List<String> labels = new ArrayList<>();
        for (AppEntry app : LauncherData.trayItems) {
            labels.add(app.label.toString());
        }
        return labels;
    }
}
