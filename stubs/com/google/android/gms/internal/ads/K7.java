// Stand-in for Google Mobile Ads' internal flag: a flag key with its default value.
package com.google.android.gms.internal.ads;

public class K7 {
    public final Object defaultValue;

    public K7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
