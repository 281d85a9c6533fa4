/*
 * Runs off the UI thread only to post one task back. run passes this thread to a
 * LauncherTaskRunnable with task 10, so result and mode travel with it onto the UI thread.
 */
package load;

import com.syrerio.win10launcherfree.MainActivity;

import app.launcher.tasks.LauncherTaskRunnable;

/**
 * Started by ShortcutLoader.onPostExecute (mode 1) with the finished loader as its result; hands
 * it to the UI thread, where LauncherTaskRunnable task 10 applies the loaded apps and widgets.
 */
public final class LoaderThread extends Thread {
    public final Object result;
    public final int mode;

    public LoaderThread(Object result, int mode) {
        this.result = result;
        this.mode = mode;
    }

    @Override
    public void run() {
        // MainActivity.instance must already be set when the thread starts.
        MainActivity.instance.runOnUiThread(new LauncherTaskRunnable(this, 10));
    }
}
