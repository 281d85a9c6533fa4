/*
 * Counts down 500 ms after a touch-down handled by LauncherTouchListener. If ACTION_UP or
 * ACTION_CANCEL has not cancelled it by then, it marks the gesture as a long press and opens a
 * popup. In mode 0 it places MainActivity.startButton next to a folder grid app and picks which
 * panel entries show by orientation, by LaunchTracker.isTracked and by
 * MultiWrapper.isPackageInstalled. It then binds each entry's click listener to that app's
 * package. In the other mode it passes the home item, or null for empty space, to
 * SystemHelper.showPopupAt.
 */
package app.launcher;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;

import com.thekhaeng.pushdownanim.PushDownAnim;
import data.LauncherData;
import desktop.DragState;
import app.launcher.listeners.ActionClickListener;
import app.pkg.SystemHelper;
import app.shortcut.AppActionListener;
import tracking.LaunchTracker;
import app.work.MultiWrapper;

import com.syrerio.win10launcherfree.MainActivity;

/** Long-press timer that opens the popup for a folder grid item or a home screen item. */
public final class LongPressTimer extends CountDownTimer {
    public final View view;
    public final View.OnTouchListener listener;
    /**
     * onFinish tests only for 0, so any other value takes the home screen branch.
     */
    public final int mode; // 0 = folder grid item, 1 = home screen item

    public LongPressTimer(View.OnTouchListener listener, View view, int mode) {
        // The total and the interval are both 500 ms, so onFinish runs about 500 ms after start()
        // unless cancel() comes first.
        super(500L, 500L);
        this.listener = listener;
        this.view = view;
        this.mode = mode;
    }
    @Override public void onTick(long millisUntilFinished) { if (mode == 1) this.tickStart(millisUntilFinished); else this.tickEnd(millisUntilFinished); }

    private void tickStart(long millisUntilFinished) {}

