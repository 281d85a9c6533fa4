/*
 * Mirrors Bluetooth adapter state changes onto the action center's Bluetooth tile and icon. Each
 * handled state picks an icon and either the accent background from
 * LauncherData.applyAccentBackground or the unselected background. Nothing is stored between
 * broadcasts, so each event is handled on its own.
 */
package com.syrerio.win10launcherfree.Service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import data.LauncherData;

public class Win10_BlutoothStateChangeReceiver
        extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0x0;

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        // A null intent is ignored.
        if (paramIntent != null) {
            if (paramIntent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                // A missing state extra yields Integer.MIN_VALUE. That value matches none of the
                // checks below, so the method returns without changing the tile.
                int state = paramIntent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                // Icons are updated only while the action center is visible; otherwise the event is
                // dropped.
                if (MainActivity.bluetoothIcon == null || MainActivity.bluetoothTile == null || MainActivity.actionCenterLayout == null || MainActivity.actionCenterLayout.getVisibility() != View.VISIBLE) {
                    return;
                }
                // STATE_DISCONNECTED skips every check and falls through to the same icon as
                // STATE_ON. Other values, such as STATE_TURNING_ON and STATE_TURNING_OFF, return
                // without touching anything.
                if (state != BluetoothAdapter.STATE_DISCONNECTED) {
                    // CONNECTING, CONNECTED and ON all light the tile with the accent background
                    // and differ only in icon. OFF alone shows the unselected background.
                    if (state == BluetoothAdapter.STATE_CONNECTING) {
                        MainActivity.bluetoothIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_bluetooth_searching_24));
                        // Each handled state returns right after its update, so at most one icon
                        // and one background are applied per broadcast.
                        LauncherData.applyAccentBackground(MainActivity.bluetoothTile, paramContext);
                        return;
                    }
                    if (state == BluetoothAdapter.STATE_CONNECTED) {
                        MainActivity.bluetoothIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_bluetooth_24));
                        LauncherData.applyAccentBackground(MainActivity.bluetoothTile, paramContext);
                        return;
                    }
                    if (state == BluetoothAdapter.STATE_OFF) {
                        MainActivity.bluetoothIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_bluetooth_disabled_24));
                        // The unselected drawable replaces any accent background set by earlier
                        // events.
                        MainActivity.bluetoothTile.setBackground(paramContext.getDrawable(R.drawable.icon_layout_unselected));
                        return;
                    }
                    if (state != BluetoothAdapter.STATE_ON) {
                        return;
                    }
                }
                MainActivity.bluetoothIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_bluetooth_audio_24));
                LauncherData.applyAccentBackground(MainActivity.bluetoothTile, paramContext);
            }
        }
    }
}
