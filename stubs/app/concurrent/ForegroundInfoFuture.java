// Stand-in for Guava ListenableFuture (renamed): a Future that runs listeners once it completes.
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ForegroundInfoFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
