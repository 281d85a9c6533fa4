// Stand-in for AndroidX Fragment FragmentStore (minified i): the active fragments by their who.
package O0;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class i {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public i() {
    }

    /** Merged datatransport WorkInitializer_Factory: builds nothing, as no launcher job schedules uploads. */
    public i(Object executor, Object eventStore, Object workScheduler, Object guard) {
    }

    /** findFragmentByWho */
    public Fragment d(String who) {
        // Only the top-level map is searched, whereas AndroidX's FragmentStore also looks through
        // each active fragment's children.
        return active.get(who);
    }
}
