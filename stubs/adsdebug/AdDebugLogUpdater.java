// Stand-in for Google Mobile Ads' debug-logging updater: there is no ad service to tell, so the update completes at once.
package adsdebug;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public Object updateEnablement() {
        return CompletableFuture.completedFuture(null);
    }
}
