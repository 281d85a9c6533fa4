// Stand-in for AndroidX Fragment FragmentManager (renamed): pending result requests, the fragment store, and queued actions.
package app.fragment;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class FragmentActivityHost {
    public final ArrayDeque launchedFragments = new ArrayDeque();
    public final O0.i fragmentStore = new O0.i();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /** Runs the queued actions, in order. */
    public void execPendingActions() {
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
    }
}
