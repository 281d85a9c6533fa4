/*
 * Mutable holder that pairs a StatusBarNotification with a MediaController; both fields start
 * null.
 */
package app.launcher;

import android.media.session.MediaController;
import android.service.notification.StatusBarNotification;

public final class NotificationState {
    public StatusBarNotification notification;
    public MediaController mediaController;
}
