// Stand-in for Google Mobile Ads' offline queue store: no ad data is ever stored, so clearing does nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Tt {
    private static final Tt store = new Tt();

    public static Tt e(Context context) {
        return store;
    }

    /** Clears the queue. */
    public void m() {
    }
}
