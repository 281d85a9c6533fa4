/*
 * Runs one of two steps that give a worker its foreground notification, picked by mode. Mode 0
 * asks the worker for its foreground info and links the shared future to that answer. Any other
 * mode reads the finished future, marks the worker as running in the foreground and posts a
 * ForegroundUpdateRunnable; that runnable's future then completes the wrapper's foregroundFuture.
 * WorkForegroundRunnable builds one task of each mode around the same future.
 */
package app.work;

import android.content.Context;

import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;

import app.futures.SettableFuture;
import app.model.WorkSpecRecord;
import app.workbase.ForegroundInfoHolder;
import app.workbase.Logger;
import updates.ForegroundUpdateRunnable;

public final class ForegroundTask implements Runnable {
    public final int mode;
    public final WorkForegroundRunnable workerWrapper;
    public final SettableFuture future;

    public ForegroundTask(WorkForegroundRunnable workerWrapper, SettableFuture future, int mode) {
        this.mode = mode;
        this.workerWrapper = workerWrapper;
        this.future = future;
    }

    @Override
    public final void run() {
        // Mode 0 does not wait: setFuture makes the shared future finish whenever the worker's own
        // future does.
        switch (this.mode) {
            case 0:
                ListenableFuture foregroundInfoAsync = this.workerWrapper.worker.getForegroundInfoAsync();
                future.setFuture(foregroundInfoAsync);
                return;
            default:
                WorkForegroundRunnable workForegroundRunnable = this.workerWrapper;
                try {
                    // This branch runs as a listener after the future is done, so get() returns at
                    // once; a failed worker future throws here and ends in the catch below.
                    ForegroundInfoHolder foregroundInfo = (ForegroundInfoHolder) future.get();
                    // A null result becomes an exception, so foregroundFuture fails instead of
                    // finishing with no notification.
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + workForegroundRunnable.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    Logger logger = Logger.get();
                    String tag = WorkForegroundRunnable.TAG;
                    WorkSpecRecord workSpecRecord = workForegroundRunnable.workSpec;
                    logger.debug(tag, "Updating notification for " + workSpecRecord.workerClassName);
                    workForegroundRunnable.worker.setRunInForeground(true);
                    SettableFuture foregroundFuture = workForegroundRunnable.foregroundFuture;
                    R0.o_2 foregroundUpdater = workForegroundRunnable.foregroundUpdater;
                    Context context = workForegroundRunnable.context;
                    UUID id = workForegroundRunnable.worker.getId();
                    // getClass() throws if the updater is null, before any update future is made
                    // or posted.
                    foregroundUpdater.getClass();
                    SettableFuture updateFuture = new SettableFuture();
                    foregroundUpdater.a.executeOnTaskThread(new ForegroundUpdateRunnable(foregroundUpdater, updateFuture, id, foregroundInfo, context, 0));
                    foregroundFuture.setFuture(updateFuture);
                    return;
                } catch (Throwable th) {
                    workForegroundRunnable.foregroundFuture.setException(th);
                    return;
                }
        }
    }
}
