/*
 * Reflects network and airplane-mode broadcasts in the action center's Wi-Fi, mobile data and
 * airplane tiles. updateNetworkState reads the active network from ConnectivityManager and sets
 * both the Wi-Fi and mobile tiles from its type. It also reports whether a connected mobile
 * network is active. onReceive calls it, then overrides the tile that belongs to the event at
 * hand. All views are static fields on MainActivity.
 */
package com.syrerio.win10launcherfree.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import java.util.Objects;

import data.LauncherData;

public class Win10_NetWordReceiver
        extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0x0;

    /**
     * Updates the Wi-Fi and mobile data icons and returns whether a mobile connection is active.
     */
    public static boolean updateNetworkState(Context paramContext) {
        // With no active network neither branch below runs, so the tiles keep their previous look
        // and the method returns false.
        boolean bool = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) paramContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // Wi-Fi and mobile exclude each other: the matching tile gets the accent
                // background and the other tile the unselected one. Any other network type, such
                // as ethernet, changes nothing.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    MainActivity.wifiIcon.setImageDrawable(paramContext.getDrawable(R.drawable.ic_baseline_wow_wifi_24));
                    LauncherData.applyAccentBackground(MainActivity.wifiTile, paramContext);
                    MainActivity.networkIcon.setImageDrawable(paramContext.getDrawable(R.drawable.baseline_vpn_key_24));
                    MainActivity.networkTile.setBackground(paramContext.getDrawable(R.drawable.icon_layout_unselected));
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    MainActivity.wifiIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_settings_ethernet_24));
                    MainActivity.wifiTile.setBackground(paramContext.getDrawable(R.drawable.icon_layout_unselected));
                    MainActivity.networkIcon.setImageDrawable(paramContext.getDrawable(R.drawable.vpn_key_ethernet));
                    LauncherData.applyAccentBackground(MainActivity.networkTile, paramContext);
                }
            }
            // The type test above only picks icons, but the return value also requires
            // isConnected. A mobile network that is still connecting therefore lights the tile yet
            // returns false.
            if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                bool = true;
            }
            return bool;
        } catch (NullPointerException e) {
            Log.d("CheckErr", e.toString());
            return false;
        }
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        // Nothing is updated while the action center is missing or hidden.
        if (MainActivity.actionCenterLayout == null) {
            return;
        }
        if (MainActivity.actionCenterLayout.getVisibility() == View.VISIBLE) {
            Objects.requireNonNull(paramIntent.getAction());
            if (paramIntent.getAction().matches("android.net.wifi.STATE_CHANGE")) {
                // Only the Wi-Fi views are checked here. updateNetworkState also writes to the
                // mobile views, and a null one there is caught inside it.
                if (MainActivity.wifiIcon == null || MainActivity.wifiTile == null) {
                    return;
                }
                // These lines run after updateNetworkState has set the same views, so what they
                // set is what stays on screen.
                // The Wi-Fi tile is lit while Wi-Fi is the connected network.
                updateNetworkState(paramContext);
                // The active network is looked up a second time because updateNetworkState returns
                // only the mobile flag.
                NetworkInfo activeNetwork = ((ConnectivityManager) paramContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    MainActivity.wifiIcon.setImageDrawable(paramContext.getDrawable(R.drawable.ic_baseline_wow_wifi_24));
                    LauncherData.applyAccentBackground(MainActivity.wifiTile, paramContext);
                } else {
                    MainActivity.wifiIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_settings_ethernet_24));
                    MainActivity.wifiTile.setBackground(paramContext.getDrawable(R.drawable.icon_layout_unselected));
                }
            } else if (paramIntent.getAction().matches("android.net.conn.CONNECTIVITY_CHANGE")) {
                try {
                    if (MainActivity.networkIcon == null || MainActivity.networkTile == null) {
                        return;
                    }
                    // True means a connected mobile network. With Wi-Fi active it returns false,
                    // and the mobile tile is drawn unselected, matching what updateNetworkState
                    // already set.
                    if (updateNetworkState(paramContext)) {
                        MainActivity.networkIcon.setImageDrawable(paramContext.getDrawable(R.drawable.vpn_key_ethernet));
                        LauncherData.applyAccentBackground(MainActivity.networkTile, paramContext);
                    } else {
                        MainActivity.networkIcon.setImageDrawable(paramContext.getDrawable(R.drawable.baseline_vpn_key_24));
                        MainActivity.networkTile.setBackground(paramContext.getDrawable(R.drawable.icon_layout_unselected));
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException from the redraw calls here is logged under the same
                    // tag as in updateNetworkState instead of crashing the receiver.
                    Log.d("CheckErr", e.toString());
                }
            }
            // This check is a separate if, not part of the else-if chain. An action matches at
            // most one of the patterns, so it runs only for airplane-mode broadcasts.
            if (paramIntent.getAction().matches("android.intent.action.AIRPLANE_MODE")) {
                if (MainActivity.airplaneIcon == null || MainActivity.airplaneTile == null) {
                    return;
                }
                // The state extra is true while airplane mode is on; a missing extra is read as
                // off.
                if (paramIntent.getBooleanExtra("state", false)) {
                    MainActivity.airplaneIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_airplanemode_active_24));
                    LauncherData.applyAccentBackground(MainActivity.airplaneTile, paramContext);
                } else {
                    MainActivity.airplaneIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_airplanemode_on_24));
                    MainActivity.airplaneTile.setBackground(paramContext.getDrawable(R.drawable.icon_layout_unselected));
                }
            }
        }
    }
}
