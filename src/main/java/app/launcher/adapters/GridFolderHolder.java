/*
 * Holds a drawer cell's views, looked up once by id when the holder is built. The layout has both
 * a left and a right icon, and MultiTypeAdapter shows one and hides the other depending on
 * LauncherData.smallIcon.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrerio.win10launcherfree.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridFolderHolder extends RecyclerView.ViewHolder {
	public final LinearLayout container;
	public final RoundedImageView leftIcon;
	public final RoundedImageView rightIcon;
	public final TextView title;

	public GridFolderHolder(View view) {
		super(view);
		this.leftIcon = (RoundedImageView) view.findViewById(R.id.item_icon_left_image);
		this.rightIcon = (RoundedImageView) view.findViewById(R.id.item_icon_right_image);
		this.title = (TextView) view.findViewById(R.id.item_title);
		this.container = (LinearLayout) view.findViewById(R.id.tile_container);
	}
}
