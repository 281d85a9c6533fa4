// Stand-in for Play Billing's BillingClient.Builder: holds the listener and pending-purchases consent.
package V0;

import android.content.Context;

public class a_2 {
    /** The pending-purchases consent. */
    public Object b;
    /** The purchases-updated listener. */
    public Object c;

    public a_2(Context context) {
    }

    /** Whether the builder makes the testing client ({@link k_2}): never here. */
    public boolean a() {
        return false;
    }
}
