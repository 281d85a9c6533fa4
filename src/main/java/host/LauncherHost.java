/*
 * Re-applies MainActivity.IMMERSIVE_FLAGS to the activity's decor view each time it runs.
 */
package host;

import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;

/**
 * The activity's delayed action (kind 14): posted by UiVisibilityListener 100 ms after the system
 * bars reappear, it hides them again with the flags onWindowFocusChanged applies.
 */
public final class LauncherHost implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public LauncherHost(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        View decorView = activity.decorView;
        // Before the activity has a decor view, a run has no effect, so a post that fires early
        // changes nothing.
        if (decorView != null) {
            decorView.setSystemUiVisibility(MainActivity.IMMERSIVE_FLAGS);
        }
    }
}
