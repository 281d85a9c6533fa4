// Stand-in for Google Mobile Ads' offline upload store factory: hands out the one empty store.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Rt {
    private static final Qt store = new Qt();

    private Rt() {
    }

    public static Qt f(Context context) {
        return store;
    }
}
