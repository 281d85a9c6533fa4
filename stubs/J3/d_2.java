// Stand-in for kotlinx.coroutines DefaultScheduler (minified d_2): runs blocks on the common pool.
package J3;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class d_2 implements Executor {
    @Override
    public void execute(Runnable runnable) {
        // Unlike kotlinx's DefaultScheduler, which runs on its own worker threads, blocks here
        // share the JVM common pool.
        ForkJoinPool.commonPool().execute(runnable);
    }
}
