/*
 * Immutable desktop slot whose identity is only its type and key. equals and hashCode ignore icon,
 * label, className and appInfo, so a slot rebuilt with a fresh icon still matches the stored one
 * in list lookups such as indexOf or remove.
 */
package app.launcher;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * One desktop slot: an app icon (type "Icon") or a folder (type "Folder"). packageName is the
 * app's package, or the folder's id.
 */
public final class FolderItem {
    public final String type;
    public final Drawable icon;
    public final String label;
    public final String packageName;
    public final String className;
    public final ApplicationInfo appInfo;

    public FolderItem(String type, Drawable icon, String label, String packageName, String className,
                      ApplicationInfo appInfo) {
        this.type = type;
        this.icon = icon;
        this.label = label;
        this.packageName = packageName;
        this.className = className;
        this.appInfo = appInfo;
    }

    /** Two slots are the same when they hold the same kind of thing under the same key. */
    @Override
    public boolean equals(Object other) {
        return other instanceof FolderItem && Objects.equals(type, ((FolderItem) other).type)
                && Objects.equals(packageName, ((FolderItem) other).packageName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal slots always hash alike; two
        // "Icon" items for one package share a hash whatever their labels.
        return Objects.hash(type, packageName);
    }
}
