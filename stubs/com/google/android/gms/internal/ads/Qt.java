// Stand-in for Google Mobile Ads' offline upload store: no ad data is ever stored, so clearing does nothing.
package com.google.android.gms.internal.ads;

public class Qt {
    /** Clears the stored uploads. */
    public void d(boolean clearAll) {
    }
}
