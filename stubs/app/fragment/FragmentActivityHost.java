// Stand-in for AndroidX Fragment FragmentManager (renamed): pending result requests and the fragment store; no action is ever queued.
package app.fragment;

import java.util.ArrayDeque;

public final class FragmentActivityHost {
    public final ArrayDeque launchedFragments = new ArrayDeque();
    public final O0.i fragmentStore = new O0.i();

    public void execPendingActions() {
    }
}
