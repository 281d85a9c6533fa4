/*
 * ItemTouchHelper callback for the taskbar list. Drags may go in all four directions and swipes
 * are off. Each move swaps two entries of the adapter's list, and the end of a drag schedules the
 * save. selectedPosition links onSelectedChanged, which records the start, to clearView, which
 * ends it.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import app.launcher.adapters.TrayAdapter;
import app.launcher.listeners.DelayedActionTimer;

/**
 * Drag-to-reorder of the taskbar apps. A drag marks the adapter busy, so the long press that
 * started it opens no popup; when the drag ends the new order is saved after a second
 * (DelayedActionTimer kind 2).
 */
public final class TouchCallback extends ItemTouchHelper.Callback {
    /** Position of the dragged app when the drag started, or -1 when none is dragged. */
    public int selectedPosition;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so ItemTouchHelper never reports a swipe and onSwiped can stay
        // empty.
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        TrayAdapter adapter = (TrayAdapter) recyclerView.getAdapter();
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // busy is set only once an item actually moves, not when the drag is picked up.
        adapter.busy = true;
        // Successive swaps carry one item along. When the moves 0 to 1 and then 1 to 2 are
        // reported, [A,B,C] becomes [B,A,C] and then [B,C,A], which is the same as moving A to the
        // end.
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            selectedPosition = viewHolder.getAdapterPosition();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resetting to -1 before the timer starts means only a recorded drag start leads to a
        // save, and a repeated clearView starts no second timer.
        if (selectedPosition != -1) {
            selectedPosition = -1;
            new DelayedActionTimer((TrayAdapter) recyclerView.getAdapter()).start();
        }
    }
}
