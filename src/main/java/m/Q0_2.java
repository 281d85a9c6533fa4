/*
 * Waits for the billing client to finish connecting, then opens the purchase flow for the settings
 * screen.
 */
package m;

import V0.d_2;

import com.android.billingclient.api.BillingClientStateListener;
import com.syrerio.win10launcherfree.Ui.SettingActivity;

/**
 * Connection listener for the settings screen's purchase: once the billing client is connected,
 * it opens the purchase flow on {@link SettingActivity#billingClient}.
 */
public final class Q0_2 implements BillingClientStateListener {
    public final SettingActivity activity;

    public Q0_2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(d_2 result) {
        // Only a result whose a field is 0 opens the flow; any other value ends here with no
        // retry.
        if (result.a == 0) {
            activity.billingClient.launchBillingFlow(activity);
        }
    }
}
