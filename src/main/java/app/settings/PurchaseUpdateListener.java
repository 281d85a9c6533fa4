/*
 * Billing callbacks for SettingActivity. handleSetupResult, on response code 0, shows a toast,
 * saves active=true in the launcher preferences and refreshes the version text. handlePurchases
 * goes through a successful result's purchase list and acknowledges each eligible purchase through
 * the activity's billingClient, passing a new listener for the same activity as the callback.
 */
package app.settings;

import I3.q_2;
import data.LauncherData;

import app.launcher.adapters.MultiTypeAdapter;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.syrerio.win10launcherfree.Ui.SettingActivity;

import java.util.List;

import org.json.JSONObject;

public final class PurchaseUpdateListener {
    public final SettingActivity activity;

    public PurchaseUpdateListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public void handleSetupResult(V0.d_2 billingResult) {
        MultiTypeAdapter adapter = SettingActivity.appListAdapter;
        SettingActivity b = this.activity;
        b.getClass();
        int i = billingResult.a;
        // Any response code other than 0 is ignored silently, with no toast and no preference
        // change.
        if(i == 0) {
            Toast.makeText(b.getBaseContext(), b.getBaseContext().getString(0x7f100169), 0x0) .show();
            // Writes go through the shared editor from LauncherData.prefs, and apply() saves the
            // flag asynchronously.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) LauncherData.prefs.editor;
            editor.putBoolean("active", true);
            editor.apply();
            b.refreshVersionText();
        }
    }
    public void handlePurchases(V0.d_2 billingResult, List list) {
        MultiTypeAdapter adapter = SettingActivity.appListAdapter;
        SettingActivity b = this.activity;
        b.getClass();
        // A null list or a non-zero response code skips the loop entirely.
        if(billingResult.a == 0 && list != null) {
            for(Object obj : list) {
                // In the check below, a missing purchaseState defaults to 1, so the purchase is
                // not skipped, and a missing acknowledged field defaults to true, so such a
                // purchase is never acknowledged.
                Purchase purchase=(Purchase)obj;
                // Acknowledge every purchase that is not pending and not yet acknowledged.
                if(purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject json = purchase.c;
                    // The token field is read first, with purchaseToken as the fallback when token
                    // is absent.
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    if(purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    q_2 acknowledgePurchaseParams = new q_2(3);
                    acknowledgePurchaseParams.m = purchaseToken;
                    // billingClient must already be set on the activity; SettingClickListener's
                    // billing branch assigns it before connecting.
                    b.billingClient.a(acknowledgePurchaseParams, new PurchaseUpdateListener(b));
                }
            }
        }
    }
}
