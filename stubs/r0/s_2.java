// Stand-in for AndroidX RecyclerView ItemTouchHelper (minified name): hands on to ItemTouchHelper.
package r0;

import androidx.recyclerview.widget.ItemTouchHelper;

/** Drag and swipe support for a list; the callback extends {@link ItemTouchHelper.Callback}. */
public class s_2 extends ItemTouchHelper {
    public s_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
