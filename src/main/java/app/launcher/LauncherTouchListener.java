/*
 * Handles touches on launcher items in one of two modes fixed at construction: mode 0 reads items
 * from LauncherData.appItems for a folder grid, and any other value reads LauncherData.shortcuts
 * for the home screen. ACTION_DOWN resolves the touched item from the view's current_position tag
 * and starts a 500 ms LongPressTimer kept in LauncherData.folderTimer. If that timer finishes
 * first, it sets longPressed and opens a popup itself. ACTION_MOVE starts a system drag unless
 * home is locked, and ACTION_UP cancels the timer and, without a long press, launches the app or
 * opens a folder popup. The public fields carry one gesture's state between events and are read
 * and written by LongPressTimer.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.thekhaeng.pushdownanim.PushDownAnim;
import data.LauncherData;
import desktop.DragState;
import app.launcher.listeners.ActionClickListener;
import app.pkg.SystemHelper;
import tracking.LaunchTracker;
import app.work.MultiWrapper;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import java.util.ArrayList;

/** Touch handler for folder grid items (mode 0) and home screen items (mode 1). */
public final class LauncherTouchListener implements View.OnTouchListener {
    /**
     * Item resolved at ACTION_DOWN: an AppEntry in mode 0, and a FolderItem or null in the home
     * mode. LongPressTimer.onFinish casts it to the same types, so the two classes must agree on
     * what each mode stores.
     */
    public Object item;
    /**
     * Set to true by LongPressTimer.onFinish; while it is true, ACTION_UP only cancels the timer
     * and launches nothing. It is cleared on ACTION_DOWN and ACTION_CANCEL.
     */
    public boolean longPressed;
    /**
     * ACTION_MOVE arrives many times per gesture, so this flag keeps the "Home Locked" toast to
     * one showing per touch.
     */
    public boolean lockToastShown;
    /**
     * Only the value 0 selects the folder grid branch; every other value falls through to the home
     * screen branch.
     */
    public final int mode;

    public LauncherTouchListener(int mode) {
        this.mode = mode;
    }

