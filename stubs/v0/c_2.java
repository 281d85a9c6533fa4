// Stand-in for AndroidX SavedState SavedStateRegistry.SavedStateProvider (minified c_2): a() saves state.
package v0;

import android.os.Bundle;

public interface c_2 {
    Bundle a();
}
