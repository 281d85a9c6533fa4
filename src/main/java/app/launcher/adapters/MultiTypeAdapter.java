/*
 * Binds four kinds of launcher lists through one RecyclerView adapter class: drawer cells,
 * fast-scroll letters, popup entries and icon-pack choices. The kind is fixed per instance and
 * both onCreateViewHolder and onBindViewHolder switch on it, so one instance never mixes kinds.
 * Drawer cells are sized from LauncherData, tagged with their source, position and entry, and
 * given a LauncherTouchListener. Icon-pack rows show whether their name matches the stored pack
 * and carry a CheckedChangeListener.
 */
package app.launcher.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import actions.AnimateAction;
import app.launcher.AppEntry;
import app.launcher.LauncherTouchListener;
import com.syrerio.win10launcherfree.R;
import data.LauncherData;
import com.thekhaeng.pushdownanim.PushDownAnim;
import app.launcher.KeyValuePair;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * viewType picks the item kind. 0 is drawer icons (AppEntry), 1 is fast-scroll letters
 * (CharSequence), 2 is popup entries (AppEntry), and any other value is icon-pack choices
 * (KeyValuePair). The items list must hold that kind, because each binder casts without checking.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final int viewType;
	public ArrayList items;

	/**
	 * Defaults to viewType 2 and leaves items null. items must be assigned before the adapter is
	 * attached, because getItemCount reads its size.
	 */
	public MultiTypeAdapter() {
		this.viewType = 2;
	}

	public MultiTypeAdapter(int i, ArrayList arrayList) {
		this.viewType = i;
		this.items = arrayList;
	}

	/**
	 * Binds kind 0. With LauncherData.smallIcon set, the left icon is filled and shown and the
	 * right one hidden; otherwise it is the reverse. When an icon pack is selected, the icon comes
	 * through AppIconLoader with the matching mode.
	 */
	private void bindDrawerItem(RecyclerView.ViewHolder holder, int position) {
		GridFolderHolder gridFolderHolder = (GridFolderHolder) holder;
		AppEntry item = (AppEntry) this.items.get(position);
		if (LauncherData.showIconLabel) {
			gridFolderHolder.title.setText(item.label);
		} else {
			gridFolderHolder.title.setText("");
		}
		gridFolderHolder.leftIcon.setOval(LauncherData.roundIcons);
		gridFolderHolder.rightIcon.setOval(LauncherData.roundIcons);
		if (LauncherData.smallIcon) {
			// "hethong" means the built-in icons; any other value names an icon pack
			if (!LauncherData.prefs.getIconPack().equals("hethong")) {
				LauncherData.iconLoaders.entries().forEach(new AppIconLoader(item, gridFolderHolder, 0));
			} else {
				gridFolderHolder.leftIcon.setImageDrawable(item.icon);
			}
			gridFolderHolder.leftIcon.setVisibility(View.VISIBLE);
			gridFolderHolder.rightIcon.setVisibility(View.GONE);
		} else {
			if (!LauncherData.prefs.getIconPack().equals("hethong")) {
				LauncherData.iconLoaders.entries().forEach(new AppIconLoader(item, gridFolderHolder, 1));
			} else {
				gridFolderHolder.rightIcon.setImageDrawable(item.icon);
			}
			gridFolderHolder.leftIcon.setVisibility(View.GONE);
			gridFolderHolder.rightIcon.setVisibility(View.VISIBLE);
		}
		// Each cell's size comes from LauncherData.cellWidth and cellHeight, not from the layout.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LauncherData.cellWidth, LauncherData.cellHeight);
		LinearLayout container = gridFolderHolder.container;
		container.setLayoutParams(layoutParams);
		// The tags put the drag source name, the position as a String and the entry itself on the
		// view, so code that holds only the view can read them.
		container.setTag(R.id.drag_source, "Grid_Folder");
		container.setTag(R.id.current_position, String.valueOf(position));
		container.setTag(R.id.gridViewObject, item);
		LauncherTouchListener launcherTouchListener = new LauncherTouchListener(0);
		// The new touch listener starts with no long press, no item and no lock toast shown, so a
		// recycled cell keeps no earlier gesture state.
		launcherTouchListener.longPressed = false;
		launcherTouchListener.item = null;
		launcherTouchListener.lockToastShown = false;
		container.setOnTouchListener(launcherTouchListener);
	}

	/**
	 * Binds kind 1. The letter is shown, and a tap goes to LetterJumpListener with this adapter
	 * and the tapped position.
	 */
	private void bindLetterItem(RecyclerView.ViewHolder holder, int position) {
		LetterViewHolder letterViewHolder = (LetterViewHolder) holder;
		CharSequence charSequence = (CharSequence) this.items.get(position);
		letterViewHolder.label.setText(charSequence);
		PushDownAnim.setPushDownAnimTo(letterViewHolder.label).setOnClickListener(
				new LetterJumpListener(this, position));
	}

	/**
	 * Binds kind 2, a popup entry: its label, an icon from IconSetter mode 5 or item.icon, and a
	 * tap on the icon background that runs AnimateAction with code 3.
	 */
	private void bindFolderItem(RecyclerView.ViewHolder holder, int position) {
		FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
		AppEntry item = (AppEntry) this.items.get(position);
		folderViewHolder.label.setText(item.label);
		if (!LauncherData.prefs.getIconPack().equals("hethong")) {
			LauncherData.iconLoaders.entries().forEach(new IconSetter(item, folderViewHolder, 5));
		} else {
			folderViewHolder.icon.setImageDrawable(item.icon);
		}
		folderViewHolder.icon.setOval(LauncherData.roundIcons);
		PushDownAnim.setPushDownAnimTo(folderViewHolder.iconBadge).setOnClickListener(
				new AnimateAction(item, 3));
	}

	/**
	 * The box is checked exactly when the entry's name equals the stored icon pack, so a recycled
	 * box never keeps an earlier check. The earlier entry's listener is taken off first, so that
	 * check change stores nothing.
	 */
	private void bindIconPackItem(RecyclerView.ViewHolder holder, int position) {
		CheckBoxViewHolder checkBoxHolder = (CheckBoxViewHolder) holder;
		KeyValuePair itemRef = (KeyValuePair) this.items.get(position);
		CheckBox checkBox = checkBoxHolder.checkBox;
		checkBox.setText(itemRef.key);
		String iconPack = LauncherData.prefs.getIconPack();
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(itemRef.key.equals(iconPack));
		checkBox.setOnCheckedChangeListener(
				new CheckedChangeListener(this, itemRef, checkBoxHolder));
	}

	/**
	 * Every branch returns the size of items.
	 */
	@Override
	public final int getItemCount() {
		switch (this.viewType) {
			case 0:
				return this.items.size();
			case 1:
				return this.items.size();
			case 2:
				return this.items.size();
			default:
				return this.items.size();
		}
	}

	/**
	 * Kinds 0 and 3 use the position as the id. Other kinds fall back to RecyclerView's default,
	 * which returns NO_ID.
	 */
	@Override
	public long getItemId(int i) {
		switch (this.viewType) {
			case 0:
				return i;
			case 3:
				return i;
			default:
				return super.getItemId(i);
		}
	}

	/**
	 * Any viewType other than 0, 1 or 2, negative values included, binds an icon-pack row.
	 */
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (this.viewType) {
			case 0:
				bindDrawerItem(holder, position);
				return;
			case 1:
				bindLetterItem(holder, position);
				return;
			case 2:
				bindFolderItem(holder, position);
				return;
			default:
				bindIconPackItem(holder, position);
		}
	}

	/**
	 * For kinds 0 and 1 and the icon-pack kind, the holder constructors find their own views. For
	 * kind 2, FolderViewHolder's fields are filled by id here.
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
		switch (this.viewType) {
			case 0:
				View drawerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.win_drawer_folder_item, viewGroup, false);
				return new GridFolderHolder(drawerView);
			case 1:
				View letterView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.win_drawer_fastscroller, viewGroup, false);
				return new LetterViewHolder(letterView);
			case 2:
				View folderView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.win_popup_menu_icon_item, viewGroup, false);
				FolderViewHolder folderViewHolder = new FolderViewHolder(folderView);
				folderViewHolder.icon = folderView.findViewById(R.id.win_popup_icon);
				folderViewHolder.iconBadge = folderView.findViewById(R.id.win_popup_icon_background);
				folderViewHolder.label = folderView.findViewById(R.id.win_popup_title);
				LinearLayout linearLayout = folderView.findViewById(R.id.win_popup_container);
				return folderViewHolder;
			default:
				View iconView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.win_folder_icon_grid_item, viewGroup, false);
				return new CheckBoxViewHolder(iconView);
		}
	}
}
