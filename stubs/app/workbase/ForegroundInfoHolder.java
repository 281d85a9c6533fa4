// Stand-in for WorkManager ForegroundInfo: the notification a foreground worker shows, and its id.
package app.workbase;

import android.app.Notification;

public final class ForegroundInfoHolder {
    public final int notificationId;
    public final Notification notification;

    public ForegroundInfoHolder(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
