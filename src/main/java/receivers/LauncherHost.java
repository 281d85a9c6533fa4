/*
 * Clears notifications through the listener service it was built with, as directed by an intent
 * extra.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.notification.NotificationListenerService;

/**
 * The notification listener's local receiver of "xoathongbao" (kind 8): the extra
 * "remove_notifi" is "all" to clear every notification, or the key of the one to clear.
 */
public final class LauncherHost extends BroadcastReceiver {
    public final NotificationListenerService service;
    public final int kind;

    public LauncherHost(NotificationListenerService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String key = intent.getStringExtra("remove_notifi");
        // An intent without the extra is ignored.
        if (key == null) {
            return;
        }
        // "all" is checked first, so that value always clears everything. Any other string is
        // passed on as the key of a single notification.
        if (key.equals("all")) {
            service.cancelAllNotifications();
        } else {
            service.cancelNotification(key);
        }
    }
}
