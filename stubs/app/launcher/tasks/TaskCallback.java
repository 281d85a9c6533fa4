// Stand-in for the runnable a library hands to TaskHost's executor (renamed, not identified): runs the host's work.
package app.launcher.tasks;

public final class TaskCallback implements Runnable {
    private final TaskHost host;

    public TaskCallback(TaskHost host, int kind) {
        this.host = host;
    }

    @Override
    public void run() {
        host.work.run();
    }
}
