/*
 * Runs one deferred UI step when the countdown ends, chosen by the mode fixed at construction.
 * SearchTextWatcher and ScrollActionListener cancel their previous instance before starting a new
 * one, so only the last request within the interval reaches onFinish. The state it touches is
 * static: MainActivity's quick action list, page indicator, search input and widget menu, and
 * LauncherData's media states, recent adapter and widgetMenuShown flag. The default mode places
 * the widget menu beside DragState.view and binds its two items to ActionClickListener cases 12
 * and 13.
 */
package app.launcher.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;

import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView;
import com.thekhaeng.pushdownanim.PushDownAnim;
import data.LauncherData;
import tracking.LaunchTracker;
import desktop.DragState;

/**
 * Delayed action whose mode picks what onFinish does. 0 snaps the media pager to its first visible page, 1 and
 * 3 call c() on quickActionAdapter, 2 runs the search, 4 refreshes notifications, and any other value
 * places the widget menu. Ticks do nothing.
 */
public final class ActionCountDownTimer extends CountDownTimer {

    /**
     * Values 0 to 4 select a case in onFinish. Any other value places the widget menu.
     */
    public final int mode;

    public ActionCountDownTimer(int timerMode, long millisUntilFinished, long countDownInterval) {
        super(millisUntilFinished, countDownInterval);
        this.mode = timerMode;
    }

    private void onTickSearch(long millisUntilFinished) {

    }

    private void onTickWidgetRefresh(long millisUntilFinished) {

    }

    private void onTickNotificationRefresh(long millisUntilFinished) {

    }

    private void onTickPageIndicator(long millisUntilFinished) {

    }

    private void onTickScrollSnap(long millisUntilFinished) {

    }

    private void onTickWidgetMenu(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                RecyclerView.LayoutManager layoutManager = MainActivity.quickActionList.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                // Scrolling to the first visible position aligns the list on that item once
                // scrolling has stayed quiet for the timer's length.
                layoutManager.scrollToPosition(MainActivity.quickActionLayoutManager.findFirstVisibleItemPosition());
                // The indicator moves only with two or more media states, matching mode 3, which
                // hides it for zero or one.
                if (LauncherData.mediaStates.size() > 1) {
                    MainActivity.pageIndicator.setCurrentPosition(MainActivity.quickActionLayoutManager.findFirstVisibleItemPosition());
                }
                return;
            case 1:
                RecyclerView.Adapter<?> widgetAdapter = MainActivity.quickActionAdapter;
                // Mode 1 only refreshes the adapter and does nothing when it is null. Mode 3 also
                // resizes and shows or hides the indicator.
                if (widgetAdapter != null) {
                    widgetAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                // With ungdung it searches apps and with danhba contacts. Any other appsKey ends
                // with no search.
                if (MainActivity.appsKey.equals("ungdung")) {
                    LaunchTracker.searchApps(MainActivity.searchInput.getText().toString());
                    return;
                } else {
                    if (MainActivity.appsKey.equals("danhba")) {
                        LaunchTracker.searchContacts(MainActivity.searchInput.getText().toString());
                        return;
                    }
                    return;
                }
            case 3:
                MainActivity.quickActionAdapter.notifyDataSetChanged();
                // The dot count follows mediaStates.size(). With 0 or 1 entries the indicator is
                // GONE, and with 2 or more it is VISIBLE.
                MainActivity.pageIndicator.setDotCount(LauncherData.mediaStates.size());
                if (LauncherData.mediaStates.size() > 1) {
                    MainActivity.pageIndicator.setVisibility(View.VISIBLE);
                    return;
                } else {
                    MainActivity.pageIndicator.setVisibility(View.GONE);
                    return;
                }
            case 4:
                RecyclerView.Adapter<?> notificationAdapter = LauncherData.recentAdapter;
                if (notificationAdapter != null) {
                    notificationAdapter.notifyDataSetChanged();
                }
                // Runs even when recentAdapter is null.
                MainActivity.updateRecentEmptyState();
                return;
            default:
                // Nothing is placed when no view is being dragged or the menu is already shown.
                // widgetMenuShown is set only at the end, after both items are bound.
                if (DragState.view == null || LauncherData.widgetMenuShown) {
                    return;
                }
                // Coordinates are truncated to int, and Y is used unchanged as the menu's top.
                int x = (int) DragState.view.getX();
                int y = (int) DragState.view.getY();
                MainActivity.screenTile.setClickable(true);
                MainActivity.screenTile.setY(y);
                // Near the left edge the menu shifts right by dpToPx(50). With more than
                // dpToPx(200) of room on the right it sits at x. Otherwise it shifts left by
                // dpToPx(100). For example, if dpToPx(200) is 400, displayWidth is 1080 and x is
                // 900, then 1080 - 900 = 180 is not above 400, so X becomes 900 - dpToPx(100).
                if (x < DragState.dpToPx(200.0f)) {
                    MainActivity.screenTile.setX(DragState.dpToPx(50.0f) + x);
                } else if (LauncherData.displayWidth - x > DragState.dpToPx(200.0f)) {
                    MainActivity.screenTile.setX(x);
                } else {
                    MainActivity.screenTile.setX(x - DragState.dpToPx(100.0f));
                }
                MainActivity.screenTile.setVisibility(View.VISIBLE);
                // New listeners are made on each placement. notificationTile triggers the widget
                // delete case and searchIcon the dismiss case.
                PushDownAnim.setPushDownAnimTo(MainActivity.notificationTile).setOnClickListener(new ActionClickListener(12));
                PushDownAnim.setPushDownAnimTo(MainActivity.searchIcon).setOnClickListener(new ActionClickListener(13));
                LauncherData.widgetMenuShown = true;
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int currentMode = mode;
    }
}
