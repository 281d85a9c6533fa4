/*
 * Runs submitted tasks one at a time, in the order they arrive, on a wrapped ExecutorService.
 * execute queues each runnable inside a TaskWrapper and starts it only when no task is active.
 * scheduleNext takes the next queued task and must be called when a task ends, or the queue stalls
 * with activeTask still set.
 */
package app.work;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.task.TaskWrapper;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    /**
     * Volatile so every thread sees the running task; null means the executor is idle.
     */
    public volatile Runnable activeTask;
    public final ArrayDeque tasks;
    public final Object lock;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.tasks.poll();
            this.activeTask = runnable;
            if (runnable != null) {
                this.executor.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new TaskWrapper(this, 12, runnable));
            if (this.activeTask == null) {
                scheduleNext();
            }
        }
    }
}
