/*
 * Passes a binder, descriptor string and code unchanged to its superclass while also implementing
 * ActionListener.
 */
package app.ads.binder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.M5;

public final class AdsBinderProxy extends M5 implements ActionListener {
    public AdsBinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
