package app.launcher.listeners;

import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;

/**
 * System UI visibility listener: when the system bars become visible
 * (visibility == 0), re-posts the activity's delayed action after 100 ms.
 */
public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final MainActivity activity;

    public UiVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        MainActivity activity = this.activity;
        if (visibility == 0) {
            // Removing the pending copy first keeps only one delayed action queued, so a burst of
            // visibility changes restarts the 100 ms wait instead of stacking runs.
            activity.handler.removeCallbacks(activity.delayedAction);
            activity.handler.postDelayed(activity.delayedAction, 100L);
        }
    }
}
