/*
 * Predicate whose mode picks which field of the tested object is compared with value: a FolderData
 * package name, an AppEntry package key, a FolderItem app key, or a FolderItem folder id.
 */
package app.launcher;

import models.FolderItem;
import app.widget.FolderData;

import java.util.function.Predicate;

public final class PackageFilter implements Predicate {
    public final int mode;
    public final String value;

    public PackageFilter(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final boolean test(Object object) {
        // The object must have the type its mode expects, or the cast throws ClassCastException; a
        // null field throws NullPointerException on equals.
        switch (mode) {
            case 0:
                return ((FolderData) object).packageName.equals(this.value);
            case 1:
                // Keys are the package name followed by "null".
                return (((AppEntry) object).packageName + null).equals(this.value);
            case 2:
                return ((FolderItem) object).appKey.equals(this.value);
            case 3:
                // Same comparison as mode 1: for example, package pkg matches the value pkgnull.
                return (((AppEntry) object).packageName + null).equals(this.value);
            // Any mode outside 0 to 3 matches on folder-membership folder ids.
            default:
                return ((FolderItem) object).folderId.equals(this.value);
        }
    }
}
