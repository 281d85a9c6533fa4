// Stand-in for AndroidX Lifecycle SavedStateHandlesVM (minified J): the saved-state handles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class J extends ViewModel {
    public final Map b = new LinkedHashMap();
}
