/*
 * Stores seven untyped views in layout order. Callers cast each view to its real type, so a wrong
 * cast fails only at run time.
 */
package search;

import android.view.View;

/**
 * View binding shared by the search panel (input, two tabs, result holder, root, two lists) and
 * the taskbar (four icons, tray list, task view icon, clock): seven views in layout order.
 */
public final class SearchBinding {
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View seventh;

    /**
     * Each position means something different in the search panel and in the taskbar, so both must
     * pass their views in their own layout order.
     */
    public SearchBinding(View first, View second, View third, View fourth, View fifth, View sixth, View seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
