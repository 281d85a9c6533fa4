/*
 * Robolectric tests of the launcher's system-state features: media cards from transport
 * notifications, the notification listener's reset on connect, the Bluetooth tile's permission
 * flow and the network tiles. Each test starts with Start.launch, then reads MainActivity's static
 * views and LauncherData's static lists, so results depend on that launch having rebuilt them.
 * Notification tests build the listener service through Robolectric and call its callbacks
 * directly. They then idle the main looper so the UI work those callbacks post gets run. Icons are
 * checked by the drawable resource they were created from, through icon.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;

import com.syrerio.win10launcherfree.Service.Win10_NotifycationWindowReceive;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import data.LauncherData;
import tracking.LaunchTracker;

/**
 * The qualifiers give a landscape 800x480 dp screen at mdpi, where one dp is one pixel, so the
 * pixel sizes passed to measure match dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SystemStateTest {

    /**
     * Builds a notification posted by packageName with the given category (null means none), on
     * channel "c" with a play icon and a title. The StatusBarNotification gets packageName as both
     * package and op package, id 1, no tag, this process's uid and user, and post time 1000 ms.
     */
    private static StatusBarNotification notification(String packageName, String category) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setSmallIcon(android.R.drawable.ic_media_play).setContentTitle("Song").setCategory(category).build();
        return new StatusBarNotification(packageName, packageName, 1, null, Process.myUid(), 0, 0,
                notification, Process.myUserHandle(), 1000L);
    }

    /**
     * Returns the resource id that Robolectric's shadow records the view's drawable was created
     * from, so tests can compare it with R.drawable ids.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** A playing app's transport notification shows a media card; a second adds the page dots; removal takes one away. */
    @Test
    public void mediaSessionsShowCardsAndPageDots() throws Exception {
        MainActivity activity = Start.launch();
        // The service is only created, not bound, so the test calls its listener callbacks itself.
        Win10_NotifycationWindowReceive service = Robolectric.buildService(Win10_NotifycationWindowReceive.class).create().get();
        MediaSessionManager sessions = activity.getSystemService(MediaSessionManager.class);
        // Registers one paused controller for each of the two packages whose transport
        // notifications are posted below, and gives each controller its package's name through the
        // shadow.
        for (String app : new String[] {"com.example.music", "com.example.radio"}) {
            MediaController controller = new MediaSession(activity, app).getController();
            shadowOf(controller).setPackageName(app);
            // Paused, with a notification that has no actions.
            shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
            shadowOf(sessions).addController(controller);
        }
        service.onNotificationPosted(notification("com.example.music", Notification.CATEGORY_TRANSPORT));
        // Advancing the clock 600 ms runs the UI work the post scheduled on the main looper,
        // delayed steps included.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The list is measured and laid out by hand at 400x200 px, since a RecyclerView has no
        // child views before layout and getChildCount would be 0.
        MainActivity.quickActionList.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        MainActivity.quickActionList.layout(0, 0, 400, 200);
        assertEquals(1, MainActivity.quickActionList.getChildCount());
        // The transport notification becomes a card only; it is not added to the ordinary
        // notification list.
        assertEquals(0, LauncherData.notifications.size());
        assertEquals(View.GONE, MainActivity.pageIndicator.getVisibility());
        // Kept in a variable so the same instance can be passed to onNotificationRemoved later.
        StatusBarNotification radio = notification("com.example.radio", Notification.CATEGORY_TRANSPORT);
        service.onNotificationPosted(radio);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The adapter count is checked here, as the list is not laid out again after the second
        // post.
        assertEquals(2, MainActivity.quickActionAdapter.getItemCount());
        assertEquals(View.VISIBLE, MainActivity.pageIndicator.getVisibility());
        service.onNotificationRemoved(radio);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(1, MainActivity.quickActionAdapter.getItemCount());
        // The media state left is music's, the one posted first.
        assertEquals("com.example.music", ((app.launcher.NotificationState) LauncherData.mediaStates.get(0)).notification.getPackageName());
        assertEquals(View.GONE, MainActivity.pageIndicator.getVisibility());
    }

    /** On connecting, the listener empties its own list and leaves the device's notifications. */
    @Test
    public void listenerConnectingClearsNotifications() throws Exception {
        Start.launch();
        Win10_NotifycationWindowReceive service = Robolectric.buildService(Win10_NotifycationWindowReceive.class).create().get();
        StatusBarNotification mail = notification("com.example.mail", null);
        // getActiveNotifications reads the shadow's list, which this fills. onNotificationPosted
        // separately puts mail into the launcher's own list behind recentAppsList.
        shadowOf(service).addActiveNotification(mail);
        service.onNotificationPosted(mail);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(1, MainActivity.recentAppsList.getAdapter().getItemCount());
        // After this call the device's active list still holds mail, while the launcher's adapter
        // is empty.
        service.onListenerConnected();
        assertEquals(1, service.getActiveNotifications().length);
        assertEquals(0, MainActivity.recentAppsList.getAdapter().getItemCount());
    }

    /** The Bluetooth tile asks for BLUETOOTH_CONNECT, tells when it is refused, and toggles once granted. */
    @Test
    public void bluetoothTileAsksForPermissionThenToggles() throws Exception {
        MainActivity activity = Start.launch();
        // The first click comes without BLUETOOTH_CONNECT granted, so the tile requests it with
        // code 102.
        MainActivity.bluetoothTile.performClick();
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the denial is delivered by hand with the same
        // code 102 the request used.
        activity.onRequestPermissionsResult(102, new String[] {Manifest.permission.BLUETOOTH_CONNECT},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.bluetooth_permission_denied), ShadowToast.getTextOfLatestToast());
        // Granting on the application's shadow lets later permission checks pass. The adapter is
        // set off first, so the next click must switch it on.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MainActivity.bluetoothTile.performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(R.drawable.ic_bluetooth_audio_white_24dp, icon(MainActivity.bluetoothIcon));
        // A second click turns the adapter back off and swaps the icon, so the tile toggles rather
        // than only enabling.
        MainActivity.bluetoothTile.performClick();
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(R.drawable.ic_bluetooth_off_white_24dp, icon(MainActivity.bluetoothIcon));
    }

    /** Makes the given network type the connected one and sends the action, with the action center open. */
    private static void connect(MainActivity activity, int type, String action) {
        // The ShadowNetworkInfo arguments are: detailed state CONNECTED, the given type, subtype
        // 0, available, and state CONNECTED. Only the active network info is replaced.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast is sent through the activity; idling then runs the receiver and whatever
        // UI update it posts.
        activity.sendBroadcast(new Intent(action));
        ShadowLooper.idleMainLooper();
    }

    private static MainActivity openActionCenter() throws Exception {
        // The static LaunchTracker.networkReceiver is reset to null before launching, since a
        // static field keeps its value across tests run in the same sandbox.
        LaunchTracker.networkReceiver = null;
        MainActivity activity = Start.launch();
        // ActionCenterTest's helpers write the settings and enable the listener (true in both)
        // before the button click opens the action center.
        ActionCenterTest.writeSettings(activity, true);
        ActionCenterTest.enableListener(activity, true);
        MainActivity.actionCenterButton.performClick();
        return activity;
    }

    /** A connectivity change lights the tile of the active network: Wi-Fi or mobile data. */
    @Test
    public void connectivityChangeShowsWifiOrMobile() throws Exception {
        MainActivity activity = openActionCenter();
        connect(activity, ConnectivityManager.TYPE_MOBILE, "android.net.conn.CONNECTIVITY_CHANGE");
        assertEquals(R.drawable.vpn_key_ethernet, icon(MainActivity.networkIcon));
        assertEquals(R.drawable.outline_settings_ethernet_24, icon(MainActivity.wifiIcon));
        // The second change replaces the active network, so both icons must switch back, not just
        // be set once.
        connect(activity, ConnectivityManager.TYPE_WIFI, "android.net.conn.CONNECTIVITY_CHANGE");
        assertEquals(R.drawable.baseline_vpn_key_24, icon(MainActivity.networkIcon));
        assertEquals(R.drawable.ic_baseline_wow_wifi_24, icon(MainActivity.wifiIcon));
    }

    /** A Wi-Fi state change lights the Wi-Fi tile on Wi-Fi and the network tile on mobile data. */
    @Test
    public void wifiStateChangeShowsWifiOrMobile() throws Exception {
        MainActivity activity = openActionCenter();
        // Same icon pairs as above, but starting from Wi-Fi and using the Wi-Fi state action, so
        // this path is also seen switching both ways.
        connect(activity, ConnectivityManager.TYPE_WIFI, "android.net.wifi.STATE_CHANGE");
        assertEquals(R.drawable.ic_baseline_wow_wifi_24, icon(MainActivity.wifiIcon));
        assertEquals(R.drawable.baseline_vpn_key_24, icon(MainActivity.networkIcon));
        connect(activity, ConnectivityManager.TYPE_MOBILE, "android.net.wifi.STATE_CHANGE");
        assertEquals(R.drawable.outline_settings_ethernet_24, icon(MainActivity.wifiIcon));
        assertEquals(R.drawable.vpn_key_ethernet, icon(MainActivity.networkIcon));
    }
}
