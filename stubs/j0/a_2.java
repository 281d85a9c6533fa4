// Stand-in for privacy-sandbox AdServicesInfo.Extensions30Impl (minified a_2): a() is the AdServices extension version.
package j0;

import android.os.ext.SdkExtensions;

public final class a_2 {
    public static final a_2 a = new a_2();

    public int a() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
