/*
 * Checks that the launcher's broadcast receivers update the slider panel and the action-center
 * tiles, and that they are unregistered when MainActivity is destroyed. Each test starts through
 * launch, which clears the static receiver fields in LaunchTracker before Start.launch so that the
 * new activity registers its own. The tests then deliver system broadcasts with send and read the
 * resulting text, text colour or drawable resource id from static views on MainActivity.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import tracking.LaunchTracker;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ReceiversTest {

    /** The receivers are static and registered once; an earlier test's launcher left them set. */
    private static MainActivity launch() throws Exception {
        LaunchTracker.appChangedReceiver = null;
        LaunchTracker.ringerReceiver = null;
        LaunchTracker.networkReceiver = null;
        LaunchTracker.bluetoothReceiver = null;
        LaunchTracker.locationReceiver = null;
        LaunchTracker.batteryReceiver = null;
        MainActivity activity = Start.launch();
        ActionCenterTest.writeSettings(activity, true);
        return activity;
    }

    private static void send(MainActivity activity, Intent intent) {
        // sendBroadcast only queues delivery; idling the main looper runs the receivers before the
        // caller asserts.
        activity.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only level and status are set; the label shows the level as a percentage, e.g. level 50
     * gives 50%.
     */
    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("status", status);
    }

    private static int icon(ImageView view) {
        // Returns the resource id the view's drawable was loaded from, so icons are compared by
        // resource rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sliderPanelFollowsBatteryAndVolumeBroadcasts() throws Exception {
        MainActivity activity = launch();
        activity.taskbarAppsIcon.performClick();
        send(activity, battery(50, 3));
        assertEquals("50%", MainActivity.sliderPanelLabel.getText().toString());
        // Level 50 with status 3 falls in the bucket drawn as battery_60.
        assertEquals(R.drawable.battery_60, icon(MainActivity.batteryIcon));
        MainActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // The volume broadcast carries no extras: the slider reads the music stream's volume, set
        // to 0 just above, and the muted icon follows.
        send(activity, new Intent("android.media.VOLUME_CHANGED_ACTION"));
        assertEquals(0, MainActivity.volumeSlider.getProgress());
        assertEquals(R.drawable.outline_volume_off_24, icon(MainActivity.volumeMuteIcon));
    }

    @Test
    public void batteryIconBucketsAndLowLevelColour() throws Exception {
        MainActivity activity = launch();
        activity.taskbarAppsIcon.performClick();
        send(activity, battery(15, 3));
        // Buckets traced here: with status 3, 15 gives battery_0 and 91 gives technology_mask;
        // status 2 at 40 gives charging_mask; 100 with status 4 gives full_mask.
        assertEquals(R.drawable.battery_0, icon(MainActivity.batteryIcon));
        // The label turns red only below 15: at 15 it keeps the primary white colour, and at 14 it
        // becomes Color.RED.
        assertEquals(activity.getColor(R.color.primary_white), MainActivity.sliderPanelLabel.getCurrentTextColor());
        send(activity, battery(14, 3));
        assertEquals(Color.RED, MainActivity.sliderPanelLabel.getCurrentTextColor());
        send(activity, battery(91, 3));
        assertEquals(R.drawable.technology_mask, icon(MainActivity.batteryIcon));
        send(activity, battery(40, 2));
        assertEquals(R.drawable.charging_mask, icon(MainActivity.batteryIcon));
        send(activity, battery(100, 4));
        assertEquals(R.drawable.full_mask, icon(MainActivity.batteryIcon));
    }

    @Test
    public void actionCenterTilesFollowSystemBroadcasts() throws Exception {
        MainActivity activity = launch();
        ActionCenterTest.enableListener(activity, true);
        MainActivity.actionCenterButton.performClick();
        // Bluetooth state 10 must give the disabled Bluetooth icon.
        send(activity, new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, 10));
        assertEquals(R.drawable.outline_bluetooth_disabled_24, icon(MainActivity.bluetoothIcon));
        send(activity, new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true));
        assertEquals(R.drawable.outline_airplanemode_active_24, icon(MainActivity.airplaneIcon));
        // GPS is enabled on the shadow LocationManager before the broadcast, so the tile can find
        // the provider on when the broadcast arrives.
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        send(activity, new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        assertEquals(R.drawable.ic_baseline_my_location_24, icon(MainActivity.locationIcon));
    }

    @Test
    public void receiversRegisteredAtStartAreUnregisteredOnDestroy() throws Exception {
        MainActivity activity = launch();
        // There is one intent for each broadcast kind registered at start. The package intent
        // carries a package: URI so that it can match a filter requiring that data scheme.
        Intent[] intents = {
            battery(50, 3), new Intent("android.media.VOLUME_CHANGED_ACTION"),
            new Intent(BluetoothAdapter.ACTION_STATE_CHANGED), new Intent(LocationManager.PROVIDERS_CHANGED_ACTION),
            new Intent("android.net.conn.CONNECTIVITY_CHANGE"),
            new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.new")),
        };
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent : intents) {
            // The action is the assertion message, so a failure names the broadcast that had no
            // receiver.
            assertTrue(intent.getAction(), application.hasReceiverForIntent(intent));
        }
        // Destroying through the instrumentation runs onDestroy, after which none of these intents
        // may find a receiver.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        for (Intent intent : intents) {
            assertFalse(intent.getAction(), application.hasReceiverForIntent(intent));
        }
    }
}
