// Stand-in for WorkManager WorkForegroundUpdater (minified o_2): a is the task executor updates run on.
package R0;

import com.google.android.gms.internal.ads.sr;

public final class o_2 {
    public final sr a;

    public o_2(sr taskExecutor) {
        a = taskExecutor;
    }
}
