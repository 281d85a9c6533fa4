// Stand-in for AndroidX core AccessibilityViewCommand as Material's swipe-dismiss uses it (renamed): slideOut(view).
package app.compat;

import android.view.View;

public interface SwipeListener {
    boolean slideOut(View view);
}
