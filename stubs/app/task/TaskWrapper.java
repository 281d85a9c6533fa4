// Stand-in for WorkManager SerialExecutor.Task (R8 switch class, mode 12): runs the task, then the next one.
package app.task;

import app.work.SerialExecutor;

public final class TaskWrapper implements Runnable {
    public final SerialExecutor executor;
    public final int mode;
    public final Runnable task;

    public TaskWrapper(SerialExecutor executor, int mode, Runnable task) {
        this.executor = executor;
        this.mode = mode;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
