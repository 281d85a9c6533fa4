/*
 * Sets a folder item's image from the icon pack stored in preferences. It is passed to forEach
 * over LauncherData.iconLoaders, so accept runs once per entry with a String key and a
 * PackageResolver. It acts only when that resolver's packageName equals the stored pack and the
 * item has appInfo. The pack's icon is used when loadIcon returns one, and the item's own icon
 * otherwise; mode 0 and every other mode take the same steps on the one image view.
 */
package app.launcher.adapters;

import app.launcher.FolderItem;
import com.makeramen.roundedimageview.RoundedImageView;
import data.LauncherData;
import iconpack.PackageResolver;

import java.util.function.BiConsumer;

public final class FolderIconLoader implements BiConsumer {
	public final int mode;

	public final FolderItem item;

	public final RoundedImageView imageView;

	public FolderIconLoader(FolderItem folderItem, RoundedImageView roundedImageView, int i) {
		this.mode = i;
		this.item = folderItem;
		this.imageView = roundedImageView;
	}

	@Override
	public final void accept(Object obj, Object obj2) {
		int i = this.mode;
		String str = (String) obj;
		PackageResolver packageResolver = (PackageResolver) obj2;
		switch (i) {
			case 0:
				if (packageResolver.packageName.equals(LauncherData.prefs.getIconPack())
						&& this.item.appInfo != null) {
					if (packageResolver.loadIcon(this.item.appInfo) != null) {
						this.imageView.setImageDrawable(packageResolver.loadIcon(this.item.appInfo));
						return;
					} else {
						this.imageView.setImageDrawable(this.item.icon);
						return;
					}
				} else {
					return;
				}
			default:
				if (!packageResolver.packageName.equals(LauncherData.prefs.getIconPack())
						|| this.item.appInfo == null) {
					return;
				}

				if (packageResolver.loadIcon(this.item.appInfo) != null) {
					this.imageView.setImageDrawable(packageResolver.loadIcon(this.item.appInfo));
					return;
				} else {
					this.imageView.setImageDrawable(this.item.icon);
					return;
				}
		}
	}
}
