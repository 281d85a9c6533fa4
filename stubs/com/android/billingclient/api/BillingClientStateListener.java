// Stand-in for Play Billing's BillingClientStateListener: told when the client's connection is set up.
package com.android.billingclient.api;

import V0.d_2;

/**
 * Lacks the library's onBillingServiceDisconnected.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(d_2 result);
}
