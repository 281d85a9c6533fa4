// Stand-in for AndroidX LocalBroadcastManager (minified name): hands on to LocalBroadcastManager.
package i0;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class b_2 {
    private final LocalBroadcastManager manager;

    private b_2(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static b_2 a(Context context) {
        return new b_2(LocalBroadcastManager.getInstance(context));
    }

    /** Sends the intent to the receivers registered in this process for its action. */
    public boolean b(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
