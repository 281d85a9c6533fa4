/*
 * Stores two views of a panel; what first and second hold depends on which panel built the
 * binding.
 */
package lists;

import android.view.View;

/**
 * View binding of a panel made of a container and one list: desktop (kind 4), widget picker (5),
 * calendar (3) and running tasks (6).
 */
public final class ListBinding {
    public final View first;
    public final View second;

    public ListBinding(View first, int kind, View second) {
        this.first = first;
        this.second = second;
    }
}
