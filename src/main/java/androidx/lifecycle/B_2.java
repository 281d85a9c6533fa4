/*
 * Sends a k_2 event to an Activity's s_2, taken from f, when the Activity implements q_2 and f is
 * not null; b registers callbacks and attaches a D_2 fragment under a fixed tag.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public abstract class B_2 {
    public static void a(Activity activity, k_2 event) {
        if (activity instanceof q_2) {
            s_2 lifecycle = ((q_2) activity).f();
            if (lifecycle != null) {
                lifecycle.d(event);
            }
        }
    }

    public static void b(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new D_2.a_2());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Looking up the tag first keeps a repeat call on the same Activity from adding a second
        // fragment; executePendingTransactions makes the add take effect before b returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            D_2 reportFragment = new D_2();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            beginTransaction.commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
