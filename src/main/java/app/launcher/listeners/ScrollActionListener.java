/*
 * Reacts to scroll changes either by dismissing the soft keyboard or by debouncing a snap of the
 * quick action list. Modes 0 and 1 run the same steps. Every other mode shares
 * MainActivity.clockTimer. Each scroll event cancels the running timer and starts a 500 ms
 * ActionCountDownTimer of mode 0. The snap and the page indicator update therefore run only after
 * scrolling has stopped for 500 ms.
 */
package app.launcher.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;

import desktop.DragState;

/**
 * Scroll listener for MainActivity views. Modes 0 and 1 call
 * {@code DragState.hideKeyboard} when the keyboard is visible and
 * oldScrollY is negative; any other mode restarts
 * {@code MainActivity.clockTimer} as an {@link ActionCountDownTimer} of mode 0.
 */
public final class ScrollActionListener implements View.OnScrollChangeListener {

    public final int          mode;
    public final MainActivity activity;

    public ScrollActionListener(MainActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                // The keyboard check looks at the search input's root view. The keyboard is hidden
                // only when oldScrollY is negative.
                if (DragState.isKeyboardVisible(MainActivity.searchInput.getRootView()) && oldScrollY < 0) {
                    DragState.hideKeyboard(activity, view);
                    return;
                }
                return;
            }
            case 1: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                if (DragState.isKeyboardVisible(MainActivity.searchInput.getRootView()) && oldScrollY < 0) {
                    DragState.hideKeyboard(activity, view);
                    return;
                }
                return;
            }
            default: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                // The static field lets successive events, from any instance, cancel the same
                // pending timer.
                CountDownTimer countDownTimer = MainActivity.clockTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                MainActivity.clockTimer = new ActionCountDownTimer(0, 500L, 500L);
                MainActivity.clockTimer.start();
                return;
            }
        }
    }
}
