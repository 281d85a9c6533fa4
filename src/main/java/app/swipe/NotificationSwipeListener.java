/*
 * Acts only when a row is swiped fully open; closing and sliding do nothing. onOpened first
 * updates the adapter's list and animates the row out, then sends the notification key as a local
 * broadcast, then refreshes MainActivity's empty state.
 */
package app.swipe;

import android.content.Intent;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.syrerio.win10launcherfree.MainActivity;

import app.launcher.adapters.NotificationListAdapter;
import app.launcher.adapters.NotificationViewHolder;

/**
 * Swipe of a notification row (mode 5): a row swiped open is dismissed. It leaves the list, and
 * the notification listener is asked to clear the notification by its key.
 */
public final class NotificationSwipeListener implements SwipeRevealLayout.SwipeListener {
    public final NotificationListAdapter adapter;
    public final StatusBarNotification notification;
    public final NotificationViewHolder holder;
    public final int mode;

    public NotificationSwipeListener(NotificationListAdapter adapter, StatusBarNotification notification,
                                     NotificationViewHolder holder, int mode) {
        this.adapter = adapter;
        this.notification = notification;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClosed(SwipeRevealLayout view) {
    }

    @Override
    public void onOpened(SwipeRevealLayout view) {
        // indexOf gives -1 when the notification is no longer in the list; the list is then left
        // alone, but the broadcast is still sent.
        int position = adapter.items.indexOf(notification);
        if (position >= 0) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
        Intent intent = new Intent("xoathongbao");
        intent.putExtra("remove_notifi", notification.getKey());
        // A local broadcast reaches only receivers registered with this same manager in this
        // process.
        LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent);
        MainActivity.updateRecentEmptyState();
    }

    @Override
    public void onSlide(SwipeRevealLayout view, float slideOffset) {
    }
}
