/*
 * Keeps view references for one folder row in a RecyclerView. The constructor only calls super, so
 * the public fields stay null until outside code assigns them.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Holder with two icons and a label. */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView icon;
    public RoundedImageView iconBadge;
    public TextView label;

    public FolderViewHolder(View view) {
        super(view);
    }
}
