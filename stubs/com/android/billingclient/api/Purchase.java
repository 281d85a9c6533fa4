// Stand-in for Play Billing's Purchase: the purchase's JSON; only a test's own call makes one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase's JSON (purchaseToken, purchaseState, acknowledged). */
    public final JSONObject c;

    /**
     * The library's constructor also takes the signature.
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
