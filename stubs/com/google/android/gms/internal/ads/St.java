// Stand-in for Google Mobile Ads' offline cache store: no ad data is ever stored, so clearing does nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class St {
    private static final St store = new St();

    public static St f(Context context) {
        return store;
    }

    /** Clears the cache. */
    public void g() {
    }
}
