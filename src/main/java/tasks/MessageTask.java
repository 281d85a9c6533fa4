/*
 * Runnable that asks the package manager for key's launch intent and starts it from the running
 * MainActivity. It must run on the UI thread once MainActivity.instance is set, because the first
 * call dereferences that instance.
 */
package tasks;

import android.content.Intent;

import com.syrerio.win10launcherfree.MainActivity;

/**
 * Run on the UI thread for MessageThread (mode 2), from the desktop icon's "open" row: starts the
 * app named by key. text is the user handle part of the app's key ("null" for the owner).
 */
public final class MessageTask implements Runnable {
    public final String key;
    public final int mode;
    public final String text;

    public MessageTask(String key, int mode, String text) {
        this.key = key;
        this.mode = mode;
        this.text = text;
    }

    @Override
    public void run() {
        MainActivity activity = MainActivity.instance;
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(key);
        // A package without a launch activity opens nothing.
        if (intent != null) {
            // The flag starts the app in a task of its own rather than in the launcher's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
