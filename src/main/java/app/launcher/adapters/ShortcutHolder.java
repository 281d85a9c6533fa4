package app.launcher.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseHolder;

/**
 * AppListAdapter fills these fields after construction; they stay null until then.
 */
public final class ShortcutHolder extends BaseHolder {
	public RelativeLayout container;
	public TextView label;
	public ImageView icon;

	public ShortcutHolder(View view) {
		super(view);
	}
}
