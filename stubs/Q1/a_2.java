// Stand-in for Google Mobile Ads' InterstitialAd: no ad ever loads, so no instance ever exists.
package Q1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import F1.f_2;
import F1.k_2;
import F1.s_2;

public abstract class a_2 {
    /** Loads an interstitial: no ad fills, so the callback hears of a failure on the main thread. */
    public static void a(Context context, String adUnitId, f_2 request, H1.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new k_2()));
    }

    /** Sets the callback told of showing and dismissal. */
    public abstract void b(s_2 callback);

    /** Shows the ad over the activity. */
    public abstract void c(Activity activity);
}
