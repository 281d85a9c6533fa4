/*
 * Decides whether a worker must be given foreground info before it runs, and reports the result
 * through foregroundFuture. Only expedited work on versions below S goes through the two
 * ForegroundTask steps; all other work completes the future with null at once.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.android.gms.internal.ads.sr;

import app.compat.BuildVersion;
import app.futures.SettableFuture;
import app.model.WorkSpecRecord;
import app.workbase.Logger;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    /**
     * Completes with null, with the result of the notification update, or with the failure from
     * either ForegroundTask step.
     */
    public final SettableFuture foregroundFuture = new SettableFuture();
    public final Context context;
    public final WorkSpecRecord workSpec;
    public final ListenableWorker worker;
    public final R0.o_2 foregroundUpdater;
    public final sr taskExecutor;

    public WorkForegroundRunnable(Context context, WorkSpecRecord workSpecRecord, ListenableWorker listenableWorker, R0.o_2 foregroundUpdater, sr taskExecutor) {
        this.context = context;
        this.workSpec = workSpecRecord;
        this.worker = listenableWorker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        if (workSpec.expedited && !BuildVersion.isAtLeastS()) {
            SettableFuture future = new SettableFuture();
            // Both tasks share one future and the same executor: mode 0 starts the foreground-info
            // request, and mode 1 runs as a listener once that request finishes.
            sr executors = this.taskExecutor;
            ((T0.b_2) executors.o).execute(new ForegroundTask(this, future, 0));
            future.addListener(new ForegroundTask(this, future, 1), (T0.b_2) executors.o);
            return;
        }
        this.foregroundFuture.set(null);
    }
}
