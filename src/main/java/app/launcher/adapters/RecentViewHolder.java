/*
 * Keeps one tile row's views for a RecyclerView. The constructor only calls super, so container,
 * icon, subtitle and title stay null until outside code assigns them.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Tile holder: icon, title, subtitle and container layout. */
public final class RecentViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RoundedImageView icon;
    public TextView subtitle;
    public TextView title;

    public RecentViewHolder(View view) {
        super(view);
    }
}
