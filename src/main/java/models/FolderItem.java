/*
 * An immutable pair of folder id and app key, set once by the constructor.
 */
package models;

/**
 * One data_folder row: the app with key appKey lies in the folder folderId.
 */
public final class FolderItem {
    public final String folderId;
    public final String appKey;

    public FolderItem(String folderId, String appKey) {
        this.folderId = folderId;
        this.appKey = appKey;
    }
}
