// Stand-in for AndroidX Lifecycle ReportFragment (minified D_2): reports its activity's lifecycle to the activity's registry (B_2.a), through activity callbacks (a_2) from API 29 and through this fragment before that.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

public class D_2 extends Fragment {
    public static int l;

    /**
     * The library's fragment also tells a process-wide listener of create, start and resume; this
     * stub has no such listener, so only the activity's registry hears of them.
     */
    private void dispatch(k_2 event) {
        if (Build.VERSION.SDK_INT < 29) {
            B_2.a(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(k_2.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(k_2.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(k_2.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(k_2.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(k_2.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(k_2.ON_DESTROY);
    }

    /** Stand-in for ReportFragment.LifecycleCallbacks: the API 29 activity callbacks. */
    public static class a_2 extends f_2 {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            B_2.a(activity, k_2.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            B_2.a(activity, k_2.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            B_2.a(activity, k_2.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            B_2.a(activity, k_2.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            B_2.a(activity, k_2.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            B_2.a(activity, k_2.ON_DESTROY);
        }
    }
}
