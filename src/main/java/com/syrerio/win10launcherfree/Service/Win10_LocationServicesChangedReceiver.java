/*
 * Updates the action center's location tile when the set of enabled location providers changes.
 * The GPS provider is checked first and the network provider second. Either one being enabled
 * lights the tile with the accent background and the my-location icon. Only when both are off does
 * the tile show the disabled icon on the unselected background.
 */
package com.syrerio.win10launcherfree.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import java.util.Objects;

import data.LauncherData;

public class Win10_LocationServicesChangedReceiver
        extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0x0;

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        // A broadcast without an action throws here rather than being ignored.
        Objects.requireNonNull(paramIntent.getAction());
        // matches needs the whole action to fit the pattern, and each dot in it matches any
        // character. For the real action string this gives the same result as equals.
        if (paramIntent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
            // The manager is fetched before the view checks, so it is looked up even when nothing
            // will be drawn.
            LocationManager locationManager = (LocationManager) paramContext.getSystemService(Context.LOCATION_SERVICE);
            // Both views must exist, and the icons change only while the action center is visible.
            if (MainActivity.locationTile == null || MainActivity.locationIcon == null) {
                return;
            }
            if (MainActivity.actionCenterLayout != null && MainActivity.actionCenterLayout.getVisibility() == View.VISIBLE) {
                // The two enabled branches have the same result, so GPS on with network off looks
                // the same as the reverse.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    LauncherData.applyAccentBackground(MainActivity.locationTile, paramContext);
                    MainActivity.locationIcon.setImageDrawable(paramContext.getDrawable(R.drawable.ic_baseline_my_location_24));
                } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    LauncherData.applyAccentBackground(MainActivity.locationTile, paramContext);
                    MainActivity.locationIcon.setImageDrawable(paramContext.getDrawable(R.drawable.ic_baseline_my_location_24));
                } else {
                    MainActivity.locationTile.setBackground(paramContext.getDrawable(R.drawable.icon_layout_unselected));
                    MainActivity.locationIcon.setImageDrawable(paramContext.getDrawable(R.drawable.ic_baseline_location_disabled_24));
                }
            }
        }
    }
}
