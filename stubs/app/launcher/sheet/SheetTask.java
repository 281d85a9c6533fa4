// Stand-in for Material SideSheetBehavior's state-settling tracker (renamed): reposts itself while the sheet settles.
package app.launcher.sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.launcher.tasks.LauncherTaskRunnable;

public final class SheetTask {
    public final SideSheetBehavior behavior;
    private final View sheet;
    public boolean pending;
    public int target;

    public SheetTask(SideSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    /** Settles towards state on the sheet's next animation frame (LauncherTaskRunnable mode 3). */
    public void slide(int state) {
        target = state;
        if (!pending) {
            sheet.postOnAnimation(new LauncherTaskRunnable(this, 3));
            pending = true;
        }
    }
}
