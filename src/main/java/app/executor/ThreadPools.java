/*
 * The executor behind AppExecutors. Disk-IO tasks go to a fixed pool of four threads made by
 * NamedThreadFactory, and main-thread posts go through a Handler on the main Looper. The Handler
 * is created lazily on the first post, and the lock and volatile field let racing first posts
 * build only one Handler.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o2.DragState;

public final class ThreadPools extends DragState {
    public final Object lock = new Object();
    public final ExecutorService threadPool;
    public volatile Handler mainHandler;

    public ThreadPools() {
        this.threadPool = Executors.newFixedThreadPool(4, new NamedThreadFactory(0));
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        threadPool.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    // An async Handler's messages are not held back by synchronization barriers in
                    // the main looper's queue.
                    mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        // Compares thread identity, so the answer depends only on the calling thread, not on any
        // Handler state.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
