/*
 * Handles a click by mode. Mode 4 treats the target as a Dialog and dismisses it; every other mode
 * treats it as an AppEntry and opens that package's application details page in system settings.
 */
package actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.launcher.AppEntry;

/**
 * Click of a small row. Mode 3 (an app of the settings screen's app list) opens the app's system
 * info page; mode 4 (the title of the rename dialog) closes the dialog.
 */
public final class AnimateAction implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public AnimateAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Mode 4 returns here, so only the other modes cast target to AppEntry, and each mode
        // needs a target of its matching type.
        if (mode == 4) {
            ((Dialog) target).dismiss();
            return;
        }
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + ((AppEntry) target).packageName));
        // NEW_TASK lets the view's context start the activity even when that context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
