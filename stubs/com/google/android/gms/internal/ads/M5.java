// Stand-in for Google Mobile Ads' base binder proxy (minified M5): the remote binder, its interface descriptor and a mode.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class M5 implements IInterface {
    public final IBinder m;
    public final String n;
    public final int o;

    public M5(IBinder remote, String descriptor, int mode) {
        m = remote;
        n = descriptor;
        o = mode;
    }

    @Override
    public IBinder asBinder() {
        return m;
    }
}
