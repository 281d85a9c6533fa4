/*
 * Thread that hands start-up follow-up work to the UI thread, chosen by kind. Kind 2 runs
 * LauncherTaskRunnable task 15 through the activity. Every other kind posts a redraw of the
 * desktop grid to the main looper.
 */
package sync;

import android.content.Context;
import android.os.Handler;

import com.syrerio.win10launcherfree.MainActivity;

import app.launcher.tasks.LauncherTaskRunnable;
import data.LauncherData;

/**
 * Start-up work handed from a background thread to the UI thread. Kind 2 (after the activity's
 * views are bound) registers the system receivers through LauncherTaskRunnable task 15; kind 3
 * (after the folder rows are reloaded) redraws the desktop, whose folders show those rows.
 */
public final class SyncTask extends Thread {
    public final Context context;
    public final int kind;

    public SyncTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 2 needs context to be the MainActivity itself, because the cast fails for any other
        // Context.
        if (kind == 2) {
            ((MainActivity) context).runOnUiThread(new LauncherTaskRunnable(context, 15));
            return;
        }
        new Handler(context.getMainLooper()).post(() -> {
            // The adapter is still null until the desktop grid is built, and then the redraw is
            // skipped.
            if (LauncherData.desktopAdapter != null) {
                LauncherData.desktopAdapter.notifyDataSetChanged();
            }
        });
    }
}
