/*
 * Runs one of many small launcher and user-interface jobs, picked by an integer id, against a
 * payload object that the chosen branch casts to the type it expects. A caller builds the object
 * with a payload and an id, then hands it to whatever runs Runnables; the payload's type must
 * match the id, or run fails with a ClassCastException. Most branches are one call on the payload,
 * but ids 9 and 10 work on the static lists, adapters and database helper held in LauncherData,
 * together with static views and adapters on MainActivity. Id 9 strips a removed package out of
 * that shared state, and id 10 fills it from a finished load and restores the taskbar, folders and
 * desktop widgets from the database. Id 15 registers the system broadcast receivers and keeps them
 * in static LaunchTracker fields so later runs can see they exist.
 */
package app.launcher.tasks;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.A_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.k_2;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.Service.Win10_AppChangedReceiver;
import com.syrerio.win10launcherfree.Service.Win10_BatteryService;
import com.syrerio.win10launcherfree.Service.Win10_BlutoothStateChangeReceiver;
import com.syrerio.win10launcherfree.Service.Win10_LocationServicesChangedReceiver;
import com.syrerio.win10launcherfree.Service.Win10_NetWordReceiver;
import com.syrerio.win10launcherfree.Service.Win10_RingerModeStateChangeReceiver;
import com.syrerio.win10launcherfree.Ui.SettingActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.e_2;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import app.launcher.activity.PendingAction;
import app.launcher.activity.Popups;
import app.launcher.adapters.MultiTypeAdapter;
import app.launcher.callback.LoadCallback;
import app.launcher.common.SortComparator;
import app.launcher.dropdown.Dropdown;
import app.launcher.dropdown.DropdownState;
import app.launcher.emoji.EmojiLoader;
import java.util.concurrent.Executor;
import load.LoaderThread;
import app.launcher.metadata.FragmentStore;
import app.launcher.AppEntry;
import app.launcher.StartupThread;
import app.launcher.FolderItem;
import app.launcher.ShortcutLoader;
import app.launcher.PackageFilter;
import app.launcher.sheet.SheetTask;
import data.LauncherData;
import desktop.DragState;
import app.launcher.util.Utils;
import app.widget.WidgetInfo;
import app.widget.FolderData;
import tracking.LaunchTracker;

