/*
 * Waits one second and then turns the shared start-panel views in MainActivity into an action
 * popup for one tray app. The popup appears only if the adapter is not busy and the app is not the
 * launcher itself. It is placed relative to the pressed icon, and its paired items are shown or
 * hidden from install, shortcut/folder and marked state. Click listeners carrying the package name
 * are then reattached. The popup views are static and shared, so each run overwrites the listeners
 * set by the previous one.
 */
package app.launcher.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;

import app.launcher.AppEntry;
import app.pkg.SystemHelper;
import app.work.MultiWrapper;
import app.shortcut.AppActionListener;
import app.launcher.listeners.ActionClickListener;
import app.util.LauncherUtils;
import com.thekhaeng.pushdownanim.PushDownAnim;
import desktop.DragState;

/**
 * One-second timer that, when it finishes, opens the app action popup next to the pressed icon
 * and wires up the popup's buttons for that app.
 */
public final class PackageSelectTimer extends CountDownTimer {
    public final TrayAdapter adapter;
    public final AppEntry info;
    public final TrayViewHolder holder;

    public PackageSelectTimer(TrayAdapter adapter, AppEntry info, TrayViewHolder holder) {
        // Total and interval are both 1000 ms, so all work waits for onFinish; calling cancel()
        // before the second passes means no popup appears.
        super(1000L, 1000L);
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public final void onFinish() {
        Context appContext;
        // Other panels are hidden first, even when the checks below skip the popup.
        SystemHelper.hidePanelsExcept("");
        TrayAdapter adapter = this.adapter;
        if (!adapter.busy) {
            AppEntry info = this.info;
            appContext = adapter.context;
            // Long-pressing the launcher's own entry shows no popup.
            if (!info.packageName.equals(appContext.getPackageName())) {
                View icon = holder.icon;
                String pkgName = info.packageName;
                int[] loc = new int[2];
                // loc receives the icon's top-left screen coordinates; the popup's x is offset
                // from loc[0] by dpToPx(10).
                icon.getLocationOnScreen(loc);
                MainActivity.startButton.setClickable(true);
                MainActivity.startButton.setX(loc[0] + DragState.dpToPx(10.0f));
                // When the check fails, searchButton is shown and the popup is lifted by
                // dpToPx(260) instead of dpToPx(220). For an icon at y=1500 that gives 1500 -
                // dpToPx(260), leaving extra room for the extra row.
                if (MultiWrapper.isPackageInstalled(MainActivity.startButton.getContext(), pkgName)) {
                    MainActivity.searchButton.setVisibility(View.GONE);
                    MainActivity.startButton.setY(loc[1] - DragState.dpToPx(220.0f));
                } else {
                    MainActivity.searchButton.setVisibility(View.VISIBLE);
                    MainActivity.startButton.setY(loc[1] - DragState.dpToPx(260.0f));
                }
                // The folder lookup key is the package name with the literal text "null" appended,
                // so "pkg" is checked as "pkgnull".
                if (MultiWrapper.hasShortcut(pkgName, "null") || LauncherUtils.isInFolder(pkgName + "null")) {
                    // startPanelItem7 and startPanelItem8 are toggled as a pair, so exactly one of them
                    // shows. The same holds for startPanelItem3 and startPanelItem4 below.
                    MainActivity.startPanelItem7.setVisibility(View.GONE);
                    MainActivity.startPanelItem8.setVisibility(View.VISIBLE);
                } else {
                    MainActivity.startPanelItem7.setVisibility(View.VISIBLE);
                    MainActivity.startPanelItem8.setVisibility(View.GONE);
                }
                // In this popup item5 is always hidden and item6 always shown, unlike the paired
                // items.
                MainActivity.startPanelItem5.setVisibility(View.GONE);
                MainActivity.startPanelItem6.setVisibility(View.VISIBLE);
                if (DragState.isMarked(pkgName)) {
                    MainActivity.startPanelItem3.setVisibility(View.GONE);
                    MainActivity.startPanelItem4.setVisibility(View.VISIBLE);
                } else {
                    MainActivity.startPanelItem3.setVisibility(View.VISIBLE);
                    MainActivity.startPanelItem4.setVisibility(View.GONE);
                }
                // The popup is made visible only after every position and visibility above is set.
                MainActivity.startButton.setVisibility(View.VISIBLE);
                // Listeners go on both members of each pair, so whichever one is visible acts.
                // Each AppActionListener gets the package name and a mode number that picks its
                // action.
                PushDownAnim.setPushDownAnimTo(MainActivity.startPanelIcon).setOnClickListener(new ActionClickListener(15));
                PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem1).setOnClickListener(new AppActionListener(info, pkgName));
                PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem2).setOnClickListener(new AppActionListener(pkgName, 16));
                PushDownAnim.setPushDownAnimTo(MainActivity.searchButton).setOnClickListener(new AppActionListener(pkgName, 17));
                PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem9).setOnClickListener(new AppActionListener(pkgName, 18));
                PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem7).setOnClickListener(new AppActionListener(pkgName, 19));
                PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem8).setOnClickListener(new AppActionListener(pkgName, 20));
                PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem3).setOnClickListener(new AppActionListener(pkgName, 21));
                PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem4).setOnClickListener(new AppActionListener(pkgName, 22));
                PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem6).setOnClickListener(new AppActionListener(pkgName, 23));
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Everything occurs in onFinish
    }
}
