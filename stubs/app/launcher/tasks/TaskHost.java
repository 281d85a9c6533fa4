// Stand-in for a library's executor hand-off (renamed, not identified): executor runs the host's work.
package app.launcher.tasks;

public final class TaskHost {
    public final Object executor;
    public final Runnable work;

    public TaskHost(Object executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }
}
