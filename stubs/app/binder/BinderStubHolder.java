// Stand-in for Google Play services base binder proxy (renamed): m is the remote binder, n its descriptor.
package app.binder;

import android.os.IBinder;

public class BinderStubHolder {
    public final IBinder m;
    public final String n;

    public BinderStubHolder(IBinder remote, String descriptor) {
        m = remote;
        n = descriptor;
    }
}
