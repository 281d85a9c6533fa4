// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai): keeps each row's open or closed state by key.
package com.chauthai.swipereveallayout;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows of a list are recycled, so the adapter binds each SwipeRevealLayout to its item's key here:
 * the row then shows the state that item last had, and its state changes are remembered under that
 * key. The states can be kept across a restart of the activity with saveStates/restoreStates.
 */
public class ViewBinderHelper {
    private static final String BUNDLE_KEY = "ViewBinderHelper_Bundle_Map_Key";

    private Map<String, Integer> states = Collections.synchronizedMap(new HashMap<>());

    /** Shows the state last seen for key on layout, a new key closed; states closing and dragging count as closed. */
    public void bind(SwipeRevealLayout layout, String key) {
        layout.abort();
        // Only the row's state is recorded here. SwipeRevealLayout's own ViewBinderHelper can also
        // close the other rows when one opens, and it can lock a row's drag; this stub has
        // neither.
        layout.stateListener = (view, state) -> states.put(key, state);
        Integer state = states.get(key);
        if (state == null) {
            states.put(key, SwipeRevealLayout.STATE_CLOSE);
            layout.close(false);
        } else if (state == SwipeRevealLayout.STATE_OPEN || state == SwipeRevealLayout.STATE_OPENING) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void saveStates(Bundle outState) {
        Bundle bundle = new Bundle();
        synchronized (states) {
            for (Map.Entry<String, Integer> entry : states.entrySet()) {
                bundle.putInt(entry.getKey(), entry.getValue());
            }
        }
        outState.putBundle(BUNDLE_KEY, bundle);
    }

    /** Replaces the kept states with the saved ones; without saved ones the kept states stay. */
    public void restoreStates(Bundle inState) {
        if (inState == null || !inState.containsKey(BUNDLE_KEY)) {
            return;
        }
        Map<String, Integer> restored = new HashMap<>();
        Bundle bundle = inState.getBundle(BUNDLE_KEY);
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                restored.put(key, bundle.getInt(key));
            }
        }
        states = Collections.synchronizedMap(restored);
    }
}
