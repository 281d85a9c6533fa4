// Stand-in for Material SwipeDismissBehavior (minified members): d is the swipe direction, r(view) whether a view may be dismissed.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** SWIPE_DIRECTION_START_TO_END 0, END_TO_START 1, ANY 2. */
    public int d = 2;

    public boolean r(View view) {
        return true;
    }
}
