/*
 * Holds the views of one widget picker row for a RecyclerView adapter.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Widget picker row: an app's icon, name, widget count and the list of its widgets. */
public final class FolderHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView count;
    public RecyclerView itemList;

    /** The creator assigns every field. */
    public FolderHolder(View view) {
        // Only the item view is stored here; the four fields stay null until the creator sets
        // them.
        super(view);
    }
}
