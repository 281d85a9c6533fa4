/*
 * Thread that, for codes 0 to 3 in priority, posts a StepTask with the code plus one to
 * MainActivity.instance's UI thread and then ends; for example, code 2 posts StepTask(3). The
 * two-argument constructor sets code 4, which falls to the default branch: the thread drops to the
 * lowest priority and waits on its own monitor.
 */
package app.launcher;

import android.os.Process;

import com.syrerio.win10launcherfree.MainActivity;

import tasks.StepTask;

public final class StartupThread extends Thread {
    public final int priority;

    public StartupThread(int priority) {
        this.priority = priority;
    }

    public StartupThread(ThreadGroup group, String name) {
        super(group, name);
        this.priority = 4;
    }

    @Override
    public void run() {
        switch (priority) {
            case 0:
                MainActivity.instance.runOnUiThread(new StepTask(1));
                return;
            case 1:
                MainActivity.instance.runOnUiThread(new StepTask(2));
                return;
            case 2:
                MainActivity.instance.runOnUiThread(new StepTask(3));
                return;
            case 3:
                MainActivity.instance.runOnUiThread(new StepTask(4));
                return;
            default:
                // Parks the thread at the lowest priority until it is interrupted.
                Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
                synchronized (this) {
                    // The loop goes back to waiting after any notify or spurious wakeup, so only
                    // an interrupt ends run.
                    while (true) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
        }
    }
}
