/*
 * run rechecks the widget before acting, so a press whose view was detached, re-attached,
 * unfocused or already handled does nothing. longPressed is set only when performLongClick reports
 * that the click was consumed.
 */
package app.launcher.press;

import android.view.View;

import app.widget.WidgetHostView;

/**
 * A desktop widget's pending long press, posted on touch down. It fires only while the widget is
 * still attached as it was at touch down, focused and not yet long-pressed.
 */
public final class LongPressRunnable implements Runnable {
    public final View host;
    /** The widget's window attach count at touch down. */
    public int savedAttachCount;

    public LongPressRunnable(WidgetHostView host) {
        this.host = host;
    }

    @Override
    public void run() {
        WidgetHostView view = (WidgetHostView) host;
        if (view.getParent() != null && view.hasWindowFocus() && savedAttachCount == WidgetHostView.attachCountOf(view)
                && !view.longPressed && view.performLongClick()) {
            view.longPressed = true;
        }
    }
}
