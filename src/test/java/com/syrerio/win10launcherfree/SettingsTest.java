/*
 * Checks the settings screen, SettingActivity, against what the launcher stores and reads back.
 * open builds the screen from an intent with a typeIntent extra, and ProTest uses it too; drawn
 * reads the resource id behind an icon. Most tests first run Start.launch so that LauncherData is
 * loaded. They then change something on the settings screen and start the launcher again, or bind
 * its views, to prove the change was stored. Many views and flags are static on SettingActivity,
 * MainActivity and LauncherData, so state carries over between screens opened in one test.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.launcher.FolderItem;
import app.launcher.KeyValuePair;
import app.launcher.adapters.CheckBoxViewHolder;
import app.launcher.adapters.FolderViewHolder;
import app.pkg.SystemHelper;
import com.syrerio.win10launcherfree.Ui.SettingActivity;
import data.LauncherData;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SettingsTest {

    /** Opens the settings screen the way the launcher does, with its typeIntent extra. */
    static SettingActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        intent.putExtra("typeIntent", type);
        // setup takes the activity through create, start, resume and visible; the idle then runs
        // the work those steps posted.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homePopupPersonalizeOpensTheColourPanel() throws Exception {
        MainActivity main = Start.launch();
        // Shows the desktop's Home popup at 0,0 with no extra argument; clicking sideMenuRow16
        // must start settings with the Personalize type.
        SystemHelper.showPopupAt(MainActivity.desktopGrid, "Home", null, 0, 0);
        MainActivity.sideMenuRow16.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("Personalize", started.getStringExtra("typeIntent"));
        // The settings screen is built from the very intent the launcher started, extras included.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        // typeIntent picks the panel: Personalize shows changeColor and hides homePanel, and
        // Systemrs does the reverse.
        assertEquals(View.VISIBLE, settings.changeColor.getVisibility());
        assertEquals(View.GONE, settings.homePanel.getVisibility());
        assertEquals(settings.getString(R.string.txt_personalize), settings.titleText.getText().toString());
        SettingActivity home = open("Systemrs");
        assertEquals(View.VISIBLE, home.homePanel.getVisibility());
        assertEquals(View.GONE, home.changeColor.getVisibility());
    }

    @Test
    public void pickedColourIsStoredMarkedAndColoursTheLauncher() throws Exception {
        Start.launch();
        open("Personalize");
        SettingActivity.icGreen.performClick();
        // Green is stored as 3 in the choiceColor preference; the default 0 is returned only if
        // nothing was stored.
        assertEquals(3, LauncherData.prefs.preferences.getInt("choiceColor", 0));
        assertEquals(R.drawable.ic_baseline_verified_24, drawn(SettingActivity.icGreen));
        assertEquals(R.drawable.ic_outline_circle, drawn(SettingActivity.icBlue));
        // The static colour is set to blue's 1 before the new launch, so a green calendar
        // selection proves the launcher reloads the stored 3.
        LauncherData.choiceColor = 1;
        MainActivity main = Start.launch();
        MainActivity.taskbarClock.performClick();
        assertEquals(main.getColor(R.color.accent_green), main.calendarView.getSelectionColor());
    }

    /** Colour numbers 1..8 in the icons' order; the screen marks the stored one when it opens. */
    @Test
    public void eachColourMarksItsOwnIconOnly() throws Exception {
        Start.launch();
        open("Personalize");
        ImageView[] icons = {SettingActivity.icBlue, SettingActivity.icPurple, SettingActivity.icGreen,
            SettingActivity.icBrown, SettingActivity.icPink, SettingActivity.icRed, SettingActivity.icYellow,
            SettingActivity.icWhite};
        // Clicking icons[c - 1] must set choiceColor to c and leave exactly one verified mark, on
        // that icon; e.g. c = 3 marks icons[2], green.
        for (int c = 1; c <= 8; c++) {
            icons[c - 1].performClick();
            assertEquals(c, LauncherData.choiceColor);
            for (int i = 0; i < 8; i++) {
                assertEquals("colour " + c + " icon " + i, i == c - 1
                        ? R.drawable.ic_baseline_verified_24 : R.drawable.ic_outline_circle, drawn(icons[i]));
            }
        }
        // The loop ended on white, colour 8, so a freshly opened screen must mark white and leave
        // blue unmarked.
        open("Personalize");
        assertEquals(R.drawable.ic_baseline_verified_24, drawn(SettingActivity.icWhite));
        assertEquals(R.drawable.ic_outline_circle, drawn(SettingActivity.icBlue));
    }

    @Test
    public void switchesStoreWhatTheLauncherReadsBack() throws Exception {
        Start.launch();
        SettingActivity settings = open("Systemrs");
        // Each expected value is the opposite of the current flag, because each switch click
        // toggles one setting.
        boolean lock = !LauncherData.lockHome, label = !LauncherData.showIconLabel;
        boolean small = !LauncherData.smallIcon, circle = !LauncherData.roundIcons;
        // Going by the assertions below, these four switches toggle lockHome, showIconLabel,
        // smallIcon and roundIcons, in that order.
        settings.switchAppRecent.performClick();
        settings.switchAppList.performClick();
        settings.switchCacheTask.performClick();
        settings.switchAutoChangeColor.performClick();
        // The static flags are put back to their old values, so only a reload from storage on the
        // next launch can yield the toggled ones.
        LauncherData.lockHome = !lock;
        LauncherData.showIconLabel = !label;
        LauncherData.smallIcon = !small;
        LauncherData.roundIcons = !circle;
        Start.launch();
        assertEquals(lock, LauncherData.lockHome);
        assertEquals(label, LauncherData.showIconLabel);
        assertEquals(small, LauncherData.smallIcon);
        assertEquals(circle, LauncherData.roundIcons);
        // Desktop slot 0 becomes a Mail app entry, whose cell title is checked under both label
        // settings.
        LauncherData.shortcuts.set(0, new FolderItem("App", null, "Mail", "com.example.mail", "com.example.mail.Main", null));
        for (boolean show : new boolean[] {label, !label}) {
            // The first pass never needs a click, since the relaunch already left showIconLabel
            // equal to label; the second pass always toggles it through a fresh settings screen.
            if (show != LauncherData.showIconLabel) {
                open("Systemrs").switchAppList.performClick();
            }
            // getView builds the cell with no recycled view, so it reflects the current
            // showIconLabel; a hidden label leaves an empty title.
            View cell = LauncherData.desktopAdapter.getView(0, null, MainActivity.desktopGrid);
            assertEquals(show ? "Mail" : "", ((TextView) cell.findViewById(R.id.item_title)).getText().toString());
        }
    }

    @Test
    public void iconPackIsChosenFromTheListAndSwitchOffGoesBackToSystemIcons() throws Exception {
        Start.launch();
        SettingActivity settings = open("Personalize");
        // No icon pack is installed: the switch is off and the list hidden.
        assertFalse(settings.switchSystemAppList.isChecked());
        assertEquals(View.GONE, settings.systemapplist.getVisibility());
        // Robolectric can't serve another package's resources, so the pack is listed by hand.
        KeyValuePair pack = new KeyValuePair();
        pack.key = pack.value = "com.example.pack";
        LauncherData.systemAppList.add(pack);
        // systemAppList is a static list changed directly, so the adapter is told of the new entry
        // before the switch shows the list.
        settings.systemappAdapter.notifyDataSetChanged();
        settings.switchSystemAppList.performClick();
        assertEquals(View.VISIBLE, settings.systemapplist.getVisibility());
        // The list gets an exact 400 by 400 layout so that it creates holders that
        // findViewHolderForAdapterPosition can return.
        settings.systemapplist.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        settings.systemapplist.layout(0, 0, 400, 400);
        CheckBoxViewHolder holder = (CheckBoxViewHolder) settings.systemapplist.findViewHolderForAdapterPosition(0);
        holder.checkBox.performClick();
        // Advancing the main clock by 100 ms runs the work the check-box click posted before the
        // stored pack is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("com.example.pack", LauncherData.prefs.getIconPack());
        // A box rebound from another pack to the stored one stores nothing.
        KeyValuePair other = new KeyValuePair();
        other.key = other.value = "com.example.other";
        LauncherData.systemAppList.add(other);
        settings.systemappAdapter.notifyDataSetChanged();
        settings.systemapplist.layout(0, 0, 400, 400);
        // Rebinding holder 1 to position 0 checks its box for the stored pack; the unchanged
        // result shows that binding does not count as a new choice.
        settings.systemappAdapter.bindViewHolder((CheckBoxViewHolder) settings.systemapplist.findViewHolderForAdapterPosition(1), 0);
        assertEquals("com.example.pack", LauncherData.prefs.getIconPack());
        settings.switchSystemAppList.performClick();
        // Switching off stores hethong as the icon pack and hides the list.
        assertEquals("hethong", LauncherData.prefs.getIconPack());
        assertEquals(View.GONE, settings.systemapplist.getVisibility());
    }

    @Test
    public void navigationItemsShowTheirPanels() throws Exception {
        Start.launch();
        SettingActivity s = open("Systemrs");
        View[][] navToPanel = {{s.btnEaseofAccess, s.expandApp}, {s.btnSystem, s.hidesettting},
            {s.btnTime, s.changeColor}, {s.btnChanegLauncher, s.homePanel}};
        View[] panels = {s.expandApp, s.hidesettting, s.changeColor, s.homePanel};
        // Each navigation button must show its own panel and hide the other three; e.g. btnTime
        // leaves only changeColor visible.
        for (View[] pair : navToPanel) {
            pair[0].performClick();
            for (View panel : panels) {
                assertEquals(panel == pair[1] ? View.VISIBLE : View.GONE, panel.getVisibility());
            }
        }
        // btnRate toggles the app list: the first click shows it and the second hides it.
        s.btnRate.performClick();
        assertEquals(View.VISIBLE, s.applist.getVisibility());
        s.btnRate.performClick();
        assertEquals(View.GONE, s.applist.getVisibility());
    }

    /** The app-list row shows the loaded apps; a row's badge opens that app's info page. */
    @Test
    public void appListShowsTheInstalledAppsAndOpensTheirInfo() throws Exception {
        Start.launch();
        SettingActivity s = open("Systemrs");
        s.btnRate.performClick();
        // The exact 400 by 600 layout makes the visible rows exist as children; the six expected
        // labels show every app the list holds fits.
        s.applist.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        s.applist.layout(0, 0, 400, 600);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < s.applist.getChildCount(); i++) {
            FolderViewHolder row = (FolderViewHolder) s.applist.getChildViewHolder(s.applist.getChildAt(i));
            assertNotNull(row.icon.getDrawable());
            shown.add(row.label.getText().toString());
        }
        // The five apps Start installs plus Launcher, in label order.
        assertEquals(List.of("Camera", "Chrome", "Launcher", "Mail", "Maps", "Notes"), shown);
        ((FolderViewHolder) s.applist.findViewHolderForAdapterPosition(3)).iconBadge.performClick();
        // Position 3 in that order is Mail, so its badge opens the details page for
        // com.example.mail.
        Intent info = shadowOf(s).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals("package:com.example.mail", info.getDataString());
    }

    /** No ad ever loads, so the ad-gated rows open their page straight away. */
    @Test
    public void systemRowsStartTheirSettingsScreens() throws Exception {
        Start.launch();
        SettingActivity s = open("Systemrs");
        // With no interstitial loaded, each click below starts its page at once, so
        // getNextStartedActivity finds it.
        assertEquals(null, SettingActivity.interstitialAd);
        // Each row pairs a view with the intent action its click must start; e.g. btnGaming starts
        // a chooser, and btnApp and btnAccounts both start ACTION_VIEW intents.
        Object[][] rows = {{s.btnlock, "android.settings.BLUETOOTH_SETTINGS"},
            {s.btnwallpapers, Settings.ACTION_WIFI_SETTINGS}, {s.btnHome, Settings.ACTION_NFC_SETTINGS},
            {s.btnNetWork, "android.settings.DATA_USAGE_SETTINGS"}, {s.btnBackgroun, Settings.ACTION_SETTINGS},
            {s.btnBluetooth, Settings.ACTION_DATE_SETTINGS}, {s.btnDevices, Settings.ACTION_LOCALE_SETTINGS},
            {s.btnPrivacy, Settings.ACTION_DISPLAY_SETTINGS}, {s.btnGaming, Intent.ACTION_CHOOSER},
            {s.btnMAST, Settings.ACTION_APPLICATION_SETTINGS},
            {s.btnUpdate, Settings.ACTION_ALL_APPS_NOTIFICATION_SETTINGS},
            {s.btntIconPack, "android.settings.HOME_SETTINGS"}, {s.btnApp, Intent.ACTION_VIEW},
            {s.btnAccounts, Intent.ACTION_VIEW}};
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            assertEquals(row[1], shadowOf(s).getNextStartedActivity().getAction());
        }
        // This row starts an explicit component, the TetherSettings class, rather than an action,
        // so the component name is compared.
        s.btnPersonalize.performClick();
        assertEquals("com.android.settings.TetherSettings",
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** The GL vendor/renderer line needs a real GL surface; only its hand-over to the text is run. */
    @Test
    public void aboutPageShowsDeviceInfo() throws Exception {
        Start.launch();
        SettingActivity s = open("Systemrs");
        // The model line shows Build.MODEL, and the hardware line shows Android followed by
        // Build.VERSION.RELEASE.
        assertEquals(Build.MODEL, ((TextView) s.findViewById(R.id.item_setting_modelInfor)).getText().toString());
        assertEquals("Android " + Build.VERSION.RELEASE,
                ((TextView) s.findViewById(R.id.item_setting_Hardware)).getText().toString());
        // Only the suffix is checked, since the figure comes from the storage seen at run time.
        assertTrue(((TextView) s.findViewById(R.id.item_setting_sorage)).getText().toString().endsWith(" G available"));
        assertEquals(s.getString(R.string.app_name),
                ((TextView) s.findViewById(R.id.item_setting_Supported_ABIs)).getText().toString());
        // Setting pendingTitle directly skips the GL query; after 100 ms of main-looper time the
        // screen has copied it into infoText.
        s.pendingTitle = "Vendor Renderer";
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("Vendor Renderer", s.infoText.getText().toString());
    }
}
