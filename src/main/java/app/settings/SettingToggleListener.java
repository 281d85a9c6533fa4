package app.settings;

import B1.k_2;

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
                k_2 preferences = LauncherData.preferences;
                boolean value = LauncherData.lockHome;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.n_3;
                editor.putBoolean("lockHome", value);
                editor.apply();
                return;
            }
            case 1: {
                MultiTypeAdapter adapter5 = SettingActivity.appListAdapter;
                LauncherData.showIconLabel = z;
                k_2 preferences = LauncherData.preferences;
                boolean value = LauncherData.showIconLabel;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.n_3;
                editor.putBoolean("showIconLabel", value);
                editor.apply();
                LauncherData.refreshIcons();
                return;
            }
            default: {
                MultiTypeAdapter adapter6 = SettingActivity.appListAdapter;
                LauncherData.circleIcon = z;
                k_2 preferences = LauncherData.preferences;
                boolean value = LauncherData.circleIcon;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.n_3;
                editor.putBoolean("circleicon", value);
                editor.apply();
                LauncherData.refreshIcons();
                return;
            }
         }
    }
}
