/*
 * Holds a tile's icon, label and container. AppListAdapter sets them by id right after
 * construction, and they are null before that.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TileHolder extends RecyclerView.ViewHolder {
	public ImageView icon;
	public TextView label;
	public RelativeLayout container;

	public TileHolder(View view) {
		super(view);
	}
}
