// Stand-in for Google Mobile Ads' internal flag getter: debuggable ad sources are never captured.
package com.google.android.gms.internal.ads;

public final class n8 {
    /** Whether debuggable ad sources may be captured. */
    public static final n8 a = new n8(Boolean.FALSE);

    private final Object value;

    private n8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