    private void tickEnd(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        if (this.mode == 0) {
            LauncherTouchListener touchListener = (LauncherTouchListener) this.listener;
            // Setting the flag before building the panel makes the gesture's ACTION_UP skip
            // launching the app.
            touchListener.longPressed = true;
            View view = this.view;
            ((Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The touch listener stored an AppEntry here at ACTION_DOWN in mode 0; the cast fails
            // for any other type.
            AppEntry app = (AppEntry) touchListener.item;
            int appX = location[0];
            int appY = location[1];
            String packageName = app.packageName;
            // Clears the index that ACTION_DOWN set in LauncherTouchListener.
            LauncherData.draggedIndex = -1;
            view.getLocationOnScreen(new int[2]);
            MainActivity.startButton.setClickable(true);
            MainActivity.startPanelItem7.setVisibility(View.GONE);
            MainActivity.startPanelItem8.setVisibility(View.VISIBLE);
            // The installed result decides whether searchButton shows, and so how much room below
            // the item the panel needs.
            boolean isaInstalled = MultiWrapper.isPackageInstalled(MainActivity.startButton.getContext(), packageName);
            // When more than dpToPx(220) remains right of the item, the panel sits 30 dp to its
            // right; otherwise it sits 170 dp to its left. If dpToPx(220) were 440, an item at
            // appX 700 on a 1080 px display would leave only 380 px, so x would be appX minus
            // dpToPx(170).
            if (LauncherData.displayWidth - appX > DragState.dpToPx(220)) {
                MainActivity.startButton.setX((appX + DragState.dpToPx(30)));
            } else {
                MainActivity.startButton.setX((appX - DragState.dpToPx(170)));
            }
            // The portrait case (width less than height) hides both items 5 and 6. Landscape shows
            // exactly one of them, depending on whether LaunchTracker tracks the package.
            if (LauncherData.displayWidth < LauncherData.displayHeight) {
                MainActivity.startPanelItem5.setVisibility(View.GONE);
                MainActivity.startPanelItem6.setVisibility(View.GONE);
                if (isaInstalled) {
                    MainActivity.searchButton.setVisibility(View.GONE);
                    // In portrait the panel's top goes 10 dp above the item when enough room is
                    // below it. Otherwise it is raised 130 dp, or 175 dp when searchButton is
                    // shown and the panel is taller.
                    if (LauncherData.displayHeight - appY > DragState.dpToPx(140)) {
                        MainActivity.startButton.setY((appY - DragState.dpToPx(10)));
                    } else {
                        MainActivity.startButton.setY((appY - DragState.dpToPx(130)));
                    }
                } else {
                    MainActivity.searchButton.setVisibility(View.VISIBLE);
                    if (LauncherData.displayHeight - appY > DragState.dpToPx(220)) {
                        MainActivity.startButton.setY((appY - DragState.dpToPx(10)));
                    } else {
                        MainActivity.startButton.setY((appY - DragState.dpToPx(175)));
                    }
                }
            } else {
                if (LaunchTracker.isTracked(packageName)) {
                    MainActivity.startPanelItem5.setVisibility(View.GONE);
                    MainActivity.startPanelItem6.setVisibility(View.VISIBLE);
                } else {
                    MainActivity.startPanelItem5.setVisibility(View.VISIBLE);
                    MainActivity.startPanelItem6.setVisibility(View.GONE);
                }
                if (isaInstalled) {
                    MainActivity.searchButton.setVisibility(View.GONE);
                    // In landscape the panel goes 30 dp below the item when the room allows; the
                    // thresholds are 160 dp, or 220 dp when searchButton shows.
                    if (LauncherData.displayHeight - appY > DragState.dpToPx(160)) {
                        MainActivity.startButton.setY((appY + DragState.dpToPx(30)));
                    } else {
                        MainActivity.startButton.setY((appY - DragState.dpToPx(135)));
                    }
                } else {
                    MainActivity.searchButton.setVisibility(View.VISIBLE);
                    if (LauncherData.displayHeight - appY > DragState.dpToPx(220)) {
                        MainActivity.startButton.setY((appY + DragState.dpToPx(30)));
                    } else {
                        MainActivity.startButton.setY((appY - DragState.dpToPx(175)));
                    }
                }
            }
            View startButton = MainActivity.startButton;
            if (startButton != null && startButton.getVisibility() != View.VISIBLE) {
                startButton.setVisibility(View.VISIBLE);
            }

            // Set click listeners
            PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem5).setOnClickListener(new AppActionListener(packageName, 0));
            PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem6).setOnClickListener(new AppActionListener(packageName, 1));
            PushDownAnim.setPushDownAnimTo(MainActivity.startPanelIcon).setOnClickListener(new ActionClickListener(8));

            // This ActionClickListener comes from the adapters package and also takes the AppEntry
            // itself. It is a different class from the listeners ActionClickListener used just
            // above.
            PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem1).setOnClickListener(new app.launcher.adapters.ActionClickListener(app, 8, packageName)
            );

            PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem2).setOnClickListener(new AppActionListener(packageName, 2));
            PushDownAnim.setPushDownAnimTo(MainActivity.searchButton).setOnClickListener(new AppActionListener(packageName, 3));
            PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem9).setOnClickListener(new AppActionListener(packageName, 4));
            PushDownAnim.setPushDownAnimTo(MainActivity.startPanelItem8).setOnClickListener(new AppActionListener(packageName, 5));
        } else {
            LauncherTouchListener touchListener = (LauncherTouchListener) this.listener;
            touchListener.longPressed = true;
            ((Vibrator) MultiWrapper.sAppContext.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10);
            if (touchListener.item != null) {
                // A home item whose type is neither "Folder" nor "Icon" opens no popup, though
                // longPressed is still set.
                if (((FolderItem) touchListener.item).type.equals("Folder")) {
                    SystemHelper.showPopupAt(this.view, "Folder", ((FolderItem) touchListener.item), (int) this.view.getX(), (int) this.view.getY());
                } else if (((FolderItem) touchListener.item).type.equals("Icon")) {
                    SystemHelper.showPopupAt(this.view, "Icon", ((FolderItem) touchListener.item), (int) this.view.getX(), (int) this.view.getY());
                }
            } else {
                // Null means the touch landed on empty home space, so a "Home" popup opens at the
                // view's parent-relative position with no item.
                SystemHelper.showPopupAt(this.view, "Home", null, (int) this.view.getX(), (int) this.view.getY());
            }
        }
    }
}
