/*
 * Sets one icon of a GridFolderHolder from an icon pack. It is passed to forEach over
 * LauncherData.iconLoaders, so accept runs once per registered entry with a String key and a
 * PackageResolver. Only the entry whose packageName equals the stored icon pack acts, and only
 * when the item has an applicationInfo. Mode 0 writes leftIcon and any other mode writes
 * rightIcon.
 */
package app.launcher.adapters;

import app.launcher.AppEntry;
import data.LauncherData;
import iconpack.PackageResolver;

import java.util.function.BiConsumer;

public final class AppIconLoader implements BiConsumer {
	public final int mode;

	public final AppEntry item;

	public final GridFolderHolder holder;

	public AppIconLoader(AppEntry item, GridFolderHolder holder, int i) {
		this.mode = i;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public final void accept(Object obj, Object obj2) {
		int i = this.mode;
		String str = (String) obj;
		PackageResolver packageResolver = (PackageResolver) obj2;
		switch (i) {
			case 0:
				if (packageResolver.packageName.equals(LauncherData.prefs.getIconPack())
						&& this.item.applicationInfo != null) {
					// When the pack has no icon for this app, the item's own icon is used instead,
					// so the view still gets an image.
					if (packageResolver.loadIcon(this.item.applicationInfo) != null) {
						this.holder.leftIcon.setImageDrawable(packageResolver.loadIcon(this.item.applicationInfo));
						return;
					} else {
						this.holder.leftIcon.setImageDrawable(this.item.icon);
						return;
					}
				} else {
					return;
				}
			default:
				if (!packageResolver.packageName.equals(LauncherData.prefs.getIconPack())
						|| this.item.applicationInfo == null) {
					return;
				}

				if (packageResolver.loadIcon(this.item.applicationInfo) != null) {
					this.holder.rightIcon.setImageDrawable(packageResolver.loadIcon(this.item.applicationInfo));
					return;
				} else {
					this.holder.rightIcon.setImageDrawable(this.item.icon);
					return;
				}
		}
	}
}
