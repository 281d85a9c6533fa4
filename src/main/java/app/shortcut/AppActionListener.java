/*
 * Runs the action of a popup row. onClick hides startButton first, then switches on mode; a folder
 * mode and a taskbar mode share each common action, such as system info, uninstall, store page and
 * remove from home. Launch and settings actions go through start, which adds NEW_TASK. Pin and
 * drag actions look the app up by package name in LauncherData.apps through find, and do nothing
 * when it is gone.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;

import app.launcher.AppEntry;
import app.launcher.FolderItem;
import app.work.MultiWrapper;
import app.util.LauncherUtils;
import data.LauncherData;
import desktop.DragState;
import tracking.LaunchTracker;

/**
 * A row of the app popup (startButton), opened by a long press on an app of a folder
 * (LongPressTimer, modes 0 to 5) or of the taskbar (PackageSelectTimer, modes 16 to 23, and the
 * open row built with the app itself). Every row closes the popup after its action.
 */
public final class AppActionListener implements View.OnClickListener {
    public final AppEntry app;
    public final String packageName;
    public final int mode;

    /** The open row: starts the app. */
    public AppActionListener(AppEntry app, String packageName) {
        this.app = app;
        this.packageName = packageName;
        // -1 is kept apart from every row mode, so only listeners built by this constructor reach
        // the launch case.
        this.mode = -1;
    }

    public AppActionListener(String packageName, int mode) {
        this.app = null;
        this.packageName = packageName;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // Hidden before the switch, so the popup closes even when an action returns early or finds
        // nothing.
        MainActivity.startButton.setVisibility(View.GONE);
        switch (mode) {
            case -1:
                start(context, context.getPackageManager().getLaunchIntentForPackage(packageName));
                return;
            case 0:
                // Pin to the taskbar.
                if (find() != null) {
                    LaunchTracker.add(find(), context);
                }
                return;
            case 1:
            case 23:
                LaunchTracker.remove(packageName, null);
                return;
            case 2:
            case 16:
                // The app's system info page.
                start(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName)));
                return;
            case 3:
            case 17:
                start(context, new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
                return;
            case 4:
            case 18:
                // The app's store page.
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                return;
            case 5:
            case 20:
                // Remove from home: its desktop slot, or else the folder holding it.
                for (int i = 0; i < LauncherData.shortcuts.size(); i++) {
                    FolderItem item = LauncherData.shortcuts.get(i);
                    if (item != null && item.type.equals("Icon") && item.packageName.equals(packageName)) {
                        MultiWrapper.removeShortcut(i);
                        return;
                    }
                }
                // Folder keys are the package name plus the user handle text, so "null" is
                // appended: "com.example.mail" becomes "com.example.mailnull".
                LauncherUtils.removeFromFolder(packageName + "null");
                // The open folder's grid may not exist yet, so it is redrawn only when present.
                if (LauncherData.appGridAdapter != null) {
                    LauncherData.appGridAdapter.notifyDataSetChanged();
                }
                return;
            case 19: {
                AppEntry entry = find();
                if (entry != null) {
                    // The new slot is built from the live AppEntry, so it carries the current
                    // icon, label, component and ApplicationInfo.
                    MultiWrapper.addShortcut(new FolderItem("Icon", entry.icon, entry.label, entry.packageName, entry.className, entry.applicationInfo));
                }
                return;
            }
            case 21:
                if (find() != null) {
                    DragState.add(find(), context);
                }
                return;
            default:
                // Every unlisted mode, among them 22, removes the app from DragState.
                DragState.remove(packageName);
        }
    }

    /** The app among all launchable apps, or null when it is gone. */
    private AppEntry find() {
        for (AppEntry entry : LauncherData.apps) {
            if (entry.packageName.equals(packageName)) {
                return entry;
            }
        }
        return null;
    }

    private static void start(Context context, Intent intent) {
        // An app without a launch activity opens nothing.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
