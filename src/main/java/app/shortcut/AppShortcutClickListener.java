/*
 * Handles taps on the rows of an app's popup menu, with one listener instance per row. The
 * constructor fixes the FolderItem the menu belongs to and an action number, and onClick branches
 * on that number. Action 0 opens the app's system details page and 1 passes the package to
 * MultiWrapper.runInBackground. Actions 2 to 5 add the app to or remove it from DragState or
 * LaunchTracker, 6 asks the system to uninstall it, 7 opens a rename dialog, and any other number
 * removes the app's first desktop shortcut. Actions 0 to 7 close MainActivity.popupMenu, and every
 * branch reaches shared state through MainActivity, LauncherData or MultiWrapper statics.
 */
package app.shortcut;

import app.work.MultiWrapper;

import app.launcher.adapters.NotificationActionListener;

import app.launcher.FolderItem;

import app.launcher.AppEntry;
import app.util.LauncherUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.Objects;

import desktop.DragState;

import tracking.LaunchTracker;

import actions.AnimateAction;

import data.LauncherData;

public final class AppShortcutClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values outside 0 to 7 fall through to the shortcut-removal
     * default.
     */
    public final int actionType;
    public final FolderItem item;

    public AppShortcutClickListener(FolderItem item, int type) {
        this.actionType = type;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                LauncherUtils.closePopup(MainActivity.popupMenu);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package: URI built from the item points the settings screen at this one app.
                intent.setData(Uri.parse("package:" + item.packageName));
                // FLAG_ACTIVITY_NEW_TASK lets the settings screen start
                // from a view's context rather than only from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The context comes from the static sideMenuRow3 view, so that view must exist
                // when this runs.
                MainActivity.sideMenuRow3.getContext().startActivity(intent);
                return;
            case 1:
                MultiWrapper.runInBackground(item.packageName, "null");
                LauncherUtils.closePopup(MainActivity.popupMenu);
                return;
            case 2:
                Drawable drawable = item.icon;
                ApplicationInfo applicationInfo = item.appInfo;
                String label = item.label;
                String packageName = item.packageName;
                // A fresh AppEntry is built from the item's fields, so DragState receives an
                // AppEntry rather than the FolderItem itself; case 4 does the same for
                // LaunchTracker.
                DragState.add(new AppEntry(drawable, label, packageName, item.className, applicationInfo), MainActivity.sideMenuRow5.getContext());
                LauncherUtils.closePopup(MainActivity.popupMenu);
                return;
            case 3:
                DragState.remove(item.packageName);
                LauncherUtils.closePopup(MainActivity.popupMenu);
                return;
            case 4:
                LaunchTracker.add(new AppEntry(item.icon, item.label, item.packageName, item.className, item.appInfo), MainActivity.sideMenuRow7.getContext());
                LauncherUtils.closePopup(MainActivity.popupMenu);
                return;
            case 5:
                // Removal goes by package name alone, with null as the second argument.
                LaunchTracker.remove(item.packageName, null);
                LauncherUtils.closePopup(MainActivity.popupMenu);
                return;
            case 6:
                LauncherUtils.closePopup(MainActivity.popupMenu);
                Context context = MainActivity.sideMenuRow9.getContext();
                String pkg = item.packageName;
                LauncherData.wallpaperY = false;
                Uri uri = Uri.parse("package:" + pkg);
                // ACTION_DELETE with a package: URI asks the system to uninstall the app; the
                // outcome is not awaited here.
                context.startActivity(new Intent("android.intent.action.DELETE", uri));
                return;
            case 7:
                LauncherUtils.closePopup(MainActivity.popupMenu);
                Dialog dialog = new Dialog(MainActivity.instance);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and outside taps cannot dismiss the dialog, so closing it falls to
                // the listeners set below.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_rename_shortcut);
                // A transparent window background lets the layout draw its own shape;
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));

                TextView titleView = dialog.findViewById(R.id.app_shortcut_name_title);
                TextView cancelBtn = dialog.findViewById(R.id.app_shortcut_name_cancel);
                EditText nameInput = dialog.findViewById(R.id.app_shortcut_name_res);
                // The input starts filled with the current label, so the user edits rather than
                // retypes it.
                nameInput.setText(item.label);

                PushDownAnim.setPushDownAnimTo(titleView).setOnClickListener(new AnimateAction(dialog, 4));
                // This listener is handed the item, the input field and the dialog, so it is the
                // one able to read the typed name.
                PushDownAnim.setPushDownAnimTo(cancelBtn).setOnClickListener(new NotificationActionListener(item, nameInput, dialog, 1));
                dialog.show();

                // Haptic feedback is enabled on the tapped view before it fires, so the view's own
                // disabled setting does not block it.
                view.setHapticFeedbackEnabled(true);
                view.performHapticFeedback(3);
                return;
            default:
                int i = 0;
                while (true) {
                    // The list is re-read on each pass; null cells are empty slots and the check
                    // below skips them.
                    ArrayList<FolderItem> items = LauncherData.shortcuts;
                    if (i >= items.size()) {
                        return;
                    }
                    FolderItem existingItem = items.get(i);
                    if (existingItem != null && existingItem.packageName.equals(item.packageName)) {
                        // Only the first match is removed, by index: with shortcuts [null, A, B]
                        // and this item's package equal to B's, removeShortcut(2) runs and the
                        // loop ends; with no match nothing happens.
                        MultiWrapper.removeShortcut(i);
                        return;
                    }
                    i++;
                }
        }
    }
}
