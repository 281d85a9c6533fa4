/*
 * Checked-change listener on the settings screen. Turning it on only shows the pack list and
 * changes no stored setting. Turning it off stores the system mode, hides the list and refreshes
 * both the list and the icons.
 */
package toggles;

import android.view.View;
import android.widget.CompoundButton;

import com.syrerio.win10launcherfree.Ui.SettingActivity;

import data.LauncherData;

/**
 * The settings switch "use an icon pack" (mode 1). On shows the list of packs to pick from; off
 * goes back to the system icons ("hethong"), hides the list and redraws the icons.
 */
public final class SystemListToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final int mode;

    public SystemListToggleListener(SettingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.systemapplist.setVisibility(View.VISIBLE);
            return;
        }
        // The mode is saved before the list and the icons are refreshed, so both run after the
        // reset.
        LauncherData.prefs.setSystemListMode("hethong");
        activity.systemapplist.setVisibility(View.GONE);
        activity.systemappAdapter.notifyDataSetChanged();
        LauncherData.refreshIcons();
    }
}
