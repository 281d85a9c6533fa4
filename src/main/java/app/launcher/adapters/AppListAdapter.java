/*
 * Binds launcher app lists, tiles and folders into RecyclerView rows. The item kind is fixed per
 * adapter by the constructor's viewType, not chosen per position, and both onCreateViewHolder and
 * onBindViewHolder switch on that field: 0 list rows, 1 tiles, 2 top-hit tiles, 3 recent rows with
 * letter headers, 4 shortcut rows, and any other value folders. items and activity are public and
 * must be assigned before the adapter is attached, because every method reads them. Icons come
 * from LauncherData's icon pack loaders unless the stored pack is the built-in one.
 */
package app.launcher.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.AppEntry;
import app.widget.FolderData;
import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;
import data.LauncherData;
import holders.FolderHolder;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Holds AppEntry objects for viewType 0 to 4 and FolderData for any other value. Each binder
	 * casts without checking.
	 */
	public ArrayList items;
	/**
	 * Supplies drawables, colors and this launcher's own package name on every bind.
	 */
	public MainActivity activity;
	/**
	 * Fixed per adapter. The itemViewType that RecyclerView passes to onCreateViewHolder is never
	 * consulted.
	 */
	public final int viewType;

	public AppListAdapter(int i) {
		this.viewType = i;
	}

	/**
	 * Binds viewType 0. A row for this launcher's own package shows the app logo and the title
	 * "Win Store". Any other row shows the item's label and an icon from the selected pack or from
	 * item.icon.
	 */
	private void bindListItem(RecyclerView.ViewHolder holder, int position) {
		AppViewHolder appViewHolder = (AppViewHolder) holder;
		AppEntry item = (AppEntry) this.items.get(position);
		appViewHolder.icon.setOval(LauncherData.roundIcons);
		if (item.packageName.equals(this.activity.getPackageName())) {
			appViewHolder.icon.setImageDrawable(this.activity.getDrawable(R.drawable.app_logo));
			appViewHolder.title.setText("Win Store");
		} else {
			// "hethong" means the built-in icons; any other value names an icon pack
			if (!LauncherData.prefs.getIconPack().equals("hethong")) {
				LauncherData.iconLoaders.entries().forEach(new IconSetter(
						item, appViewHolder, 0));
			} else {
				appViewHolder.icon.setImageDrawable(item.icon);
			}
			appViewHolder.title.setText(item.label);
		}
		View[] viewArr = new View[]{appViewHolder.title, appViewHolder.icon};
		AccelerateDecelerateInterpolator interpolator = PushDownAnim.interpolator;
		ArrayList<PushDownAnim> pushDownAnims = new ArrayList<>();
		// Title and icon each get their own press animation, so a tap or long press on either one
		// runs the same handlers.
		for (int i = 0; i < 2; ++i) {
			PushDownAnim pushDownAnim = PushDownAnim.setPushDownAnimTo(viewArr[i]);
			pushDownAnim.prepare();
			pushDownAnims.add(pushDownAnim);
		}
		// One click listener, built with mode 1 and this item, is shared by both animated views.
		ActionClickListener clickListener = new ActionClickListener(this, 1, item);
		Iterator it = pushDownAnims.iterator();
		while (it.hasNext()) {
			PushDownAnim pushDownAnim = (PushDownAnim) it.next();
			pushDownAnim.setOnClickListener(clickListener);
		}
		// One long-press handler, given this row's holder and mode 0, serves both views.
		LongClickHandler longClickHandler = new LongClickHandler(this, item, appViewHolder, 0);
		Iterator<PushDownAnim> it2 = pushDownAnims.iterator();
		while (it2.hasNext()) {
			it2.next().setOnLongClickListener(longClickHandler);
		}
	}

	/**
	 * Binds viewType 1: a tile whose background follows LauncherData.choiceColor and whose icon
	 * comes from IconSetter mode 1 or item.icon. The container takes both click and long press.
	 */
	private void bindTileItem(RecyclerView.ViewHolder holder, int position) {
		TileHolder tileHolder = (TileHolder) holder;
		AppEntry item = (AppEntry) this.items.get(position);
		// The label is reset to white on each bind because cases 3 and 6 turn it black. Without
		// the reset, a recycled holder would keep that black color.
		tileHolder.label.setTextColor(this.activity.getColor(R.color.whiteColor));
		// choiceColor 1 to 7 picks the matching background. Any other value, including 0, falls back
		// to style0bg.
		switch (LauncherData.choiceColor) {
			case 1:
				tileHolder.container.setBackground(this.activity.getDrawable(R.drawable.style1bg));
				break;
			case 2:
				tileHolder.container.setBackground(this.activity.getDrawable(R.drawable.style2bg));
				break;
			case 3:
				tileHolder.label.setTextColor(this.activity.getColor(R.color.blackColor));
				tileHolder.container.setBackground(this.activity.getDrawable(R.drawable.style3bg));
				break;
			case 4:
				tileHolder.container.setBackground(this.activity.getDrawable(R.drawable.style4bg));
				break;
			case 5:
				tileHolder.container.setBackground(this.activity.getDrawable(R.drawable.style5bg));
				break;
			case 6:
				tileHolder.label.setTextColor(this.activity.getColor(R.color.blackColor));
				tileHolder.container.setBackground(this.activity.getDrawable(R.drawable.style6bg));
				break;
			case 7:
				tileHolder.container.setBackground(this.activity.getDrawable(R.drawable.style7bg));
				break;
			default:
				tileHolder.container.setBackground(this.activity.getDrawable(R.drawable.style0bg));
				break;
		}
		if (!LauncherData.prefs.getIconPack().equals("hethong")) {
			LauncherData.iconLoaders.entries().forEach(new IconSetter(item, tileHolder, 1));
		} else {
			tileHolder.icon.setImageDrawable(item.icon);
		}
		tileHolder.label.setText(item.label);
		PushDownAnim pushDownAnim = PushDownAnim.setPushDownAnimTo(tileHolder.container);
		pushDownAnim.setOnClickListener(new ActionClickListener(this, 2, item));
		pushDownAnim.setOnLongClickListener(new LongClickHandler(this, item, tileHolder, 1));
	}

	/**
	 * Binds viewType 2 with the same color and icon rules as tiles, but through a ShortcutHolder,
	 * IconSetter mode 2 and click mode 3. No long-press handler is attached.
	 */
	private void bindTopHitItem(RecyclerView.ViewHolder holder, int position) {
		ShortcutHolder shortcutHolder = (ShortcutHolder) holder;
		AppEntry item = (AppEntry) this.items.get(position);
		if (!LauncherData.prefs.getIconPack().equals("hethong")) {
			LauncherData.iconLoaders.entries().forEach(new IconSetter(item, shortcutHolder, 2));
		} else {
			shortcutHolder.icon.setImageDrawable(item.icon);
		}
		// As in bindTileItem, white is set first so the black from cases 3 and 6 does not carry
		// over to a recycled holder.
		shortcutHolder.label.setTextColor(this.activity.getColor(R.color.whiteColor));
		switch (LauncherData.choiceColor) {
			case 1:
				shortcutHolder.container.setBackground(this.activity.getDrawable(R.drawable.style1bg));
				break;
			case 2:
				shortcutHolder.container.setBackground(this.activity.getDrawable(R.drawable.style2bg));
				break;
			case 3:
				shortcutHolder.label.setTextColor(this.activity.getColor(R.color.blackColor));
				shortcutHolder.container.setBackground(this.activity.getDrawable(R.drawable.style3bg));
				break;
			case 4:
				shortcutHolder.container.setBackground(this.activity.getDrawable(R.drawable.style4bg));
				break;
			case 5:
				shortcutHolder.container.setBackground(this.activity.getDrawable(R.drawable.style5bg));
				break;
			case 6:
				shortcutHolder.label.setTextColor(this.activity.getColor(R.color.blackColor));
				shortcutHolder.container.setBackground(this.activity.getDrawable(R.drawable.style6bg));
				break;
			case 7:
				shortcutHolder.container.setBackground(this.activity.getDrawable(R.drawable.style7bg));
				break;
			default:
				shortcutHolder.container.setBackground(this.activity.getDrawable(R.drawable.style0bg));
				break;
		}
		shortcutHolder.label.setText(item.label);
		PushDownAnim.setPushDownAnimTo(shortcutHolder.container).setOnClickListener(
				new ActionClickListener(this, 3, item));
	}

	/**
	 * Binds viewType 3: an alphabetical row whose subtitle shows the upper-cased first letter of
	 * the label as a section header. Labels must be non-empty, because the first character is read
	 * with substring(0, 1).
	 */
	private void bindRecentItem(RecyclerView.ViewHolder holder, int position) {
		RecentViewHolder recentViewHolder = (RecentViewHolder) holder;
		AppEntry item = (AppEntry) this.items.get(position);
		if (item.packageName.equals(this.activity.getPackageName())) {
			recentViewHolder.title.setText("Win Store");
		} else {
			recentViewHolder.title.setText(item.label);
		}
		recentViewHolder.icon.setOval(LauncherData.roundIcons);
		if (!LauncherData.prefs.getIconPack().equals("hethong")) {
			LauncherData.iconLoaders.entries().forEach(new IconSetter(item, recentViewHolder, 3));
		} else {
			recentViewHolder.icon.setImageDrawable(item.icon);
		}
		String substring = ((AppEntry) this.items.get(position)).label.toString().substring(0, 1).toUpperCase();
		recentViewHolder.subtitle.setText(substring);
		// The letter header is shown only where the initial differs from the previous item's
		if (position > 0) {
			String substring2 = ((AppEntry) this.items.get(position)).label.toString().substring(0, 1);
			// The current initial is compared with the previous initial in both lower and upper
			// case, so a change of case alone does not start a new section. Example: after
			// "apple", the row "Avocado" gives "A", which fails against "a" but equals "A", so its
			// header is hidden. After "Banana", the row "apple" gives "a", which matches neither
			// "b" nor "B", so its header shows.
			if (substring2.equals(((AppEntry) this.items.get(position - 1)).label.toString().substring(0, 1).toLowerCase())
					|| ((AppEntry) this.items.get(position)).label.toString().substring(0, 1).equals(((AppEntry) this.items.get(position - 1)).label.toString().substring(0, 1).toUpperCase())) {
				recentViewHolder.subtitle.setVisibility(View.GONE);
			} else {
				recentViewHolder.subtitle.setVisibility(View.VISIBLE);
			}
		} else {
			// The first row always shows its header.
			recentViewHolder.subtitle.setVisibility(View.VISIBLE);
		}
		PushDownAnim subtitleAnim = PushDownAnim.setPushDownAnimTo(recentViewHolder.subtitle);
		// A tap on the letter uses the ActionClickListener from the listeners package. It is a
		// different class from the one used for rows, and it is built with only the code 7 and no
		// item.
		subtitleAnim.setOnClickListener(new app.launcher.listeners.ActionClickListener(7));
		PushDownAnim containerAnim = PushDownAnim.setPushDownAnimTo(recentViewHolder.container);
		containerAnim.setOnClickListener(new ActionClickListener(this, 4, item));
		// Click uses mode 4 and long press uses holder mode 2. Both are set on the container, not
		// on the title or the icon.
		containerAnim.setOnLongClickListener(new LongClickHandler(this, item, recentViewHolder, 2));
	}

	/**
	 * Binds viewType 4: a row with the item's label and an icon. This launcher's own package gets
	 * the app logo; other packages get the pack icon through IconSetter mode 6 or item.icon. Only
	 * a click handler, with mode 6, is attached.
	 */
	private void bindShortcutItem(RecyclerView.ViewHolder holder, int position) {
		ShortcutViewHolder shortcutViewHolder = (ShortcutViewHolder) holder;
		AppEntry item = (AppEntry) this.items.get(position);
		shortcutViewHolder.icon.setOval(LauncherData.roundIcons);
		shortcutViewHolder.label.setText(item.label);
		if (item.packageName.equals(this.activity.getPackageName())) {
			shortcutViewHolder.icon.setImageDrawable(this.activity.getDrawable(R.drawable.app_logo));
		} else if (!LauncherData.prefs.getIconPack().equals("hethong")) {
			LauncherData.iconLoaders.entries().forEach(new IconSetter(item, shortcutViewHolder, 6));
		} else {
			shortcutViewHolder.icon.setImageDrawable(item.icon);
		}
		PushDownAnim.setPushDownAnimTo(shortcutViewHolder.container).setOnClickListener(
				new ActionClickListener(this, 6, item));
	}

	/**
	 * Binds a folder row: its title, its icon, the number of widgets as text, and a horizontal
	 * nested RecyclerView that lists those widgets.
	 */
	private void bindFolderItem(RecyclerView.ViewHolder holder, int position) {
		FolderHolder folderHolder = (FolderHolder) holder;
		FolderData folderData = (FolderData) this.items.get(position);
		ArrayList arrayList = folderData.widgets;
		Context context = folderHolder.itemList.getContext();
		// A new nested adapter (kind 3) and a new layout manager are created on every bind, so a
		// recycled holder shows the list of the folder just bound. The nested adapter's items
		// field is given the folder's own widgets list, not a copy.
		NotificationListAdapter notificationListAdapter = new NotificationListAdapter(3);
		notificationListAdapter.items = arrayList;
		// state receives the nested list's context, while context receives the activity.
		notificationListAdapter.state = context;
		notificationListAdapter.context = this.activity;
		RecyclerView recyclerView = folderHolder.itemList;
		recyclerView.getContext();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(notificationListAdapter);
		// With nested scrolling off, the inner horizontal list does not pass its scrolling on to
		// the outer list. With a fixed size, it skips resizing itself when its contents change.
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setHasFixedSize(true);
		recyclerView.setDrawingCacheEnabled(true);
		folderHolder.title.setText(folderData.title);
		folderHolder.icon.setImageDrawable(folderData.icon);
		// Appending to "" turns the count into text, so 3 widgets show "3". Passing the int
		// directly would make setText treat it as a string resource id.
		folderHolder.count.setText(folderData.widgets.size() + "");
	}

	/**
	 * Every branch returns the size of items, whatever the viewType.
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
			case 3:
				return this.items.size();
			case 4:
				return this.items.size();
			default:
				return this.items.size();
		}
	}

	/**
	 * Dispatches on the adapter's viewType. The holder passed in must therefore be the class that
	 * onCreateViewHolder creates for that same value.
	 */
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (this.viewType) {
			case 0:
				bindListItem(holder, position);
				return;
			case 1:
				bindTileItem(holder, position);
				return;
			case 2:
				bindTopHitItem(holder, position);
				return;
			case 3:
				bindRecentItem(holder, position);
				return;
			case 4:
				bindShortcutItem(holder, position);
				return;
			default:
				bindFolderItem(holder, position);
		}
	}

	/**
	 * Inflates the layout for this adapter's viewType and fills the holder's public fields by id,
	 * because TileHolder and ShortcutHolder leave them null in their constructors. Kinds 1 and 2
	 * inflate the same grid layout but return different holder classes.
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
		switch (this.viewType) {
			case 0:
				View listView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.win_list_item, viewGroup, false);
				AppViewHolder appViewHolder = new AppViewHolder(listView);
				appViewHolder.icon = listView.findViewById(R.id.item_icon_image);
				appViewHolder.title = listView.findViewById(R.id.list_item_title);
				LinearLayout recentApps = listView.findViewById(R.id.list_item_container);
				return appViewHolder;
			case 1:
				View recentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.win_gridview_item, viewGroup, false);
				TileHolder tileHolder = new TileHolder(recentView);
				tileHolder.icon = recentView.findViewById(R.id.item_icon_image);
				tileHolder.label = recentView.findViewById(R.id.tile_label);
				tileHolder.container = recentView.findViewById(R.id.tile_container);
				return tileHolder;
			case 2:
				View topHitView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.win_gridview_item, viewGroup, false);
				ShortcutHolder shortcutHolder = new ShortcutHolder(topHitView);
				shortcutHolder.icon = topHitView.findViewById(R.id.item_icon_image);
				shortcutHolder.label = topHitView.findViewById(R.id.tile_label);
				shortcutHolder.container = topHitView.findViewById(R.id.tile_container);
				return shortcutHolder;
			case 3:
				View shortcutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.win_popup_grid_item, viewGroup, false);
				RecentViewHolder recentViewHolder = new RecentViewHolder(shortcutView);
				recentViewHolder.icon = shortcutView.findViewById(R.id.win_popup_icon);
				recentViewHolder.title = shortcutView.findViewById(R.id.win_popup_title);
				recentViewHolder.subtitle = shortcutView.findViewById(R.id.item_popup_subtitle);
				recentViewHolder.container = shortcutView.findViewById(R.id.win_popup_container);
				return recentViewHolder;
			case 4:
				View folderView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.priority_list, viewGroup, false);
				ShortcutViewHolder shortcutViewHolder = new ShortcutViewHolder(folderView);
				shortcutViewHolder.icon = folderView.findViewById(R.id.priority_image);
				shortcutViewHolder.container = folderView.findViewById(R.id.tile_container);
				shortcutViewHolder.label = folderView.findViewById(R.id.priority_title);
				return shortcutViewHolder;
			default:
				View tileView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.win_folder_item, viewGroup, false);
				FolderHolder folderHolder = new FolderHolder(tileView);
				folderHolder.icon = tileView.findViewById(R.id.win_folder_icon);
				folderHolder.title = tileView.findViewById(R.id.win_folder_title);
				folderHolder.count = tileView.findViewById(R.id.win_folder_count);
				folderHolder.itemList = tileView.findViewById(R.id.win_folder_list);
				return folderHolder;
		}
	}
}
