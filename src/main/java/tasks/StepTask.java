/*
 * Runnable whose step number picks which shared LauncherData lists are sorted again and which
 * adapters are refreshed. Step 4 does all of step 3's work plus the sort, and any other step value
 * does nothing.
 */
package tasks;

import com.syrerio.win10launcherfree.MainActivity;

import app.launcher.common.SortComparator;
import data.LauncherData;

/**
 * A start-up step run on the UI thread, posted by StartupThread. Step 3 follows the applied load,
 * which filled the taskbar order and the widget groups: their lists are redrawn. Step 4 follows
 * the loading of newly installed apps: the app list is sorted again and the lists showing apps or
 * widget groups are redrawn.
 */
public final class StepTask implements Runnable {
    public final int step;

    public StepTask(int step) {
        this.step = step;
    }

    @Override
    public void run() {
        if (step == 4) {
            // apps and appList are sorted with the same comparator mode 1, so both keep one order.
            LauncherData.apps.sort(new SortComparator(1));
            LauncherData.appList.sort(new SortComparator(1));
            // Each adapter is null until the view it feeds is built, so every refresh is guarded
            // separately.
            if (LauncherData.pinnedAdapter != null) {
                LauncherData.pinnedAdapter.notifyDataSetChanged();
            }
        }
        if (step == 3 || step == 4) {
            if (LauncherData.trayAdapter != null) {
                LauncherData.trayAdapter.notifyDataSetChanged();
            }
            if (MainActivity.pinnedAppsAdapter != null) {
                MainActivity.pinnedAppsAdapter.notifyDataSetChanged();
            }
        }
    }
}
