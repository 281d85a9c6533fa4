/*
 * Holds four views of one panel as public final fields, set once by the constructor in argument
 * order; the class has no behavior of its own.
 */
package store;

import android.view.View;

/**
 * View binding of a panel of four views: the folder popup (list, icon, container, title) and the
 * notification section (root, list, header, empty label).
 */
public final class FragmentStore {
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    public FragmentStore(View first, View second, View third, View fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
