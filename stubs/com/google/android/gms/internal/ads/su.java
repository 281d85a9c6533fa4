// Stand-in for Google Mobile Ads' shaded char matcher: matches one character.
package com.google.android.gms.internal.ads;

public final class su {
    public final char c;

    public su(char c) {
        this.c = c;
    }
}
