/*
 * Hosts an app widget and watches the touches passing to it to detect a long press without taking
 * ordinary taps away from the widget. A down event posts a LongPressRunnable after the system
 * long-press timeout and, unless home is locked, starts a new shared LauncherData countdown timer.
 * Move, up and cancel stop both. While longPressed is true, the next intercepted event is taken
 * from the widget and the flag is cleared. LauncherData.widgetMenuShown is cleared on down and set
 * on move, up and cancel.
 */
package app.widget;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.syrerio.win10launcherfree.R;

import data.LauncherData;
import app.launcher.listeners.ActionCountDownTimer;
import app.launcher.press.LongPressRunnable;

public final class WidgetHostView extends AppWidgetHostView {
    public final LayoutInflater inflater;
    public LongPressRunnable longPressRunnable;
    public boolean longPressed;

    public WidgetHostView(Context context) {
        super(context);
        // Kept for getErrorView, which inflates the error layout with it.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    public static int attachCountOf(WidgetHostView view) {
        return view.getWindowAttachCount();
    }

    /**
     * Also clears the flag and drops any pending runnable, so a cancelled press cannot fire later.
     */
    @Override
    public final void cancelLongPress() {
        super.cancelLongPress();
        this.longPressed = false;
        LongPressRunnable longPressRunnable = this.longPressRunnable;
        if (longPressRunnable != null) {
            removeCallbacks(longPressRunnable);
        }
    }

    @Override
    public int getDescendantFocusability() {
        // FOCUS_BLOCK_DESCENDANTS
        return 393216;
    }

    @Override
    public View getErrorView() {
        // attachToRoot is false, so the layout is parsed against this view but not added to it
        // here.
        return this.inflater.inflate(R.layout.widget_error, this, false);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends the rest of the gesture to this view's own touch handling instead
        // of the widget.
        if (this.longPressed) {
            this.longPressed = false;
            return true;
        }
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Any move, however small, cancels the pending long press and the timer.
                    LauncherData.widgetMenuShown = true;
                    this.longPressed = false;
                    LongPressRunnable longPressRunnable = this.longPressRunnable;
                    if (longPressRunnable != null) {
                        removeCallbacks(longPressRunnable);
                    }
                    CountDownTimer countDownTimer = LauncherData.longPressTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    return false;
                }
                // Other actions, such as a second pointer going down, pass through untouched.
                if (action != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
            }
            // Up and cancel share this path. It stops the timer and the pending press, and sets
            // widgetMenuShown.
            CountDownTimer countDownTimer2 = LauncherData.longPressTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            this.longPressed = false;
            LongPressRunnable longPressRunnable2 = this.longPressRunnable;
            if (longPressRunnable2 != null) {
                removeCallbacks(longPressRunnable2);
            }
            LauncherData.widgetMenuShown = true;
        } else {
            // Cancels a timer left over from an earlier press before a new one may replace it.
            CountDownTimer countDownTimer3 = LauncherData.longPressTimer;
            if (countDownTimer3 != null) {
                countDownTimer3.cancel();
            }
            LauncherData.widgetMenuShown = false;
            this.longPressed = false;
            // The runnable is created on the first press and reused for later ones.
            if (this.longPressRunnable == null) {
                this.longPressRunnable = new LongPressRunnable(this);
            }
            LongPressRunnable longPressRunnable3 = this.longPressRunnable;
            // Stores the window attach count at press time on the runnable.
            longPressRunnable3.savedAttachCount = ((WidgetHostView) longPressRunnable3.host).getWindowAttachCount();
            // Fires after the system long-press timeout unless move, up, cancel or cancelLongPress
            // removes it first.
            postDelayed(this.longPressRunnable, ViewConfiguration.getLongPressTimeout());
            // While home is locked no new timer starts; the old one was already cancelled above.
            if (!LauncherData.lockHome) {
                LauncherData.longPressTimer = new ActionCountDownTimer(5, 500L, 500L).start();
            }
        }
        // Down, up and cancel are never intercepted, so the widget keeps receiving them.
        return false;
    }
}
