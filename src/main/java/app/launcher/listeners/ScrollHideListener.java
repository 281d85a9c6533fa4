package app.launcher.listeners;

import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;
import app.util.LauncherUtils;

/**
 * Passes the start button to {@code LauncherUtils.closePopup} on every scroll change.
 */
public final class ScrollHideListener implements View.OnScrollChangeListener {

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Runs on every scroll step in either direction, so it repeats many times during one
        // fling.
        LauncherUtils.closePopup(MainActivity.startButton);
    }
}
