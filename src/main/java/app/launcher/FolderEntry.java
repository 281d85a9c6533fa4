/*
 * Immutable value for one data_shortcut row. The constructor takes the columns in the table's own
 * order, so values read by index from SELECT * pass straight through.
 */
package app.launcher;

/**
 * One data_shortcut row: the slot position, the key (app key or folder id), the type ("Icon" or
 * "Folder"), the label column (package name of an app, name of a folder) and the user handle.
 */
public final class FolderEntry {
    public final String position;
    public final String key;
    public final String type;
    public final String data;
    public final String userHandle;

    public FolderEntry(String position, String key, String type, String data, String userHandle) {
        this.position = position;
        this.key = key;
        this.type = type;
        this.data = data;
        this.userHandle = userHandle;
    }
}
