/*
 * Robolectric tests of the action center, the quick tiles and the taskbar panels, driven through
 * MainActivity's static views after Start.launch. Permission state is set through shadows before a
 * click, because it decides what the click does. nextAction reads which settings screen the app
 * tried to open. Each test launches its own activity.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import java.util.concurrent.TimeUnit;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import app.pkg.SystemHelper;

/**
 * The qualifiers fix an 800 by 480 dp landscape screen at mdpi, so layouts have the same size in
 * every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ActionCenterTest {

    /** WRITE_SETTINGS is app op 23, read by Settings.System.canWrite; a phone always has a brightness. */
    static void writeSettings(MainActivity activity, boolean granted) {
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 90);
        // Granted maps to MODE_ALLOWED and refused to MODE_ERRORED, both set for this app's own
        // uid and package.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(23, Process.myUid(),
                activity.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    static void enableListener(MainActivity activity, boolean enabled) {
        // A null value clears the setting, so LaunchTracker.isNotificationListenerEnabled finds no
        // listener. The enabled value is a component whose name starts with the package, and that
        // is all the check looks for.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                enabled ? activity.getPackageName() + "/.Service.Win10_NotifycationWindowReceive" : null);
    }

    private static String nextAction(MainActivity activity) {
        // getNextStartedActivity takes intents off the queue in order, so each call reads the next
        // start. It returns null when nothing was started, and getAction then fails the test.
        return shadowOf(activity).getNextStartedActivity().getAction();
    }

    private static int setting(MainActivity activity, String name) throws Exception {
        // getInt throws SettingNotFoundException when the setting was never written, which fails
        // the test as well.
        return Settings.System.getInt(activity.getContentResolver(), name);
    }

    @Test
    public void actionCenterOpensOnlyWithWriteSettingsAndAListener() throws Exception {
        MainActivity activity = Start.launch();
        // With both permissions missing, the first click must ask for write-settings, so that
        // check comes before the listener check.
        enableListener(activity, false);
        writeSettings(activity, false);
        MainActivity.actionCenterButton.performClick();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", nextAction(activity));
        writeSettings(activity, true);
        // Clearing the leftover starts makes the next nextAction read only what the second click
        // started.
        shadowOf(activity).clearNextStartedActivities();
        MainActivity.actionCenterButton.performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", nextAction(activity));
        // Without listener access the click only opens the access screen and leaves the panel
        // hidden.
        assertNotEquals(View.VISIBLE, MainActivity.actionCenterLayout.getVisibility());
        enableListener(activity, true);
        MainActivity.actionCenterButton.performClick();
        // Idling the main looper for a second lets work posted by the click run before visibility
        // is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, MainActivity.actionCenterLayout.getVisibility());
        // A click while the panel is open closes it again.
        MainActivity.actionCenterButton.performClick();
        assertNotEquals(View.VISIBLE, MainActivity.actionCenterLayout.getVisibility());
    }

    @Test
    public void ringerTileCyclesNormalVibrateSilent() throws Exception {
        MainActivity activity = Start.launch();
        MainActivity.audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Without notification policy access, the first click only opens that access screen.
        MainActivity.ringerTile.performClick();
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", nextAction(activity));
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        // Expected results after each click, starting from normal: vibrate, then silent, then
        // normal again. The mode and the label are checked together, so the text must follow the
        // real mode.
        String[] labels = {"Vibrate", "Silent", "Normal"};
        int[] modes = {AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_NORMAL};
        for (int i = 0; i < 3; i++) {
            MainActivity.ringerTile.performClick();
            assertEquals(modes[i], MainActivity.audioManager.getRingerMode());
            assertEquals(labels[i], MainActivity.ringerLabel.getText().toString());
        }
    }

    @Test
    public void flashlightTileTogglesTheTorch() throws Exception {
        MainActivity activity = Start.launch();
        // flashlightOn is static, so it is set to off before the first click to give a known
        // start.
        SystemHelper.flashlightOn = false;
        // The two declared features and camera 0 give the tile a torch to switch, and its torch
        // mode is read back from the shadow.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = activity.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        MainActivity.flashlightTile.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        MainActivity.flashlightTile.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void settingTilesSwitchRotationAndBrightnessMode() throws Exception {
        MainActivity activity = Start.launch();
        writeSettings(activity, true);
        // Both settings start at 0, so each tile click must write 1.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        MainActivity.rotationTile.performClick();
        assertEquals(1, setting(activity, Settings.System.ACCELEROMETER_ROTATION));
        MainActivity.brightnessTile.performClick();
        assertEquals(1, setting(activity, Settings.System.SCREEN_BRIGHTNESS_MODE));
        // Automatic brightness disables the manual slider. The auto icon switches the mode back to
        // 0 and enables the slider again.
        assertFalse(MainActivity.brightnessSlider.isEnabled());
        MainActivity.brightnessAutoIcon.performClick();
        assertEquals(0, setting(activity, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertTrue(MainActivity.brightnessSlider.isEnabled());
    }

    @Test
    public void linkTilesOpenTheirSettingsScreens() throws Exception {
        MainActivity activity = Start.launch();
        MainActivity.wifiTile.performClick();
        // Each tap's screen is read in order from the started activities, so a missing start
        // shifts every later check.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, nextAction(activity));
        MainActivity.locationTile.performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextAction(activity));
        MainActivity.airplaneTile.performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, nextAction(activity));
        // A long press is consumed, so the release does not also tap the tile.
        assertTrue(MainActivity.wifiTile.performLongClick());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextAction(activity));
    }

    @Test
    public void expandLabelCollapsesAndExpandsTheTiles() throws Exception {
        MainActivity activity = Start.launch();
        for (int i = 0; i < 2; i++) {
            // The loop runs twice from whatever state launch left, so both directions are checked.
            // The expected label depends on the state before the click.
            boolean shown = MainActivity.actionCenterContent.getVisibility() == View.VISIBLE;
            MainActivity.expandLabel.performClick();
            assertEquals(!shown, MainActivity.actionCenterContent.getVisibility() == View.VISIBLE);
            // do_t is the label after collapsing and vs the label after expanding.
            assertEquals(activity.getString(shown ? R.string.do_t : R.string.vs), MainActivity.expandLabel.getText().toString());
        }
    }

    @Test
    public void clockOpensTheCalendarWithTodaySelected() throws Exception {
        MainActivity activity = Start.launch();
        MainActivity.taskbarClock.performClick();
        assertEquals(View.VISIBLE, MainActivity.calendarLayout.getVisibility());
        // The calendar opens with the current day already selected.
        assertEquals(CalendarDay.today(), activity.calendarView.getSelectedDate());
    }

    @Test
    public void sliderPanelMutesAndRestoresMusic() throws Exception {
        MainActivity activity = Start.launch();
        writeSettings(activity, true);
        // A non-zero start volume shows that mute goes to 0 and that the second click restores 6,
        // not some default.
        MainActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        activity.taskbarAppsIcon.performClick();
        assertEquals(View.VISIBLE, MainActivity.sliderPanelLayout.getVisibility());
        assertEquals(6, MainActivity.volumeSlider.getProgress());
        // The slider range is the stream's own maximum, so one slider step is one volume step.
        assertEquals(MainActivity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), MainActivity.volumeSlider.getMax());
        MainActivity.volumeMuteIcon.performClick();
        assertEquals(0, MainActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        MainActivity.volumeMuteIcon.performClick();
        assertEquals(6, MainActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
