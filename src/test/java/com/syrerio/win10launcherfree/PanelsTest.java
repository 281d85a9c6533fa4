/*
 * Robolectric tests for the launcher's panels and popups on a launched MainActivity: the
 * running-tasks panel, the start-menu background picture, back-key handling, the default-launcher
 * hint, scrolling the all-apps list, and the widget picker. Rows are made with bind(), which
 * builds and binds a single view holder straight from a list's adapter, so clicks reach a row
 * without laying out the RecyclerView. Most checks read static views on MainActivity and static
 * state in LauncherData, so they reflect the most recent launch.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.launcher.adapters.RecentViewHolder;
import app.widgets.WidgetViewHolder;
import data.LauncherData;
import holders.FolderHolder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PanelsTest {

    /**
     * Creates a holder of the view type the adapter reports for the position and binds it,
     * skipping layout. Only the holder's own views and click listeners are exercised, not
     * scrolling or recycling.
     */
    private static RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The task-view button tells there is nothing running; after an app is opened it toggles the panel. */
    @Test
    public void taskViewButtonTogglesRunningAppsOnceAnAppRan() throws Exception {
        MainActivity activity = Start.launch();
        View taskView = activity.findViewById(0x7f08028d);
        taskView.performClick();
        // Before any app has run, the click only shows the toast with that string resource and
        // leaves the panel hidden.
        assertEquals(activity.getString(0x7f10011d), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, MainActivity.recentTasksPanel.getVisibility());
        ((RecentViewHolder) bind(MainActivity.pinnedList, 0)).container.performClick();
        assertEquals("Camera", LauncherData.runningTasks.get(0).label.toString());
        taskView.performClick();
        // With a task recorded, the first click shows the panel and the next click hides it again.
        assertEquals(View.VISIBLE, MainActivity.recentTasksPanel.getVisibility());
        taskView.performClick();
        assertEquals(View.GONE, MainActivity.recentTasksPanel.getVisibility());
    }

    /** A picked picture is stored under linkBackground and shown in the start menu, also after a restart. */
    @Test
    public void pickedPictureIsStoredAndShown() throws Exception {
        MainActivity activity = Start.launch();
        // An android.resource URI to the app's own logo gives the picker result a picture that can
        // really be decoded.
        Uri picture = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.app_logo);
        // Clearing the drawable first means the non-null check below can only pass if
        // onActivityResult loaded the picture.
        activity.backgroundImage.setImageDrawable(null);
        activity.onActivityResult(LauncherData.pickImageRequestCode, Activity.RESULT_OK, new Intent().setData(picture));
        // The URI must be saved as a string under linkBackground in the shared preferences, which
        // is what a later launch reads.
        assertEquals(picture.toString(), ((SharedPreferences) LauncherData.prefs.preferences).getString("linkBackground", null));
        assertNotNull(activity.backgroundImage.getDrawable());
        // A fresh launch must show the picture as well, so the stored value is enough to restore
        // it.
        assertNotNull(Start.launch().backgroundImage.getDrawable());
    }

    /** Back closes the open panels and leaves the launcher running. */
    @Test
    public void backClosesPanelsAndStays() throws Exception {
        MainActivity activity = Start.launch();
        activity.taskbarSearchIcon.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, MainActivity.startMenuLayout.getVisibility());
        // The start button is forced visible so the test can see the back press hide it too.
        MainActivity.startButton.setVisibility(View.VISIBLE);
        // A full press, down then up, is dispatched as a real key would arrive. The launcher must
        // close its panels and not finish.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, MainActivity.startMenuLayout.getVisibility());
        assertEquals(View.GONE, MainActivity.startButton.getVisibility());
        assertFalse(activity.isFinishing());
    }

    /** The start menu's "not the default launcher" hint opens the HOME settings. */
    @Test
    public void defaultLauncherHintOpensHomeSettings() throws Exception {
        MainActivity activity = Start.launch();
        MainActivity.defaultLauncherLabel.performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Scrolling the all-apps list closes the app popup. */
    @Test
    public void scrollingAllAppsClosesTheAppPopup() throws Exception {
        Start.launch();
        MainActivity.startButton.setVisibility(View.VISIBLE);
        RecyclerView list = MainActivity.pinnedList;
        // Exact specs give the list a window 5 pixels high, so scrolling by 20 really moves it,
        // and any scroll must hide the popup's start button.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 5);
        list.scrollBy(0, 20);
        assertEquals(View.GONE, MainActivity.startButton.getVisibility());
    }

    /** The home popup opens the widget picker; a tapped widget asks to be bound, or is configured. */
    @Test
    public void widgetPickerRowStartsBindOrConfigure() throws Exception {
        MainActivity activity = Start.launch();
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.notes", "com.example.notes.Widget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = "com.example.notes";
        info.providerInfo.name = "com.example.notes.Widget";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.providerInfo.applicationInfo.packageName = "com.example.notes";
        info.providerInfo.nonLocalizedLabel = "Note";
        // Registers one installed provider that has no configure screen yet, so the first tap must
        // take the bind path.
        shadowOf(LauncherData.appWidgetManager).addInstalledProvider(info);
        LauncherData.homeItems.clear();
        // loadAppData fills homeItems asynchronously. The loop idles the looper every 25 ms, up to
        // 200 tries, until the list is filled.
        activity.loadAppData();
        for (int i = 0; i < 200 && LauncherData.homeItems.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Showing the "Home" popup at 0,0 on the desktop grid exposes the side-menu row that opens
        // the widget picker.
        app.pkg.SystemHelper.showPopupAt(MainActivity.desktopGrid, "Home", null, 0, 0);
        MainActivity.sideMenuRow15.performClick();
        assertEquals(View.VISIBLE, MainActivity.taskbarListLayout.getVisibility());
        // Position 0 of the taskbar list is a folder holder whose inner list holds the widgets.
        RecyclerView widgets = ((FolderHolder) bind(MainActivity.taskbarList, 0)).itemList;
        ((WidgetViewHolder) bind(widgets, 0)).container.performClick();
        ShadowActivity.IntentForResult bind = shadowOf(activity).getNextStartedActivityForResult();
        // Binding is not yet allowed, so the tap asks for a bind with request code 1234, naming
        // this provider, and closes the picker.
        assertEquals(1234, bind.requestCode);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        assertEquals(info.provider, bind.intent.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER));
        assertNotEquals(View.VISIBLE, MainActivity.taskbarListLayout.getVisibility());
        // once binding is allowed, a widget with a configure screen opens it under the same code
        shadowOf(LauncherData.appWidgetManager).setAllowedToBindAppWidgets(true);
        info.configure = new ComponentName("com.example.notes", "com.example.notes.Setup");
        ((WidgetViewHolder) bind(widgets, 0)).container.performClick();
        // The configure intent is aimed at the provider's configure component, so the component is
        // checked instead of an action.
        ShadowActivity.IntentForResult configure = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1234, configure.requestCode);
        assertEquals(info.configure, configure.intent.getComponent());
    }
}
