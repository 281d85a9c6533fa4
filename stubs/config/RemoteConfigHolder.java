// Stand-in for Google Mobile Ads' remote flag values: no remote config, so each flag reads its default.
package config;

import com.google.android.gms.internal.ads.K7;

public final class RemoteConfigHolder {
    public static final RemoteConfigHolder instance = new RemoteConfigHolder();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(K7 flag) {
            return flag.defaultValue;
        }
    }
}
