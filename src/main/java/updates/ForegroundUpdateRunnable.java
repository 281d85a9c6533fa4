/*
 * Runnable that, in mode 0, posts the foreground notification under a tag made from the work id
 * and then completes the future. Any other mode, or a future already cancelled, makes run return
 * without doing anything. Nothing else reads the fields; they only carry the arguments from the
 * constructor to run.
 */
package updates;

import android.app.NotificationManager;
import android.content.Context;

import java.util.UUID;

import app.futures.SettableFuture;
import app.workbase.ForegroundInfoHolder;

/**
 * Runs one task chosen by mode. Mode 0 (WorkManager's foreground update) shows the worker's
 * foreground notification and then completes future; failures complete it exceptionally.
 */
public final class ForegroundUpdateRunnable implements Runnable {
    public final int mode;
    public final R0.o_2 updater;
    public final SettableFuture future;
    public final UUID id;
    public final ForegroundInfoHolder foregroundInfo;
    public final Context context;

    public ForegroundUpdateRunnable(int mode) {
        this(null, null, null, null, null, mode);
    }

    public ForegroundUpdateRunnable(R0.o_2 updater, SettableFuture future, UUID id, ForegroundInfoHolder foregroundInfo, Context context, int mode) {
        this.mode = mode;
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public void run() {
        if (mode != 0 || future.isCancelled()) {
            return;
        }
        try {
            // The tag is the id string, so workers using the same notificationId do not replace
            // each other's notification.
            context.getSystemService(NotificationManager.class).notify(id.toString(), foregroundInfo.notificationId, foregroundInfo.notification);
            // The future is set only after notify returns, so its listeners never run before the
            // notification is posted.
            future.set(null);
        } catch (Throwable error) {
            future.setException(error);
        }
    }
}
