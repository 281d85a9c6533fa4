// Stand-in for Google Mobile Ads' globals: its exception reporter logs.
package adsglobal;

import android.util.Log;

public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
