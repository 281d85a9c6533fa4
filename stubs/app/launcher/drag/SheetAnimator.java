// Stand-in for AndroidX ViewDragHelper (renamed): hands on to the served one.
package app.launcher.drag;

import androidx.customview.widget.ViewDragHelper;

public final class SheetAnimator {
    private final ViewDragHelper helper;

    public SheetAnimator(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the released view one step; true while it is still settling. */
    public boolean isRunning() {
        return helper.continueSettling(true);
    }
}
