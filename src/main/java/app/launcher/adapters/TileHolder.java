package app.launcher.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import r0.b0_2;

/**
 * AppListAdapter fills these fields after construction; they stay null until then.
 */
public final class TileHolder extends b0_2 {
	public ImageView icon;
	public TextView label;
	public RelativeLayout container;

	public TileHolder(View view) {
		super(view);
	}
}
