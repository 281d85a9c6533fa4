// Stand-in for a Google Mobile Ads AIDL interface (renamed): a binder interface.
package app.ads.binder;

import android.os.IInterface;

public interface ActionListener extends IInterface {
}
