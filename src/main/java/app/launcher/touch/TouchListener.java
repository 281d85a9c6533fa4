/*
 * Starts a platform drag on the first move event and consumes it. Down, up and every other action
 * return false, so the view's own touch handling still sees them.
 */
package app.launcher.touch;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

/**
 * Set on a desktop widget after its long click (mode 1): moving the finger starts dragging the
 * widget, with the view as the drag's local state, to the desktop's drag listener.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int mode;

    public TouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The empty clip carries no data: the receiver gets the widget through the local-state
            // argument, and flags 0 keep the drag inside this app.
            view.startDragAndDrop(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
            return true;
        }
        return false;
    }
}
