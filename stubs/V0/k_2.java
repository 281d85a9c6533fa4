// Stand-in for Play Billing's testing BillingClient: the same client as b_2.
package V0;

import android.content.Context;

import app.settings.PurchaseUpdateListener;

import e2.PendingPurchases;

public class k_2 extends b_2 {
    public k_2(PendingPurchases pendingPurchases, Context context, PurchaseUpdateListener listener) {
        super(pendingPurchases, context, listener);
    }

    public k_2(PendingPurchases pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
