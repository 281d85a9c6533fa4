// Stand-in for Google Mobile Ads' flag holder (renamed): flags answer each flag's default value.
package app.ads;

import com.google.android.gms.internal.ads.K7;

public final class RemoteConfigHolder {
    public static final RemoteConfigHolder instance = new RemoteConfigHolder();
    public final Flags flags = new Flags();

    /** The flag values; no remote configuration is loaded, so each flag has its default. */
    public static final class Flags {
        public Object get(Object flag) {
            return ((K7) flag).defaultValue;
        }
    }
}
