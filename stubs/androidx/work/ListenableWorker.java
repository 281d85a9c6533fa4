// Stand-in for WorkManager ListenableWorker: a worker's id, its foreground flag and its ForegroundInfo.
package androidx.work;

import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;

import app.futures.SettableFuture;

public abstract class ListenableWorker {
    private final UUID id;
    private boolean runInForeground;

    /**
     * The library's constructor takes a Context and WorkerParameters, which hold the id.
     */
    public ListenableWorker(UUID id) {
        this.id = id;
    }

    public final UUID getId() {
        return id;
    }

    public final void setRunInForeground(boolean runInForeground) {
        this.runInForeground = runInForeground;
    }

    /** A worker that runs expedited before S overrides this; the default fails as the library's does. */
    public ListenableFuture getForegroundInfoAsync() {
        SettableFuture future = new SettableFuture();
        future.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return future;
    }
}
