/*
 * A checked-change listener for three settings switches, chosen by mode: mode 0 stores lockHome,
 * mode 1 stores showIconLabel, and any other mode stores the round-icon flag under the preference
 * key circleicon. Each branch first updates the static field in LauncherData, then writes the
 * value read back from it through the shared preference editor with apply(). The two icon branches
 * also call LauncherData.refreshIcons so the change shows at once.
 */
package app.settings;

import B1.k_2;
import prefs.IconHolder;
import data.LauncherData;

import app.launcher.adapters.MultiTypeAdapter;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.syrerio.win10launcherfree.Ui.SettingActivity;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public SettingToggleListener(int i) {
        this.mode = i;
    }

    @Override  
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch(this.mode) {
            case 0: {
                MultiTypeAdapter adapter = SettingActivity.appListAdapter;
                LauncherData.lockHome = z;
                IconHolder preferences = LauncherData.prefs;
                // The saved value is read back from the static field just assigned, so memory and
                // preferences hold the same flag.
                boolean value = LauncherData.lockHome;
                SharedPreferences.Editor editor = preferences.editor;
                editor.putBoolean("lockHome", value);
                editor.apply();
                // This branch does not call refreshIcons, so locking the home screen leaves the
                // icons as drawn.
                return;
            }
            case 1: {
                MultiTypeAdapter adapter5 = SettingActivity.appListAdapter;
                LauncherData.showIconLabel = z;
                IconHolder preferences = LauncherData.prefs;
                boolean value = LauncherData.showIconLabel;
                SharedPreferences.Editor editor = preferences.editor;
                editor.putBoolean("showIconLabel", value);
                editor.apply();
                LauncherData.refreshIcons();
                return;
            }
            default: {
                MultiTypeAdapter adapter6 = SettingActivity.appListAdapter;
                LauncherData.roundIcons = z;
                IconHolder preferences = LauncherData.prefs;
                boolean value = LauncherData.roundIcons;
                SharedPreferences.Editor editor = preferences.editor;
                // The key circleicon differs from the field name roundIcons, so code that reads
                // this preference must use this key.
                editor.putBoolean("circleicon", value);
                editor.apply();
                LauncherData.refreshIcons();
                return;
            }
         }
    }
}
