// Stand-in for Google Mobile Ads' future logger: logs a future's failure under the given name.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.CompletableFuture;

public final class kx {
    private kx() {
    }

    public static void k(Object future, String name) {
        if (future instanceof CompletableFuture) {
            ((CompletableFuture<?>) future).whenComplete((result, error) -> {
                if (error != null) {
                    Log.e("Ads", "Failed: " + name, error);
                }
            });
        }
    }
}
