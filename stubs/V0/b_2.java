// Stand-in for Play Billing's BillingClient: connects, but holds no purchase unless a test's own call sets one.
package V0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import I3.q_2;

import app.settings.PurchaseUpdateListener;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;

import e2.PendingPurchases;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static final List<Purchase> heldPurchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchaseUpdateListener purchasesListener;

    public b_2(PendingPurchases pendingPurchases, Context context, PurchaseUpdateListener listener) {
        this.purchasesListener = listener;
    }

    public b_2(PendingPurchases pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    /** For tests only: the purchases the account holds from now on (none by default). */
    public static synchronized void setPurchasesForTest(List<Purchase> purchases) {
        heldPurchases.clear();
        if (purchases != null) {
            heldPurchases.addAll(purchases);
        }
    }

    /** Starts the connection; its set-up finishes with OK on the main thread. */
    public void e(BillingClientStateListener listener) {
        // Always OK, with no service to bind; the real client can also report the service as
        // unavailable or disconnected.
        mainHandler.post(() -> listener.onBillingSetupFinished(new d_2(d_2.OK)));
    }

    /**
     * Opens the purchase flow. The account's purchases go to the purchases-updated listener; with
     * none held, the flow ends as cancelled by the user.
     */
    public void launchBillingFlow(Activity activity) {
        List<Purchase> purchases;
        synchronized (b_2.class) {
            purchases = new ArrayList<>(heldPurchases);
        }
        // The activity is ignored and nothing is returned, unlike the real launchBillingFlow,
        // which takes flow params and returns a BillingResult.
        if (purchasesListener == null) {
            return;
        }
        d_2 result = new d_2(purchases.isEmpty() ? d_2.USER_CANCELED : d_2.OK);
        mainHandler.post(() -> purchasesListener.handlePurchases(result, purchases.isEmpty() ? null : purchases));
    }

    /** Acknowledges a purchase: OK for the token of a held purchase, which is then acknowledged. */
    public void a(q_2 params, PurchaseUpdateListener listener) {
        int code = d_2.ITEM_NOT_OWNED;
        synchronized (b_2.class) {
            for (Purchase purchase : heldPurchases) {
                // Tokens are matched against the purchases held here, without asking the Play
                // service.
                String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (token.equals(params.m)) {
                    try {
                        purchase.c.put("acknowledged", true);
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    code = d_2.OK;
                }
            }
        }
        d_2 result = new d_2(code);
        mainHandler.post(() -> listener.handleSetupResult(result));
    }
}
