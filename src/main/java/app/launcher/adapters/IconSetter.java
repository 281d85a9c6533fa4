/*
 * Puts an app's icon into a list row's image view, taking it from the icon pack selected in
 * LauncherData.prefs. Each accept call looks at one resolver and does nothing unless its
 * packageName matches the selected pack and the entry has an ApplicationInfo. When both hold, the
 * resolver's icon is used, or the entry's own icon when the resolver returns null. The selected
 * pack is read again on every call, so a preference change applies to the next pass without
 * rebuilding the setter. The holder and the type code are fixed at construction and must agree,
 * because each branch casts the holder to one class.
 */
package app.launcher.adapters;

import android.content.pm.ApplicationInfo;

import java.util.function.BiConsumer;

import androidx.recyclerview.widget.RecyclerView;
import data.LauncherData;
import iconpack.PackageResolver;
import app.launcher.AppEntry;

/**
 * Applied to name and PackageResolver pairs. Only the resolver whose packageName equals the chosen
 * icon pack sets an icon. type picks the holder class: 0 AppViewHolder, 1 TileHolder, 2
 * ShortcutHolder, 3 RecentViewHolder, 4 TrayViewHolder, 5 FolderViewHolder, anything else
 * ShortcutViewHolder.
 */
public final class IconSetter implements BiConsumer {
   /**
    * Selects the holder cast in accept; it must match the real class of holder, or the cast throws
    * ClassCastException.
    */
   public final int type;
   public final AppEntry appInfo;
   /**
    * Target row; only its icon view is written.
    */
   public final RecyclerView.ViewHolder holder;

   public IconSetter(AppEntry appInfo, RecyclerView.ViewHolder holder, int type) {
      this.type = type;
      this.appInfo = appInfo;
      this.holder = holder;
   }

   @Override
   public final void accept(Object key, Object value) {
      // All seven branches run the same steps and differ only in the holder class used for the
      // cast, so a change to the icon logic has to be made in each of them.
      switch(this.type) {
      case 0: {
         String name = (String)key;
         PackageResolver resolver = (PackageResolver)value;
         // Compared on each call against the current preference, so when no resolver's packageName
         // matches, the holder is left unchanged.
         if (resolver.packageName.equals(LauncherData.prefs.getIconPack())) {
            ApplicationInfo info = this.appInfo.applicationInfo;
            // Without an ApplicationInfo nothing is set, and the row keeps the drawable it already
            // had.
            if (info != null) {
               // A null from the resolver sends the row to the entry's own icon instead; for
               // example, with pack P selected and P's resolver returning null for this app, the
               // default icon is shown.
               if (resolver.loadIcon(info) != null) {
                  ((AppViewHolder)this.holder).icon.setImageDrawable(resolver.loadIcon(this.appInfo.applicationInfo));
                  // Returning here and breaking at the end of the branch both leave accept with
                  // nothing more to do.
                  return;
               }

               ((AppViewHolder)this.holder).icon.setImageDrawable(this.appInfo.icon);
            }
         }
         break;
      }
      case 1: {
         String name = (String)key;
         PackageResolver resolver = (PackageResolver)value;
         if (resolver.packageName.equals(LauncherData.prefs.getIconPack())) {
            ApplicationInfo info = this.appInfo.applicationInfo;
            if (info != null) {
               if (resolver.loadIcon(info) != null) {
                  ((TileHolder)this.holder).icon.setImageDrawable(resolver.loadIcon(this.appInfo.applicationInfo));
                  return;
               }

               ((TileHolder)this.holder).icon.setImageDrawable(this.appInfo.icon);
            }
         }
         break;
      }
      case 2: {
         String name = (String)key;
         PackageResolver resolver = (PackageResolver)value;
         if (resolver.packageName.equals(LauncherData.prefs.getIconPack())) {
            ApplicationInfo info = this.appInfo.applicationInfo;
            if (info != null) {
               if (resolver.loadIcon(info) != null) {
                  ((ShortcutHolder)this.holder).icon.setImageDrawable(resolver.loadIcon(this.appInfo.applicationInfo));
                  return;
               }

               ((ShortcutHolder)this.holder).icon.setImageDrawable(this.appInfo.icon);
            }
         }
         break;
      }
      case 3: {
         String name = (String)key;
         PackageResolver resolver = (PackageResolver)value;
         if (resolver.packageName.equals(LauncherData.prefs.getIconPack())) {
            ApplicationInfo info = this.appInfo.applicationInfo;
            if (info != null) {
               if (resolver.loadIcon(info) != null) {
                  ((RecentViewHolder)this.holder).icon.setImageDrawable(resolver.loadIcon(this.appInfo.applicationInfo));
                  return;
               }

               ((RecentViewHolder)this.holder).icon.setImageDrawable(this.appInfo.icon);
            }
         }
         break;
      }
      case 4: {
         String name = (String)key;
         PackageResolver resolver = (PackageResolver)value;
         if (resolver.packageName.equals(LauncherData.prefs.getIconPack())) {
            ApplicationInfo info = this.appInfo.applicationInfo;
            if (info != null) {
               if (resolver.loadIcon(info) != null) {
                  ((TrayViewHolder)this.holder).icon.setImageDrawable(resolver.loadIcon(this.appInfo.applicationInfo));
                  return;
               }

               ((TrayViewHolder)this.holder).icon.setImageDrawable(this.appInfo.icon);
            }
         }
         break;
      }
      case 5: {
         String name = (String)key;
         PackageResolver resolver = (PackageResolver)value;
         if (resolver.packageName.equals(LauncherData.prefs.getIconPack())) {
            ApplicationInfo info = this.appInfo.applicationInfo;
            if (info != null) {
               if (resolver.loadIcon(info) != null) {
                  ((FolderViewHolder)this.holder).icon.setImageDrawable(resolver.loadIcon(this.appInfo.applicationInfo));
                  return;
               }

               ((FolderViewHolder)this.holder).icon.setImageDrawable(this.appInfo.icon);
            }
         }
         break;
      }
      // Any type outside 0 to 5, negative values included, lands here and treats the holder as a
      // ShortcutViewHolder.
      default: {
         String name = (String)key;
         PackageResolver resolver = (PackageResolver)value;
         if (resolver.packageName.equals(LauncherData.prefs.getIconPack())) {
            ApplicationInfo info = this.appInfo.applicationInfo;
            if (info != null) {
               if (resolver.loadIcon(info) != null) {
                  ((ShortcutViewHolder)this.holder).icon.setImageDrawable(resolver.loadIcon(this.appInfo.applicationInfo));
                  return;
               }

               ((ShortcutViewHolder)this.holder).icon.setImageDrawable(this.appInfo.icon);
            }
         }
      }
      }

   }
}
