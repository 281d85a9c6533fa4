// Stand-in for a Google Mobile Ads overlay event (minified fu): a is the event code, b the overlay id.
package com.google.android.gms.internal.ads;

public final class fu {
    public final int a;
    public final String b;

    public fu(int code, String id) {
        a = code;
        b = id;
    }
}
