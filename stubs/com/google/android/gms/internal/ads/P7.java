// Stand-in for Google Mobile Ads' internal flag registry: the flags the app's code reads, all off.
package com.google.android.gms.internal.ads;

public final class P7 {
    /** Whether the offline upload database is deleted when storage is cleared. */
    public static final K7 Q5 = new K7(Boolean.FALSE);

    /** Whether overlay ids are left unrecorded. */
    public static final K7 Qa = new K7(Boolean.FALSE);

    private P7() {
    }
}
