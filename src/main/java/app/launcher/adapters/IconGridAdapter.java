/*
 * Feeds FolderItem entries into an AdapterView grid, building each cell from
 * win_drawer_folder_item. getView picks the left or right icon slot from LauncherData.smallIcon.
 * It fills that slot with the folder drawable, an icon-pack icon through FolderIconLoader, or the
 * item's own icon, and sizes the cell from LauncherData.cellWidth and cellHeight. It then tags the
 * cell with its drag source, position and item and gives it a LauncherTouchListener. items and
 * activity must be set before the grid asks for views.
 */
package app.launcher.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.launcher.FolderItem;
import app.launcher.LauncherTouchListener;
import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;
import com.makeramen.roundedimageview.RoundedImageView;
import data.LauncherData;

import java.util.ArrayList;

public final class IconGridAdapter extends BaseAdapter {
	public ArrayList items;
	public MainActivity activity;

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
		View inflate = layoutInflater.inflate(R.layout.win_drawer_folder_item, parent, false);
		RoundedImageView leftIcon = inflate.findViewById(R.id.item_icon_left_image);
		RoundedImageView rightIcon = inflate.findViewById(R.id.item_icon_right_image);
		TextView itemTitle = inflate.findViewById(R.id.item_title);
		LinearLayout tileContainer = inflate.findViewById(R.id.tile_container);
		leftIcon.setOval(LauncherData.roundIcons);
		rightIcon.setOval(LauncherData.roundIcons);
		FolderItem item = (FolderItem) this.items.get(position);
		// A null entry leaves the icons and title as inflated. The cell is still sized, tagged
		// with a null item and given a touch listener.
		if (item != null) {
			boolean iconVisibility = LauncherData.smallIcon;
			Drawable icon = item.icon;
			if (iconVisibility) {
				// Entries of type "Folder" show the folder drawable instead of any app icon.
				if (item.type.equals("Folder")) {
					leftIcon.setImageDrawable(this.activity.getDrawable(R.drawable.folder));
				} else if (!LauncherData.prefs.getIconPack().equals("hethong")) {
					// Icons come from the selected icon pack unless the built-in set is chosen
					LauncherData.iconLoaders.entries().forEach(new FolderIconLoader(item, leftIcon, 0));
				} else {
					leftIcon.setImageDrawable(icon);
				}
				rightIcon.setVisibility(View.GONE);
				leftIcon.setVisibility(View.VISIBLE);
				// The small-icon cell allows two title lines, while the large-icon cell below
				// allows one.
				itemTitle.setLines(2);
			} else {
				if (item.type.equals("Folder")) {
					rightIcon.setImageDrawable(this.activity.getDrawable(R.drawable.folder));
				} else if (!LauncherData.prefs.getIconPack().equals("hethong")) {
					LauncherData.iconLoaders.entries().forEach(new FolderIconLoader(item, rightIcon, 1));
				} else {
					rightIcon.setImageDrawable(icon);
				}
				rightIcon.setVisibility(View.VISIBLE);
				leftIcon.setVisibility(View.GONE);
				itemTitle.setLines(1);
			}
			if (LauncherData.showIconLabel) {
				itemTitle.setText(item.label);
			} else {
				itemTitle.setText("");
			}
		}
		tileContainer.setLayoutParams(new LinearLayout.LayoutParams(LauncherData.cellWidth, LauncherData.cellHeight));
		tileContainer.setTag(R.id.drag_source, "Icon_Home");
		// The position is stored as a String, so any code reading this tag must parse it back to a
		// number.
		tileContainer.setTag(R.id.current_position, String.valueOf(position));
		tileContainer.setTag(R.id.gridViewObject, item);
		LauncherTouchListener launcherTouchListener = new LauncherTouchListener(1);
		launcherTouchListener.longPressed = false;
		launcherTouchListener.item = null;
		launcherTouchListener.lockToastShown = false;
		tileContainer.setOnTouchListener(launcherTouchListener);
		return inflate;
	}
}
