/*
 * Holds a top-hit tile's container, label and icon. AppListAdapter assigns all three right after
 * construction, so they are null until then.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ShortcutHolder extends RecyclerView.ViewHolder {
	public RelativeLayout container;
	public TextView label;
	public ImageView icon;

	public ShortcutHolder(View view) {
		super(view);
	}
}