    /**
     * Both branches return true, which consumes ACTION_DOWN; without that, Android would not
     * deliver the later MOVE, UP and CANCEL events of the gesture to this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Both flags are reset before the new timer starts, so a long press from
                        // an earlier gesture cannot suppress this one's launch.
                        lockToastShown = false;
                        longPressed = false;
                        // The current_position tag must hold an integer index into appItems; a
                        // missing or non-numeric tag, or an index past the end, throws here.
                        item = LauncherData.appItems.get(
                                Integer.parseInt(String.valueOf(v.getTag(R.id.current_position))));
                        SystemHelper.hidePanelsExcept("layout_folder");
                        // Position of the same object in the full apps list, or -1 when indexOf
                        // finds no match. LongPressTimer sets it back to -1 once a long press
                        // fires.
                        LauncherData.draggedIndex = LauncherData.apps.indexOf(item);
                        LongPressTimer timer = new LongPressTimer(this, v, 0);
                        timer.start();
                        // Kept in shared state so that the UP and CANCEL branches, which get no
                        // reference to the timer, can cancel it.
                        LauncherData.folderTimer = timer;
                        break;
                    }
                    // Every MOVE event starts a drag when home is unlocked; no travel distance is
                    // checked first.
                    case MotionEvent.ACTION_MOVE: {
                        if (!LauncherData.lockHome) {
                            // The label and text "Grid_Folder" differ from the "Icon_Home" used by
                            // home items. The view v is passed as the drag's local state, which
                            // drag listeners can read back through DragEvent.getLocalState.
                            ClipData.Item dragData = new ClipData.Item("Grid_Folder");
                            String[] myFolders = new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN };
                            ClipData myData = new ClipData("Grid_Folder", myFolders, dragData);
                            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                            v.startDrag(myData, shadowBuilder, v, View.DRAG_FLAG_OPAQUE);
                        } else if (!lockToastShown && item != null) {
                            Toast.makeText(MultiWrapper.sAppContext, "Home Locked", Toast.LENGTH_SHORT).show();
                            lockToastShown = true;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Cancelling before the longPressed check means a release within 500 ms
                        // stops onFinish from ever running for this gesture.
                        if (LauncherData.folderTimer != null) LauncherData.folderTimer.cancel();
                        if (!longPressed) {
                            SystemHelper.hidePanelsExcept("layout_startbar");
                            if (item != null) {
                                LauncherApps launcher = (LauncherApps) v.getContext()
                                        .getSystemService(Context.LAUNCHER_APPS_SERVICE);
                                try {
                                    // Starts the component for the current user, with the view's
                                    // clip bounds as source bounds; View.getClipBounds returns
                                    // null when no clip bounds are set.
                                    launcher.startMainActivity(new ComponentName(((AppEntry) item).packageName, ((AppEntry) item).className),
                                            Process.myUserHandle(), v.getClipBounds(), null);
                                } catch (ActivityNotFoundException | NullPointerException
                                         | IllegalStateException | SecurityException e) {
                                    // Fall back to the package's launch intent
                                    if (((AppEntry) item).packageName != null) {
                                        Intent intent = v.getContext().getPackageManager().getLaunchIntentForPackage(((AppEntry) item).packageName);
                                        if (intent != null) {
                                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from
                                            // a context that may not be an Activity.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            v.getContext().startActivity(intent);
                                        }
                                    }
                                }
                                // The launch is recorded with a fresh AppEntry built from the
                                // item's fields, even when both launch attempts failed or no
                                // launch intent was found.
                                AppEntry launched = (AppEntry) item;
                                LaunchTracker.recordLaunch(new AppEntry(launched.icon, launched.label,
                                        launched.packageName, launched.className, launched.applicationInfo));
                            }
                        }
                        break;
                    }
                    // Cancel resets the timer and flags but keeps item, which the next ACTION_DOWN
                    // replaces.
                    case MotionEvent.ACTION_CANCEL: {
                        if (LauncherData.folderTimer != null) LauncherData.folderTimer.cancel();
                        longPressed = false;
                        lockToastShown = false;
                        break;
                    }
                }
                return true;
            }
            default: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        lockToastShown = false;
                        // Unlike mode 0, no draggedIndex is set, and the item read from shortcuts
                        // may be null, which later steps treat as empty home space.
                        LauncherData.homeTouched = true;
                        longPressed = false;
                        // Unlike mode 0, the panels are hidden on touch-down, before the long
                        // press or release is known.
                        SystemHelper.hidePanelsExcept("layout_startbar");
                        item = LauncherData.shortcuts.get(
                                Integer.parseInt(String.valueOf(v.getTag(R.id.current_position))));
                        LongPressTimer timer = new LongPressTimer(this, v, 1);
                        timer.start();
                        LauncherData.folderTimer = timer;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        FolderItem homeItem = (FolderItem) item;
                        // A null item, meaning empty home space, produces neither a drag nor a
                        // toast.
                        if (homeItem != null) {
                            if (!LauncherData.lockHome) {
                                // Items whose type is neither "Folder" nor "Icon" pass
                                // layout_home_popup to hidePanelsExcept; the two named types pass
                                // layout_startbar.
                                if (!homeItem.type.equals("Folder") && !((FolderItem) item).type.equals("Icon")) {
                                    SystemHelper.hidePanelsExcept("layout_home_popup");
                                } else {
                                    SystemHelper.hidePanelsExcept("layout_startbar");
                                }
                                // "Icon_Home" marks this drag as coming from the home screen, as
                                // opposed to the "Grid_Folder" drag of mode 0.
                                ClipData.Item dragData = new ClipData.Item("Icon_Home");
                                String[] mimeTypes = new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN };
                                v.startDrag(new ClipData("Icon_Home", mimeTypes, dragData),
                                        new View.DragShadowBuilder(v), v, View.DRAG_FLAG_OPAQUE);
                            } else if (!lockToastShown) {
                                Toast.makeText(MultiWrapper.sAppContext, "Home Locked", Toast.LENGTH_SHORT).show();
                                lockToastShown = true;
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        if (LauncherData.folderTimer != null) LauncherData.folderTimer.cancel();
                        if (!longPressed) {
                            SystemHelper.hidePanelsExcept("layout_startbar");
                            FolderItem homeItem = (FolderItem) item;
                            if (homeItem != null) {
                                if (homeItem.type.equals("Folder")) {
                                    // For folder items the packageName field holds the folder id,
                                    // which is matched against each folders entry's folderId.
                                    String folderId = ((FolderItem) item).packageName;
                                    // getX and getY are relative to the view's parent, so the
                                    // popup is placed in that parent's coordinates rather than
                                    // on-screen ones.
                                    int itemX = (int) v.getX();
                                    int itemY = (int) v.getY();
                                    String title = ((FolderItem) item).label.toString();
                                    MainActivity.appListPanel.setClickable(true);
                                    MainActivity.appListTitle.setText(title);
                                    // Hidden while appItems is rebuilt and shown again only
                                    // after setupAppGrid has run on the new list.
                                    MainActivity.appGridList.setVisibility(View.GONE);

                                    // Collect the apps that belong to this folder
                                    LauncherData.appItems.clear();
                                    // appItems is the same list mode 0 indexes by
                                    // current_position, so clearing and refilling it changes what
                                    // every folder grid position refers to. A member whose key
                                    // matches several apps entries adds each of them.
                                    for (int i = 0; i < LauncherData.folders.size(); i++) {
                                        // Each folders entry whose folderId matches contributes
                                        // every apps entry whose package name matches its appKey,
                                        // so both lists are scanned in full on every folder open.
                                        if (LauncherData.folders.get(i).folderId.equals(folderId)) {
                                            for (int j = 0; j < LauncherData.apps.size(); j++) {
                                                String appKey = LauncherData.folders.get(i).appKey;
                                                String packageName = LauncherData.apps.get(j).packageName;
                                                if (appKey.equals(packageName + null)) {
                                                    LauncherData.appItems.add(LauncherData.apps.get(j));
                                                }
                                            }
                                        }
                                    }
                                    MainActivity.setupAppGrid();
                                    MainActivity.appGridList.setVisibility(View.VISIBLE);
                                    View folderPopup = MainActivity.appListPanel;
                                    // The panel is shown only after the grid has been rebuilt, so
                                    // it does not appear holding the old folder's apps.
                                    if (folderPopup != null && folderPopup.getVisibility() != View.VISIBLE) {
                                        folderPopup.setVisibility(View.VISIBLE);
                                    }
                                    v.getLocationOnScreen(new int[2]);

                                    // Size and place the folder popup by the number of apps it shows
                                    int centerX = LauncherData.cellWidth / 2 + itemX;
                                    int centerY = LauncherData.cellHeight / 2 + itemY;
                                    int padding = DragState.dpToPx(2);
                                    ArrayList<?> apps = LauncherData.appItems;
                                    int popupWidth;
                                    // Width tiers: an empty folder gets a fixed 200 dp, up to 12
                                    // apps get four cell widths and more get five, each with the
                                    // same padding. For example, 10 apps with cellWidth 200 give
                                    // 800 px plus dpToPx(2) and dpToPx(10).
                                    if (apps.isEmpty()) {
                                        popupWidth = DragState.dpToPx(200) + padding;
                                    } else if (apps.size() <= 12) {
                                        popupWidth = LauncherData.cellWidth * 4 + padding + DragState.dpToPx(10);
                                    } else {
                                        popupWidth = LauncherData.cellWidth * 5 + padding + DragState.dpToPx(10);
                                    }
                                    // The popup starts at the cell center when the room to its
                                    // right exceeds popupWidth; otherwise it ends at the center
                                    // but never starts left of dpToPx(50). For example,
                                    // displayWidth 1080, centerX 500 and popupWidth 830 leave 580
                                    // px of room, so x becomes max(-330, dpToPx(50)).
                                    if (LauncherData.displayWidth - centerX > popupWidth) {
                                        MainActivity.appListPanel.setX(centerX);
                                    } else {
                                        MainActivity.appListPanel.setX(Math.max(centerX - popupWidth, DragState.dpToPx(50)));
                                    }
                                    int header = DragState.dpToPx(42);
                                    int popupHeight;
                                    // Height tiers by app count: 0 to 4 get 100 dp, 5 to 8 two
                                    // rows, 9 to 15 three rows and 16 or more four rows, each plus
                                    // the 42 dp header. For example, 7 apps with cellHeight 180
                                    // give 360 px plus the header and dpToPx(10).
                                    if (apps.size() <= 12) {
                                        if (apps.size() <= 4) {
                                            popupHeight = DragState.dpToPx(100) + header;
                                        } else if (apps.size() <= 8) {
                                            popupHeight = LauncherData.cellHeight * 2 + header + DragState.dpToPx(10);
                                        } else {
                                            popupHeight = LauncherData.cellHeight * 3 + header + DragState.dpToPx(10);
                                        }
                                    } else if (apps.size() <= 15) {
                                        popupHeight = LauncherData.cellHeight * 3 + header + DragState.dpToPx(10);
                                    } else {
                                        popupHeight = LauncherData.cellHeight * 4 + header + DragState.dpToPx(10);
                                    }
                                    // Vertical room is measured against the main layout's height, not
                                    // the displayWidth used for the horizontal check; without room
                                    // the popup ends at the center.
                                    if (MainActivity.instance.binding3.root.getHeight() - centerY > popupHeight) {
                                        MainActivity.appListPanel.setY(centerY);
                                    } else {
                                        MainActivity.appListPanel.setY(centerY - popupHeight);
                                    }
                                    // The folder icon gets a fresh ActionClickListener with code
                                    // 14 on every folder open, replacing the previous one.
                                    PushDownAnim.setPushDownAnimTo(MainActivity.appListIcon).setOnClickListener(new ActionClickListener(14));
                                } else {
                                    // Every type other than "Folder", "Icon" included, is treated
                                    // as an app and started by its package and class names.
                                    LauncherApps launcher = (LauncherApps) v.getContext()
                                            .getSystemService(Context.LAUNCHER_APPS_SERVICE);
                                    try {
                                        launcher.startMainActivity(new ComponentName(((FolderItem) item).packageName, ((FolderItem) item).className),
                                                Process.myUserHandle(), v.getClipBounds(), null);
                                    } catch (ActivityNotFoundException | NullPointerException
                                             | IllegalStateException | SecurityException e) {
                                        // Fall back to the package's launch intent
                                        if (((FolderItem) item).packageName != null) {
                                            Intent intent = v.getContext().getPackageManager().getLaunchIntentForPackage(((FolderItem) item).packageName);
                                            if (intent != null) {
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                v.getContext().startActivity(intent);
                                            }
                                        }
                                    }
                                    // As in mode 0, an AppEntry copy is recorded whether or not
                                    // the launch succeeded, built from the FolderItem's appInfo
                                    // field.
                                    FolderItem launched = (FolderItem) item;
                                    LaunchTracker.recordLaunch(new AppEntry(launched.icon, launched.label,
                                            launched.packageName, launched.className, launched.appInfo));
                                }
                            }
                        }
                        break;
                    }
                    // Same reset as mode 0; item stays set until the next ACTION_DOWN.
                    case MotionEvent.ACTION_CANCEL: {
                        if (LauncherData.folderTimer != null) LauncherData.folderTimer.cancel();
                        longPressed = false;
                        lockToastShown = false;
                        break;
                    }
                }
                return true;
            }
        }
    }
}
