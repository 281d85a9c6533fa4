// Stand-in for AndroidX arch-core TaskExecutor (minified DragState, with a merged static): the disk-IO and main-thread executor roles; e(deferred) gives a started coroutine's result as a future.
package o2;

import com.google.common.util.concurrent.ListenableFuture;

import app.futures.SettableFuture;

public abstract class DragState {
    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();

    /** The deferred results made by E3.s_2.b are already listenable futures. */
    public static ListenableFuture e(SettableFuture deferred) {
        return deferred;
    }
}
