/*
 * Robolectric tests for the notification listener service and the start menu's recent list. Each
 * test launches MainActivity, empties the shared LauncherData.notifications list and creates the
 * service, then sends each StatusBarNotification both to the service's shadow active list and
 * through onNotificationPosted. The main looper is idled after every post, so queued main-thread
 * work has updated the list and MainActivity.recentAppsList before anything is asserted. The tests
 * cover filtering, replacement by key, ordering by post time, swipe dismissal, clear-all, and a
 * post that arrives while the app loader is held back.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.syrerio.win10launcherfree.Service.Win10_NotifycationWindowReceive;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import data.LauncherData;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NotificationTest {
    /**
     * Set by start() or assigned directly in a test; post() uses it, so a service must exist
     * before the first post.
     */
    private Win10_NotifycationWindowReceive service;

    /**
     * Every notification comes from one fixed package under the test process's uid and user, so
     * its key differs only by id and tag. With a null tag, equal ids replace each other. The time
     * argument is the post time the list is ordered by.
     */
    private static StatusBarNotification notification(int id, String tag, String group, String title, long time) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setGroup(group).build();
        return new StatusBarNotification("com.example.mail", "com.example.mail", id, tag, Process.myUid(), 0, 0,
                notification, Process.myUserHandle(), time);
    }

    /** Starts the launcher and the listener service as Android binds it, with an empty list. */
    private MainActivity start() throws Exception {
        MainActivity activity = Start.launch();
        // The list is static and may still hold entries from an earlier test or launch, so it is
        // emptied before the service is created.
        LauncherData.notifications.clear();
        service = Robolectric.buildService(Win10_NotifycationWindowReceive.class).create().get();
        return activity;
    }

    private StatusBarNotification post(StatusBarNotification notification) {
        // Adding the notification to the shadow's active list first means later checks of
        // getActiveNotifications show whether the launcher cancelled it.
        shadowOf(service).addActiveNotification(notification);
        service.onNotificationPosted(notification);
        // Idling 600 ms of looper time runs posted and delayed main-thread work before the caller
        // asserts.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return notification;
    }

    @Test
    public void postedNotificationIsListedAndClearAllEmptiesTheList() throws Exception {
        start();
        post(notification(1, null, null, "Hello", 1000L));
        RecyclerView list = MainActivity.recentAppsList;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, MainActivity.recentEmptyLabel.getVisibility());
        // The header click acts as clear-all. It must empty the shared list, show the empty label
        // and cancel the notification in the service too.
        MainActivity.recentHeaderLabel.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, LauncherData.notifications.size());
        assertEquals(View.VISIBLE, MainActivity.recentEmptyLabel.getVisibility());
        assertEquals(0, service.getActiveNotifications().length);
    }

    @Test
    public void swipedRowIsDismissed() throws Exception {
        start();
        StatusBarNotification kept = post(notification(1, null, null, "Kept", 1000L));
        post(notification(2, null, null, "Swiped", 2000L));
        RecyclerView list = MainActivity.recentAppsList;
        // The list is measured and laid out by hand so that it creates child rows. Child 0 is the
        // notification posted at time 2000, because newer posts come first.
        list.measure(800, 400);
        list.layout(0, 0, 800, 400);
        SwipeRevealLayout row = list.getChildAt(0).findViewById(R.id.notification_swipe);
        // Opening the swipe row counts as a dismiss. One second of idle lets the animation and the
        // removal finish; afterward only the earlier notification is left, both in the list and
        // among the service's active ones.
        row.open(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, LauncherData.notifications.size());
        assertSame(kept, LauncherData.notifications.get(0));
        assertEquals(kept.getKey(), service.getActiveNotifications()[0].getKey());
        assertEquals(1, service.getActiveNotifications().length);
    }

    @Test
    public void onlyTitledUngroupedNonServerNotificationsAreListed() throws Exception {
        start();
        // Each of the next four posts must be dropped: the first has the "server" tag, the second
        // the "ranker_group" group, the third no title, and the fourth the service category. The
        // ordinary post after them shows the filter is not rejecting everything.
        post(notification(1, "server", null, "Sync", 1000L));
        post(notification(2, null, "ranker_group", "Grouped", 1000L));
        post(notification(3, null, null, null, 1000L));
        StatusBarNotification running = notification(4, null, null, "Running", 1000L);
        running.getNotification().category = Notification.CATEGORY_SERVICE;
        post(running);
        assertEquals(0, LauncherData.notifications.size());
        post(notification(5, null, null, "Listed", 1000L));
        assertEquals(1, LauncherData.notifications.size());
    }

    @Test
    public void sameKeyReplacesNewOnesComeFirstAndRemovedLeave() throws Exception {
        start();
        post(notification(1, null, null, "Old", 1000L));
        post(notification(2, null, null, "New", 3000L));
        // Reposting id 1 with time 2000 replaces the old entry instead of adding one. After the
        // next post, the order by time is 4000 (id 3), 3000 (id 2), 2000 (id 1), giving size 3.
        // The replacing object itself is the one stored.
        StatusBarNotification update = post(notification(1, null, null, "Old, edited", 2000L));
        post(notification(3, null, null, "Newest", 4000L));
        assertEquals(3, LauncherData.notifications.size());
        assertEquals(3, LauncherData.notifications.get(0).getId());
        assertEquals(2, LauncherData.notifications.get(1).getId());
        assertSame(update, LauncherData.notifications.get(2));
        // Removing with the updated notification drops the id 1 entry, leaving 2 adapter rows once
        // the looper has run.
        service.onNotificationRemoved(update);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(2, MainActivity.recentAppsList.getAdapter().getItemCount());
    }

    @Test
    public void notificationPostedWhileAppsLoadIsShown() throws Exception {
        Start.launch();
        LauncherData.notifications.clear();
        LauncherData.apps.clear();
        // The app loader waits until the notification is in, as on a slow phone.
        PausedExecutorService loaders = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(loaders);
        Robolectric.buildActivity(MainActivity.class).setup();
        service = Robolectric.buildService(Win10_NotifycationWindowReceive.class).create().get();
        service.onNotificationPosted(notification(1, null, null, "Hello", 1000L));
        loaders.runAll();
        // The loader's result reaches the main thread asynchronously. The loop polls up to 200
        // times, 25 ms apart (about 5 s), and stops as soon as apps appear.
        for (int i = 0; i < 200 && LauncherData.apps.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The recent list must become visible even though its only notification came in before the
        // apps were loaded.
        assertEquals(View.VISIBLE, MainActivity.recentAppsList.getVisibility());
    }
}