public final class LauncherTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: ids 0 to 15 each have their own case, and any other value falls
     * to the default branch, which expects a SettingActivity payload.
     */
    public final int taskId;
    /**
     * The object the selected branch casts and works on; no type check is made before the cast.
     */
    public final Object payload;

    /**
     * Payload comes first and id second; both are stored as given and nothing is checked until
     * run.
     */
    public LauncherTaskRunnable(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Id 0 does not do its work here: it wraps the host in a TaskCallback with id 3
                // and passes that to the host's own executor, so the work runs wherever and
                // whenever that executor runs it.
                TaskHost taskHost = (TaskHost) this.payload;
                TaskCallback callable = new TaskCallback(taskHost, 3);
                // The host's executor field is cast to Executor, so its runtime type must
                // implement that interface.
                Executor executor = (Executor) taskHost.executor;
                executor.execute(callable);
                return;
            case 1:
                ((CarouselLayoutManager) this.payload).requestLayout();
                return;
            case 2:
                View view = (View) this.payload;
                // The InputMethodManager is looked up through the view's own context;
                // SHOW_IMPLICIT marks the keyboard request as one the user did not make directly.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 3:
                SheetTask task = (SheetTask) this.payload;
                // pending is cleared before any check, so it is already false on every path
                // through this case, including the early returns.
                task.pending = false;
                SideSheetBehavior sideSheetBehavior = task.behavior;
                ViewDragHelper materialSideSheet = sideSheetBehavior.i;
                // continueSettling(true) returns true while the drag helper still has movement
                // left; a null helper is handled as if settling had finished.
                if (materialSideSheet == null || !materialSideSheet.continueSettling(true)) {
                    // Once settling has stopped, r is called with the target when h equals 2; for
                    // any other value of h the case just ends.
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(task.target);
                        return;
                    }
                    return;
                }
                // Settling is not finished, so the same target goes back to slide for another
                // step.
                task.slide(task.target);
                return;
            case 4:
                ((Dropdown) this.payload).setExpanded(true);
                return;
            case 5:
                DropdownState animatedDropdownMenuItem = (DropdownState) this.payload;
                // Popup visibility is read once and used for both the expanded state and
                // wasShowing, so the two cannot disagree.
                boolean isPopupShowing = animatedDropdownMenuItem.dropdown.isPopupShowing();
                animatedDropdownMenuItem.setExpanded(isPopupShowing);
                animatedDropdownMenuItem.wasShowing = isPopupShowing;
                return;
            case 6:
                ((TextInputLayout) this.payload).o.requestLayout();
                return;
            case 7:
                EmojiLoader emojiLoader = (EmojiLoader) this.payload;
                // Id 7 loads emoji font data; if no listener is set there is no one to report to,
                // so it returns before any fonts are fetched.
                Object lock = emojiLoader.lock;
                synchronized (lock) {
                    if (emojiLoader.listener == null) {
                        return;
                    }
                }
                // Every failure from here on, including the RuntimeExceptions thrown below,
                // reaches the catch, which passes it to the listener's onError and then calls
                // finish.
                try {
                    // The returned FontInfo carries both a status code and the URI of the font
                    // file used below.
                    FontsContractCompat.FontInfo fontResult = emojiLoader.fetchFonts();
                    int resultCode = fontResult.getResultCode();
                    if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized (emojiLoader.lock) {
                        }
                    }
                    // Any status other than RESULT_CODE_OK ends in the catch below and reaches the
                    // listener through onError.
                    if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    FragmentStore metadataRepo;
                    try {
                        // The two trace sections are nested and each is closed in its own finally
                        // block, so begin and end calls stay paired even when building the
                        // typeface or parsing throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = emojiLoader.context;
                        // The Typeface is built from this single FontInfo with style 0, which is
                        // the normal style.
                        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{fontResult}, 0);
                        // The font file at the FontInfo's URI is opened as a memory-mapped buffer,
                        // which the metadata parse below reads.
                        MappedByteBuffer fontBuffer = Utils.openFile(emojiLoader.context, fontResult.getUri());
                        // Both the typeface and the mapped buffer are needed; if either is null,
                        // the thrown exception goes to the listener's onError.
                        if (fontBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The store pairs the typeface with the metadata parsed from the
                            // mapped font buffer.
                            metadataRepo = new FragmentStore(typeface, Utils.parseMetadata(fontBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The listener is read again under the lock rather than trusting the first
                    // check, since it is a shared field that may have changed while fonts were
                    // loading.
                    synchronized (emojiLoader.lock) {
                        LoadCallback initCallback = emojiLoader.listener;
                        if (initCallback != null) {
                            initCallback.setListener(metadataRepo);
                        }
                    }
                    // finish is called on the success path here and on the failure path in the
                    // catch, so it runs after the listener has heard the result either way.
                    emojiLoader.finish();
                } catch (Throwable error) {
                    synchronized (emojiLoader.lock) {
                        LoadCallback errorCallback = emojiLoader.listener;
                        if (errorCallback != null) {
                            errorCallback.onError(error);
                        }
                    }
                    emojiLoader.finish();
                }
                return;
            case 8:
                // Id 8 refreshes one multi-type adapter as a whole.
                RecyclerView.Adapter<?> adapter = (MultiTypeAdapter) this.payload;
                // Icon lists are redrawn before the adapter refreshes.
                LauncherData.refreshIcons();
                adapter.notifyDataSetChanged();
                return;
            case 9:
                // An app package was removed: drop it from every list and table that holds it.
                String str = (String) this.payload;
                // Each list below is guarded by its own null check, so a list or adapter not yet
                // created is skipped while the rest are still cleaned.
                if (LauncherData.apps != null && LauncherData.pinnedAdapter != null) {
                    // Each loop stops at its first match, so a package that appears twice in one
                    // list loses only its first entry.
                    for (int i = 0; i < LauncherData.apps.size(); i++) {
                        if (LauncherData.apps.get(i).packageName.equals(str)) {
                            // appList is cleared by object, not index, and before apps.remove(i),
                            // because after that removal the entry would no longer be at index i.
                            LauncherData.appList.remove(LauncherData.apps.get(i));
                            LauncherData.apps.remove(i);
                            // notifyItemRemoved gets the same index that was just removed, so the
                            // adapter drops that single row instead of rebinding the whole list.
                            LauncherData.pinnedAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
                if (LauncherData.folderItems != null) {
                    for (int i = 0; i < LauncherData.folderItems.size(); i++) {
                        // folderItems has no adapter, so nothing is notified after the removal.
                        if (LauncherData.folderItems.get(i).packageName.equals(str)) {
                            LauncherData.folderItems.remove(i);
                            break;
                        }
                    }
                }
                if (LauncherData.pinnedApps != null && LauncherData.pinnedAppsAdapter != null) {
                    for (int i = 0; i < LauncherData.pinnedApps.size(); i++) {
                        if (LauncherData.pinnedApps.get(i).packageName.equals(str)) {
                            LauncherData.pinnedApps.remove(i);
                            LauncherData.pinnedAppsAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
                if (LauncherData.taskbarApps != null && LauncherData.taskbarAdapter != null) {
                    for (int i = 0; i < LauncherData.taskbarApps.size(); i++) {
                        if (LauncherData.taskbarApps.get(i).packageName.equals(str)) {
                            LauncherData.taskbarApps.remove(i);
                            LauncherData.taskbarAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
                if (LauncherData.shortcuts != null && LauncherData.dbHelper != null && LauncherData.desktopAdapter != null) {
                    LauncherData.warned = false;
                    for (int i = 0; i < LauncherData.shortcuts.size(); i++) {
                        if (LauncherData.shortcuts.get(i) != null && LauncherData.shortcuts.get(i).packageName.equals(str)) {
                            // warned is cleared for each removed package, so its first match
                            // also deletes the stored row and sets the flag; after that, matches
                            // only clear the slot in memory.
                            if (!LauncherData.warned) {
                                // The stored key is the package name with the text null appended,
                                // so the package com.example is deleted under the key
                                // com.examplenull.
                                LauncherData.dbHelper.deleteShortcut(LauncherData.shortcuts.get(i).packageName + "null");
                                LauncherData.warned = true;
                            }
                            LauncherData.shortcuts.set(i, null);
                            // The slot is set to null instead of being removed, so later positions
                            // keep their indexes and the whole adapter is refreshed.
                            LauncherData.desktopAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                if (LauncherData.apps != null && LauncherData.tileItems != null) {
                    // After removal the apps are sorted again and the letter index is rebuilt from
                    // scratch, since removing an app may leave a letter with no apps.
                    LauncherData.apps.sort(new SortComparator(1));
                    LauncherData.tileItems.clear();
                    if (!LauncherData.apps.isEmpty()) {
                        for (int i = 0; i < LauncherData.apps.size(); i++) {
                            if (i != 0) {
                                String firstLetter = LauncherData.apps.get(i).label.toString().substring(0, 1);
                                // A letter is added when the current first letter matches neither
                                // the upper nor the lower case of the previous one; labels Alarm,
                                // apple, Browser give A and B, because a matches the lower case of
                                // A.
                                if (!firstLetter.equals(LauncherData.apps.get(i - 1).label.toString().substring(0, 1).toUpperCase()) && !LauncherData.apps.get(i).label.toString().substring(0, 1).equals(LauncherData.apps.get(i - 1).label.toString().substring(0, 1).toLowerCase())) {
                                    LauncherData.tileItems.add(LauncherData.apps.get(i).label.toString().substring(0, 1).toUpperCase());
                                }
                            } else {
                                // The first app always starts the index, with its first letter in
                                // upper case.
                                LauncherData.tileItems.add(LauncherData.apps.get(i).label.toString().substring(0, 1).toUpperCase());
                            }
                        }
                    }
                    RecyclerView.Adapter<?> alphaAdapter = LauncherData.tileAdapter;
                    if (alphaAdapter != null) {
                        alphaAdapter.notifyDataSetChanged();
                    }
                }
                if (LauncherData.runningTasks != null && LauncherData.runningTaskAdapter != null) {
                    for (int i = 0; i < LauncherData.runningTasks.size(); i++) {
                        if (LauncherData.runningTasks.get(i).packageName.equals(str)) {
                            LauncherData.runningTasks.remove(i);
                            // The running task is removed and the whole adapter is refreshed, not
                            // just that one row.
                            LauncherData.runningTaskAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                if (LauncherData.widgetItems != null && LauncherData.dbHelper != null && LauncherData.widgetAdapter != null) {
                    for (int i = 0; i < LauncherData.widgetItems.size(); i++) {
                        if (LauncherData.widgetItems.get(i).packageName.equals(str)) {
                            // The same package-plus-null key is used both to delete the stored row
                            // and to build the filter that removes matching entries from the list.
                            String key = LauncherData.widgetItems.get(i).packageName + "null";
                            LauncherData.dbHelper.deleteWidgetFolder(key);
                            LauncherData.widgetItems.removeIf(new PackageFilter(key, 1));
                            LauncherData.widgetAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                // Every placed widget from the package has its data_widget row deleted by widget
                // id, with the database opened and closed for each match; the in-memory widget
                // list is not changed here.
                for (WidgetInfo widgetData : LauncherData.widgets) {
                    if (widgetData.packageName.equals(str)) {
                        int appWidgetId = widgetData.appWidgetId;
                        SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                        writableDatabase.delete("data_widget", "data_appWidgetId=" + appWidgetId, null);
                        writableDatabase.close();
                    }
                }
                // homeItems is filtered with a PackageFilter in mode 0 on the bare package name,
                // unlike the package-plus-null keys used above.
                LauncherData.homeItems.removeIf(new PackageFilter(str, 0));
                MainActivity.pinnedAppsAdapter.notifyDataSetChanged();
                if (LauncherData.shortcutItems != null && LauncherData.shortcutAdapter != null) {
                    for (int i = 0; i < LauncherData.shortcutItems.size(); i++) {
                        if (LauncherData.shortcutItems.get(i).packageName.equals(str)) {
                            LauncherData.dbHelper.deleteWidgetFolder(LauncherData.shortcutItems.get(i).packageName + "null");
                            LauncherData.shortcutItems.remove(i);
                            LauncherData.shortcutAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                // If the package is in the tray, LaunchTracker.remove is called for it and the
                // case ends; the tray list itself is not edited here.
                if (LauncherData.trayItems != null) {
                    for (int i = 0; i < LauncherData.trayItems.size(); i++) {
                        if (LauncherData.trayItems.get(i).packageName.equals(str)) {
                            LaunchTracker.remove(str, null);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                // Apply the freshly loaded apps and widgets to the launcher state.
                LoaderThread loadTask = (LoaderThread) this.payload;
                // The loader's result is cast to ShortcutLoader, whose lists feed every step
                // below.
                ShortcutLoader loadedData = (ShortcutLoader) loadTask.result;
                // The app, widget and home lists are replaced only when all three exist; loaded is
                // set to true at the same point.
                if (LauncherData.apps != null && LauncherData.widgetList != null && LauncherData.homeItems != null) {
                    LauncherData.loaded = true;
                    LauncherData.apps.clear();
                    LauncherData.widgetList.clear();
                    LauncherData.homeItems.clear();
                    LauncherData.widgetList.addAll(loadedData.otherApps);
                    // The loaded apps are sorted before copying, so apps and appList get the same
                    // order.
                    loadedData.apps.sort(new SortComparator(1));
                    LauncherData.apps.addAll(loadedData.apps);
                    // The settings screen's app list shows the same loaded apps.
                    LauncherData.appList.clear();
                    LauncherData.appList.addAll(loadedData.apps);
                    // The letter index is rebuilt in the same way as when a package is removed.
                    if (LauncherData.tileItems != null) {
                        LauncherData.tileItems.clear();
                        if (!LauncherData.apps.isEmpty()) {
                            for (int i = 0; i < LauncherData.apps.size(); i++) {
                                if (i != 0) {
                                    String firstLetter = LauncherData.apps.get(i).label.toString().substring(0, 1);
                                    if (!firstLetter.equals(LauncherData.apps.get(i - 1).label.toString().substring(0, 1).toUpperCase()) && !LauncherData.apps.get(i).label.toString().substring(0, 1).equals(LauncherData.apps.get(i - 1).label.toString().substring(0, 1).toLowerCase())) {
                                        LauncherData.tileItems.add(LauncherData.apps.get(i).label.toString().substring(0, 1).toUpperCase());
                                    }
                                } else {
                                    LauncherData.tileItems.add(LauncherData.apps.get(i).label.toString().substring(0, 1).toUpperCase());
                                }
                            }
                        }
                    }
                }
                // Each data_taskbar row's column 1 is matched against every loaded app's package,
                // and matches are added in row order; a row whose package is not loaded adds
                // nothing, and two rows for one package add it twice.
                if (LauncherData.trayItems != null && LauncherData.dbHelper != null) {
                    LauncherData.trayItems.clear();
                    SQLiteOpenHelper dataHelper = LauncherData.dbHelper;
                    ArrayList taskbarItems = new ArrayList();
                    Cursor cursor = dataHelper.getWritableDatabase().rawQuery("SELECT  * FROM data_taskbar", null);
                    if (cursor.moveToFirst()) {
                        do {
                            Iterator it = LauncherData.apps.iterator();
                            while (it.hasNext()) {
                                AppEntry appItem = (AppEntry) it.next();
                                if (appItem.packageName.equals(cursor.getString(1))) {
                                    taskbarItems.add(appItem);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    // Taskbar entries are gathered in a separate list and added to trayItems in
                    // one step after the cursor is closed.
                    LauncherData.trayItems.addAll(taskbarItems);
                }
                Iterator it2 = loadedData.widgetProviders.iterator();
                while (it2.hasNext()) {
                    AppWidgetProviderInfo widget = (AppWidgetProviderInfo) it2.next();
                    boolean found = false;
                    int groupIndex = 0;
                    // A linear search for a group with the same package as the widget provider;
                    // groupIndex ends at -1 when no group matches.
                    while (true) {
                        if (groupIndex < loadedData.widgetGroups.size()) {
                            if (widget.provider.getPackageName().equals(((FolderData) loadedData.widgetGroups.get(groupIndex)).packageName)) {
                                found = true;
                                break;
                            } else {
                                groupIndex++;
                            }
                        } else {
                            groupIndex = -1;
                            break;
                        }
                    }
                    if (found) {
                        // A provider with a group is added to a new copy of that group's widget
                        // list, which then replaces the old list object rather than changing it in
                        // place.
                        ArrayList newWidget = new ArrayList(((FolderData) loadedData.widgetGroups.get(groupIndex)).widgets);
                        newWidget.add(widget);
                        ((FolderData) loadedData.widgetGroups.get(groupIndex)).widgets = newWidget;
                    } else {
                        // A provider with no group starts one using its own icon and label, loaded
                        // through MainActivity.instance; a second provider from that package then
                        // finds this group and is appended to it.
                        Drawable drawable = widget.loadIcon(MainActivity.instance, widget.icon);
                        ArrayList newWidget2 = new ArrayList();
                        newWidget2.add(widget);
                        loadedData.widgetGroups.add(new FolderData(widget.provider.getPackageName(), widget.loadLabel(MainActivity.instance.getPackageManager()), drawable, newWidget2));
                    }
                }
                LauncherData.homeItems.clear();
                // homeItems is cleared again and filled with the groups, so it ends up holding
                // only the widget groups.
                LauncherData.homeItems.addAll(loadedData.widgetGroups);
                // Starts a StartupThread with id 2, which runs alongside the rest of this case.
                new StartupThread(2).start();
                RecyclerView.Adapter<?> pinnedAdapter = LauncherData.pinnedAdapter;
                if (pinnedAdapter != null) {
                    pinnedAdapter.notifyDataSetChanged();
                }
                RecyclerView.Adapter<?> alphaAdapter2 = LauncherData.tileAdapter;
                if (alphaAdapter2 != null) {
                    alphaAdapter2.notifyDataSetChanged();
                }
                View loadingView = MainActivity.mainOverlayFooter;
                if (loadingView != null) {
                    // The footer becomes INVISIBLE, which keeps its layout space, while the
                    // overlay below becomes GONE and gives up its space.
                    loadingView.setVisibility(View.INVISIBLE);
                }
                View contentView = MainActivity.mainOverlayContent;
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }
                View splashView = MainActivity.mainOverlay;
                if (splashView != null) {
                    splashView.setVisibility(View.GONE);
                }
                // Stored entries of type Folder are turned into FolderItems and placed in
                // shortcuts at the index parsed from their position text, unless an equal item is
                // already there.
                for (int i = 0; i < LauncherData.folderEntries.size(); i++) {
                    if (LauncherData.folderEntries.get(i).type.equals("Folder")) {
                        FolderItem itemFolder = new FolderItem("Folder", null, LauncherData.folderEntries.get(i).data, LauncherData.folderEntries.get(i).key, null, null);
                        if (!LauncherData.shortcuts.contains(itemFolder)) {
                            LauncherData.shortcuts.set(Integer.parseInt(LauncherData.folderEntries.get(i).position), itemFolder);
                        }
                    }
                }
                // The widgets stored in data_widget are placed again at their stored size and place,
                // in place of any an earlier load placed; a widget id no longer bound is left out.
                LauncherData.widgets.clear();
                MainActivity.absoluteDesktop.removeAllViews();
                Cursor widgetRows = LauncherData.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM data_widget", null);
                while (widgetRows.moveToNext()) {
                    // Column 0 holds the widget id; getAppWidgetInfo returns null for an id that
                    // is no longer bound.
                    AppWidgetProviderInfo info = LauncherData.appWidgetManager.getAppWidgetInfo(widgetRows.getInt(0));
                    if (info != null) {
                        // Columns 0 to 5 of the row become the WidgetInfo's id, text field and
                        // four int values, in table order.
                        DragState.addWidget(MainActivity.instance, new WidgetInfo(widgetRows.getInt(0), widgetRows.getString(1),
                                widgetRows.getInt(2), widgetRows.getInt(3), widgetRows.getInt(4), widgetRows.getInt(5)), info);
                    }
                }
                widgetRows.close();
                // Both timers are cancelled when they exist, and nothing happens when they are
                // null.
                CountDownTimer timer = LauncherData.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                CountDownTimer timer2 = LauncherData.taskbarTimer;
                if (timer2 != null) {
                    timer2.cancel();
                }
                if (LauncherData.desktopAdapter != null) {
                    LauncherData.desktopAdapter.notifyDataSetChanged();
                }
                RecyclerView.Adapter<?> refreshListener = LauncherData.refreshListener;
                if (refreshListener != null) {
                    refreshListener.notifyDataSetChanged();
                }
                // Shortcuts are reloaded from the database; if none are stored, a starting set is
                // built from the loaded apps.
                if (LauncherData.shortcutItems != null && LauncherData.shortcutAdapter != null) {
                    LauncherData.shortcutItems.clear();
                    LauncherData.shortcutItems.addAll(LauncherData.dbHelper.getShortcuts());
                    if (LauncherData.shortcutItems.isEmpty()) {
                        Iterator it3 = LauncherData.apps.iterator();
                        while (it3.hasNext()) {
                            AppEntry appItem2 = (AppEntry) it3.next();
                            // The size is checked before each candidate, so no more than 12 apps
                            // are picked.
                            if (LauncherData.shortcutItems.size() >= 12) {
                                break;
                            }
                            // An app is picked when its lower-cased label contains one of the
                            // listed substrings; for example, Messages becomes messages, which
                            // contains mess.
                            if (!LauncherData.shortcutItems.contains(appItem2) && (appItem2.label.toString().toLowerCase().contains("facebook") || appItem2.label.toString().toLowerCase().contains("youtube") || appItem2.label.toString().toLowerCase().contains("tiktok") || appItem2.label.toString().toLowerCase().contains("mess") || appItem2.label.toString().toLowerCase().contains("telegram") || appItem2.label.toString().toLowerCase().contains("skype") || appItem2.label.toString().toLowerCase().contains("google") || appItem2.label.toString().toLowerCase().contains("gmap") || appItem2.label.toString().toLowerCase().contains("chrome") || appItem2.label.toString().toLowerCase().contains("search") || appItem2.label.toString().toLowerCase().contains("play"))) {
                                LauncherData.shortcutItems.add(appItem2);
                                // Each picked app is stored right away, with the text null as the
                                // second value, so later loads find a non-empty list and skip this
                                // selection.
                                LauncherData.dbHelper.addShortcut(appItem2.packageName, "null");
                                // Logs the stored shortcut count, which re-reads the whole
                                // shortcut table for each app added.
                                Log.d("CheckPinnedApp", "Size " + LauncherData.dbHelper.getShortcuts().size());
                            }
                        }
                    }
                    LauncherData.shortcutAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 11:
                A_2 owner = (A_2) this.payload;
                int resumedCounter = owner.m;
                s_2 lifecycleRegistry = owner.q;
                // ON_PAUSE is sent through d only when m is 0, and that also sets n.
                if (resumedCounter == 0) {
                    owner.n = true;
                    lifecycleRegistry.d(k_2.ON_PAUSE);
                }
                // ON_STOP needs both l equal to 0 and n set, and it then sets o; so m equal to 0
                // with a non-zero l sends a pause without a stop.
                if (owner.l == 0 && owner.n) {
                    lifecycleRegistry.d(k_2.ON_STOP);
                    owner.o = true;
                    return;
                }
                return;
            case 12:
                PendingAction action = (PendingAction) this.payload;
                Runnable runnable = action.pending;
                if (runnable != null) {
                    // The pending runnable is cleared only after it returns, so one that throws
                    // stays set, while one that finishes runs once and later runs find nothing.
                    runnable.run();
                    action.pending = null;
                    return;
                }
                return;
            case 13:
                // Id 13 closes the popups through the static dismissAll helper, passing the
                // payload.
                Popups.dismissAll((Popups) this.payload);
                return;
            case 14:
                ((e_2) this.payload).m();
                return;
            case 15:
                // Registers each system broadcast receiver only once.
                ContextWrapper mainActivity = (MainActivity) this.payload;
                // Each receiver and its filter live in static LaunchTracker fields, so a null
                // check is enough to tell whether that receiver was already registered.
                if (LaunchTracker.appChangedReceiver == null) {
                    LaunchTracker.appChangedReceiver = new Win10_AppChangedReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    LaunchTracker.appChangedFilter = intentFilter;
                    intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                    LaunchTracker.appChangedFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                    // Package added and removed broadcasts carry a package data URI, so the filter
                    // must accept the package scheme to match them.
                    LaunchTracker.appChangedFilter.addDataScheme("package");
                    // Receivers are registered on the activity's base context, not on the activity
                    // itself.
                    mainActivity.getBaseContext().registerReceiver(LaunchTracker.appChangedReceiver, LaunchTracker.appChangedFilter);
                }
                if (LaunchTracker.ringerReceiver == null) {
                    LaunchTracker.ringerReceiver = new Win10_RingerModeStateChangeReceiver();
                    IntentFilter intentFilter2 = new IntentFilter();
                    LaunchTracker.ringerModeFilter = intentFilter2;
                    // This receiver's filter listens for volume change broadcasts.
                    intentFilter2.addAction("android.media.VOLUME_CHANGED_ACTION");
                    mainActivity.getBaseContext().registerReceiver(LaunchTracker.ringerReceiver, LaunchTracker.ringerModeFilter);
                }
                if (LaunchTracker.networkReceiver == null) {
                    LaunchTracker.networkReceiver = new Win10_NetWordReceiver();
                    IntentFilter intentFilter3 = new IntentFilter();
                    LaunchTracker.networkFilter = intentFilter3;
                    // The network filter collects Wi-Fi state, connectivity and airplane-mode
                    // actions so one receiver handles all of them.
                    intentFilter3.addAction("android.net.wifi.STATE_CHANGE");
                    LaunchTracker.networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    LaunchTracker.networkFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                    LaunchTracker.networkFilter.addAction("android.intent.action.AIRPLANE_MODE");
                    mainActivity.getBaseContext().registerReceiver(LaunchTracker.networkReceiver, LaunchTracker.networkFilter);
                }
                if (LaunchTracker.bluetoothReceiver == null) {
                    LaunchTracker.bluetoothReceiver = new Win10_BlutoothStateChangeReceiver();
                    IntentFilter filterBluetooth = new IntentFilter();
                    LaunchTracker.bluetoothFilter = filterBluetooth;
                    filterBluetooth.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
                    mainActivity.getBaseContext().registerReceiver(LaunchTracker.bluetoothReceiver, LaunchTracker.bluetoothFilter);
                }
                if (LaunchTracker.locationReceiver == null) {
                    LaunchTracker.locationReceiver = new Win10_LocationServicesChangedReceiver();
                    IntentFilter filterLocation = new IntentFilter();
                    LaunchTracker.locationFilter = filterLocation;
                    filterLocation.addAction("android.location.PROVIDERS_CHANGED");
                    mainActivity.getBaseContext().registerReceiver(LaunchTracker.locationReceiver, LaunchTracker.locationFilter);
                }
                if (LaunchTracker.batteryReceiver == null) {
                    LaunchTracker.batteryReceiver = new Win10_BatteryService();
                    IntentFilter filterBattery = new IntentFilter();
                    LaunchTracker.batteryFilter = filterBattery;
                    // Battery level changes and power plug and unplug actions share this one
                    // filter.
                    filterBattery.addAction("android.intent.action.BATTERY_CHANGED");
                    LaunchTracker.batteryFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                    LaunchTracker.batteryFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                    mainActivity.getBaseContext().registerReceiver(LaunchTracker.batteryReceiver, LaunchTracker.batteryFilter);
                    return;
                }
                return;
            default:
                // Any id outside 0 to 15 lands here and shows the activity's pending title in its
                // info text.
                SettingActivity settingActivity = (SettingActivity) this.payload;
                settingActivity.infoText.setText(settingActivity.pendingTitle);
                return;
        }
    }
}
