/*
 * One-shot handler for a media notification button: the armed flag, a one-element array supplied
 * by the caller, lets only the first click act. That click stops playback through the media
 * controller and then sends one of the notification's action intents, chosen by actionIndex.
 */
package app.launcher.adapters;

import android.app.PendingIntent;
import android.util.Log;
import android.view.View;

import app.launcher.NotificationState;

public final class MediaActionClickListener implements View.OnClickListener {
    public final boolean[] armed;
    public final NotificationState controller;
    public final int actionIndex;

    public MediaActionClickListener(boolean[] armed, NotificationState controller, int actionIndex) {
        this.armed = armed;
        this.controller = controller;
        this.actionIndex = actionIndex;
    }

    @Override
    public final void onClick(View v) {
        if (armed[0]) {
            armed[0] = false;
            this.controller.mediaController.getTransportControls().stop();
            try {
                // Index 2 sends action 1, index 4 sends action 3, 5 or more sends action 4, and 0,
                // 1 and 3 send nothing beyond the stop.
                if (actionIndex == 2) {
                    this.controller.notification.getNotification().actions[1].actionIntent.send();
                } else if (actionIndex >= 5) {
                    this.controller.notification.getNotification().actions[4].actionIntent.send();
                } else {
                    if (actionIndex > 3) {
                        this.controller.notification.getNotification().actions[3].actionIntent.send();
                    }
                }
            } catch (PendingIntent.CanceledException ex) {
                Log.d("CheckErr", ex.toString());
            }
        }
    }
}
