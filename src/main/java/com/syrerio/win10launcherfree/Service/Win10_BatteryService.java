/*
 * Keeps the slider panel's battery icon and percentage label in step with battery-change
 * broadcasts. onReceive stores the reported level and status in LauncherData's shared static
 * fields, and redraws only while the slider panel is visible. updateBatteryIcon reads those fields
 * back, so each call redraws from the last stored values.
 */
package com.syrerio.win10launcherfree.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import data.LauncherData;

public class Win10_BatteryService
        extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0x0;

    /**
     * Does nothing until the status views exist. Status codes are BatteryManager's
     * BATTERY_STATUS_ values, and NOT_CHARGING and FULL get their own icons. Any other status,
     * including the -1 default from onReceive, leaves the icon as it was.
     */
    public static void updateBatteryIcon(Context context) {
        // Only the label is null-checked, so batteryIcon must already exist whenever the label
        // does.
        if (MainActivity.sliderPanelLabel != null) {
            if (LauncherData.batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.charging_mask));
            }
            if (LauncherData.batteryStatus == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                // Discharging levels fall into bands of 15 points. Level 50 fails <=45 and passes
                // <=60, giving battery_60. Level 15 gives battery_0, and anything above 90 uses
                // technology_mask.
                if (LauncherData.batteryLevel <= 15) {
                    MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.battery_0));
                } else if (LauncherData.batteryLevel <= 30) {
                    MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.battery_20));
                } else if (LauncherData.batteryLevel <= 45) {
                    MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.battery_40));
                } else if (LauncherData.batteryLevel <= 60) {
                    MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.battery_60));
                } else if (LauncherData.batteryLevel <= 75) {
                    MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.battery_80));
                } else if (LauncherData.batteryLevel <= 90) {
                    MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.battery_100));
                } else {
                    MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.technology_mask));
                }
            }
            if (LauncherData.batteryStatus == BatteryManager.BATTERY_STATUS_FULL) {
                MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.technology_mask));
            }
            if (LauncherData.batteryStatus == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.full_mask));
            }
            if (LauncherData.batteryStatus == BatteryManager.BATTERY_STATUS_UNKNOWN) {
                MainActivity.batteryIcon.setImageDrawable(context.getDrawable(R.drawable.unknown_status_mask));
            }
            // The red threshold is strict: level 14 is red and level 15 is white, even though 15
            // already shows battery_0 above.
            if (LauncherData.batteryLevel < 15) {
                MainActivity.sliderPanelLabel.setTextColor(Color.RED);
            } else {
                MainActivity.sliderPanelLabel.setTextColor(context.getColor(R.color.primary_white));
            }
            // Shows the stored level with a percent sign, e.g. "72%", with no scaling by any scale
            // extra.
            MainActivity.sliderPanelLabel.setText(LauncherData.batteryLevel + "%");
        }
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        // Any exception from reading extras or updating views is swallowed, so a failed redraw
        // leaves the previous display in place.
        try {
            // Missing extras default to level 0 and status -1. The -1 matches no BATTERY_STATUS_
            // constant, so only the label changes, showing a red "0%".
            LauncherData.batteryLevel = paramIntent.getIntExtra("level", 0);
            LauncherData.batteryStatus = paramIntent.getIntExtra("status", -1);
            // Values are stored even while the panel is hidden, so a later updateBatteryIcon call
            // still shows them.
            if (MainActivity.sliderPanelLayout != null && MainActivity.sliderPanelLayout.getVisibility() == View.VISIBLE) {
                updateBatteryIcon(paramContext);
            }
        } catch (Exception exception) {
        }
    }
}
