/*
 * Thread that only forwards packageName to the running MainActivity's UI thread. All list and
 * table changes happen in LauncherTaskRunnable task 9, never on this background thread.
 */
package tasks;

import com.syrerio.win10launcherfree.MainActivity;

import app.launcher.tasks.LauncherTaskRunnable;

/**
 * Started by the app-changed receiver when a package is removed (mode 1): hands the package to
 * the UI thread, where LauncherTaskRunnable task 9 drops it from every list and table.
 */
public final class IconLoadCallback extends Thread {
    public final String packageName;
    public final int mode;

    public IconLoadCallback(String packageName, int mode) {
        this.packageName = packageName;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Without a running launcher there is no list to clean.
        if (MainActivity.instance != null) {
            // Called from a background thread, runOnUiThread posts the task, so run ends before
            // the cleaning is done.
            MainActivity.instance.runOnUiThread(new LauncherTaskRunnable(packageName, 9));
        }
    }
}
