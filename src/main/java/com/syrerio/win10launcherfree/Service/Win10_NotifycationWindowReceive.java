/*
 * Mirrors the device's posted and removed notifications into shared lists in LauncherData.
 * Ordinary notifications go into the notifications list, which feeds recentAdapter.
 * Transport-category notifications become NotificationState entries in mediaStates, each pairing
 * the notification with an active MediaController from the same app. Each change cancels any
 * pending LauncherData.refreshTimer and stores a new ActionCountDownTimer with a mode number.
 * cancelReceiver is registered for the "xoathongbao" local broadcast on a posted notification once
 * MainActivity exists, and unregistered when the listener disconnects; listenerRegistered tracks
 * which is the case.
 */
package com.syrerio.win10launcherfree.Service;

import app.launcher.common.SortComparator;

import receivers.LauncherHost;

import app.launcher.listeners.ActionCountDownTimer;

import app.launcher.NotificationState;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Notification;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;

import java.util.ArrayList;
import java.util.List;

import data.LauncherData;

public class Win10_NotifycationWindowReceive
        extends NotificationListenerService {
    /**
     * Static, so it is shared by every instance of the service. It is set true after registering
     * and false on disconnect, which keeps registration to once per connection.
     */
    public static boolean listenerRegistered = false;
    /**
     * Built with this service and the argument 8. The same instance is both registered and
     * unregistered, which LocalBroadcastManager needs in order to find it again.
     */
    public final LauncherHost cancelReceiver = new LauncherHost(this, 8);

    /**
     * Removes the stored entry whose key equals the given notification's key. A refresh is
     * scheduled even when no entry matched.
     */
    public static void removeNotification(StatusBarNotification paramStatusBarNotification) {
        if (paramStatusBarNotification.getKey() == null || LauncherData.notifications == null) {
            return;
        }
        // The loop stops at the first match, so removing by index never skips an element. Any
        // later entries with the same key stay.
        for (int b = 0; b < LauncherData.notifications.size(); b += 1) {
            if (paramStatusBarNotification.getKey().equals(LauncherData.notifications.get(b).getKey())) {
                LauncherData.notifications.remove(b);
                break;
            }
        }
        scheduleNotificationRefresh();
    }

    /**
     * Restarts the shared countdown with mode 4. A pending timer is cancelled first, so repeated
     * calls within 500 ms replace the single stored timer rather than adding more.
     */
    public static void scheduleNotificationRefresh() {
        // Without any of these views or the adapter there is nothing to refresh, so no timer starts.
        if (LauncherData.notifications == null
                || MainActivity.recentHeaderLabel == null
                || MainActivity.recentEmptyLabel == null
                || MainActivity.recentAppsList == null
                || LauncherData.recentAdapter == null) {
            return;
        }
        if (LauncherData.refreshTimer != null) {
            LauncherData.refreshTimer.cancel();
        }
        LauncherData.refreshTimer = new ActionCountDownTimer(4, 500L, 500L).start();
    }

    /**
     * Adds a notification to the list, or replaces the stored one with the same key, unless the
     * filters reject it. bl starts as the keep flag and is reused after the loop as the is-new
     * flag.
     */
    public static void addOrUpdateNotification(StatusBarNotification paramStatusBarNotification) {
        // A tag containing "server" rejects the notification, while a null tag keeps it. For
        // example, tag "sync_server_1" is dropped.
        boolean bl = paramStatusBarNotification.getTag() != null && paramStatusBarNotification.getTag().contains("server") ? false : true;
        if (paramStatusBarNotification.getNotification() != null) {
            if (paramStatusBarNotification.getNotification().getGroup() != null) {
                // Group names containing "ranker_group" are rejected as well.
                if (paramStatusBarNotification.getNotification().getGroup().contains("ranker_group")) {
                    bl = false;
                }
            }
            if (bl) {
                if (paramStatusBarNotification.getNotification().extras != null) {
                    Bundle bundle = paramStatusBarNotification.getNotification().extras;
                    // A notification with neither title nor text is not stored. Nothing happens at
                    // all while the shared list has not been created.
                    if (bundle == null || bundle.get(Notification.EXTRA_TITLE) == null && bundle.get(Notification.EXTRA_TEXT) == null || LauncherData.notifications == null) {
                        return;
                    }
                    int b = 0;
                    while (b < LauncherData.notifications.size()) {
                        // The same key replaces the stored entry in place without re-sorting. A
                        // new key is appended and the whole list is re-sorted with
                        // SortComparator(2), newest first.
                        if (paramStatusBarNotification.getKey().equals(LauncherData.notifications.get(b).getKey())) {
                            LauncherData.notifications.set(b, paramStatusBarNotification);
                            scheduleNotificationRefresh();
                            bl = false;
                            break;
                        } else {
                            b += 1;
                        }
                    }
                    if (bl) {
                        LauncherData.notifications.add(paramStatusBarNotification);
                        LauncherData.notifications.sort(new SortComparator(2));
                        scheduleNotificationRefresh();
                    }
                }
            }
        }
    }

    @Override
    public final void onListenerConnected() {
        // Only the local list is emptied; the device's own notifications stay where they are.
        if (LauncherData.notifications != null && LauncherData.recentAdapter != null) {
            LauncherData.notifications.clear();
            LauncherData.recentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();
        // Clearing the flag lets the next onNotificationPosted after reconnecting register
        // cancelReceiver again.
        LocalBroadcastManager.getInstance(getBaseContext()).unregisterReceiver(cancelReceiver);
        listenerRegistered = false;
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification paramStatusBarNotification) {
        super.onNotificationPosted(paramStatusBarNotification);
        // Registration waits for MainActivity.instance. Notifications posted before that are still
        // processed but do not register the receiver.
        if (MainActivity.instance != null && !listenerRegistered) {
            // Registers the local receiver for the "xoathongbao" action once per connection.
            LauncherHost launcherHost = cancelReceiver;
            IntentFilter intentFilter = new IntentFilter("xoathongbao");
            LocalBroadcastManager.getInstance(getBaseContext()).registerReceiver(launcherHost, intentFilter);
            listenerRegistered = true;
        }
        // While notificationsEnabled is false, posts are ignored entirely, though the registration
        // above still happens.
        if (LauncherData.notificationsEnabled) {
            if (paramStatusBarNotification.getPackageName() == null) {
                return;
            }
            // Packages whose name contains "systemui" skip the category switch and go straight to
            // addOrUpdateNotification in the else branch.
            if (!paramStatusBarNotification.getPackageName().contains("systemui")) {
                if (paramStatusBarNotification.getNotification().category == null) {
                    addOrUpdateNotification(paramStatusBarNotification);
                    return;
                }
                String str = paramStatusBarNotification.getNotification().category;
                // The switch maps the category to a code: service 0, transport 1, call 2, message
                // 3, anything else -1. Service notifications are dropped and transport takes the
                // media path. Every other code, including -1, is stored as an ordinary
                // notification.
                byte b = -1;
                switch (str) {
                    case Notification.CATEGORY_CALL:
                        b = 2;
                        break;
                    case Notification.CATEGORY_SERVICE:
                        b = 0;
                        break;
                    case Notification.CATEGORY_MESSAGE:
                        b = 3;
                        break;
                    case Notification.CATEGORY_TRANSPORT:
                        b = 1;
                        break;
                }
                if (b != 0) {
                    if (b != 1) {
                        addOrUpdateNotification(paramStatusBarNotification);
                    } else {
                        MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(MEDIA_SESSION_SERVICE);
                        mediaSessionManager.getActiveSessions(new ComponentName(this, Win10_NotifycationWindowReceive.class));
                        // Passing this listener's component lets getActiveSessions run under
                        // notification-listener access. It returns sessions from all apps, which
                        // are filtered by package below.
                        List<MediaController> mediaControllers = mediaSessionManager.getActiveSessions(new ComponentName(this, Win10_NotifycationWindowReceive.class));
                        if (LauncherData.mediaStates != null) {
                            int b2 = 0;
                            // Finds the index of the first media entry from the same package. b2
                            // equal to the list size means none exists.
                            while (b2 < LauncherData.mediaStates.size()
                                    && !LauncherData.mediaStates.get(b2).notification.getPackageName().equals(paramStatusBarNotification.getPackageName())) {
                                b2 += 1;
                            }
                            if (b2 < LauncherData.mediaStates.size()) {
                                // An entry for this package exists: attach the first matching session to it.
                                for (MediaController mediaController : mediaControllers) {
                                    if (mediaController.getPackageName().equals(paramStatusBarNotification.getPackageName())) {
                                        LauncherData.mediaStates.get(b2).notification = paramStatusBarNotification;
                                        LauncherData.mediaStates.get(b2).mediaController = mediaController;
                                        break;
                                    }
                                }
                            } else {
                                // With no entry yet, each session of that package gets its own
                                // NotificationState. An app with two sessions therefore adds two
                                // entries, and one with no active session adds none.
                                b2 = 0;
                                while (b2 < mediaControllers.size()) {
                                    if (mediaControllers.get(b2).getPackageName().equals(paramStatusBarNotification.getPackageName())) {
                                        NotificationState notificationState = new NotificationState();
                                        notificationState.notification = paramStatusBarNotification;
                                        notificationState.mediaController = mediaControllers.get(b2);
                                        LauncherData.mediaStates.add(notificationState);
                                    }
                                    b2 += 1;
                                }
                            }
                            if (MainActivity.pageIndicator != null) {
                                // The page indicator shows one dot per media entry and is hidden
                                // for zero or one entries. For example, three entries show three
                                // dots.
                                if (LauncherData.mediaStates.size() > 1) {
                                    MainActivity.pageIndicator.setVisibility(View.VISIBLE);
                                    MainActivity.pageIndicator.setDotCount(LauncherData.mediaStates.size());
                                } else {
                                    MainActivity.pageIndicator.setVisibility(View.GONE);
                                }
                            }
                        }
                        if (LauncherData.refreshTimer != null) {
                            LauncherData.refreshTimer.cancel();
                        }
                        // The shared timer field now holds a mode 1 countdown, replacing any
                        // pending timer of another mode.
                        LauncherData.refreshTimer = new ActionCountDownTimer(1, 500L, 500L).start();
                    }
                }
            } else {
                addOrUpdateNotification(paramStatusBarNotification);
            }
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification paramStatusBarNotification) {
        super.onNotificationRemoved(paramStatusBarNotification);
        // Routing mirrors onNotificationPosted. System UI notifications, uncategorised ones and
        // every code other than service and transport go to removeNotification.
        if (LauncherData.notificationsEnabled) {
            if (paramStatusBarNotification.getPackageName() == null) {
                return;
            }
            if (!paramStatusBarNotification.getPackageName().contains("systemui")) {
                if (paramStatusBarNotification.getNotification().category == null) {
                    removeNotification(paramStatusBarNotification);
                    return;
                }
                String str = paramStatusBarNotification.getNotification().category;
                byte b = -1;
                switch (str) {
                    case Notification.CATEGORY_CALL:
                        b = 2;
                        break;
                    case Notification.CATEGORY_SERVICE:
                        b = 0;
                        break;
                    case Notification.CATEGORY_MESSAGE:
                        b = 3;
                        break;
                    case Notification.CATEGORY_TRANSPORT:
                        b = 1;
                        break;
                }
                if (b != 0) {
                    if (b != 1) {
                        removeNotification(paramStatusBarNotification);
                    } else {
                        // Media removal needs the list, the quick-action adapter and the page
                        // indicator. If any is missing, nothing is removed and no timer starts.
                        if (LauncherData.mediaStates == null || MainActivity.quickActionAdapter == null || MainActivity.pageIndicator == null) {
                            return;
                        }
                        // Only the first entry from the package is removed, so an app that added
                        // one entry per session keeps the rest.
                        for (int b2 = 0; b2 < LauncherData.mediaStates.size(); b2 += 1) {
                            if (LauncherData.mediaStates.get(b2).notification.getPackageName().equals(paramStatusBarNotification.getPackageName())) {
                                LauncherData.mediaStates.remove(b2);
                                break;
                            }
                        }
                        if (LauncherData.refreshTimer != null) {
                            LauncherData.refreshTimer.cancel();
                        }
                        // Removal uses mode 3, again replacing any pending timer in the shared
                        // field.
                        LauncherData.refreshTimer = new ActionCountDownTimer(3, 500L, 500L).start();
                    }
                }
            } else {
                removeNotification(paramStatusBarNotification);
            }
        }
    }
}
