/*
 * Static helpers shared across the launcher. The panel pair animates visibility with one shared
 * duration, imagePath resolves a picked image through the media store, and the folder helpers read
 * and edit LauncherData's slot and folder lists together with the database.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.launcher.FolderItem;
import kotlin.coroutines.CoroutineContext;
import data.LauncherData;

/**
 * The launcher's static helpers for panels, popups, folders and picked images.
 */
public class LauncherUtils {
    private static final long PANEL_ANIMATION_MS = 200;

    /** Closes a popup at once. */
    public static void closePopup(View popup) {
        popup.setVisibility(View.GONE);
    }

    /** Shows a panel, fading it in while it slides up into place. */
    public static void showPanel(View panel) {
        // Cancelling first stops a running hide, whose end action would otherwise set the panel
        // GONE after it was shown.
        panel.animate().cancel();
        panel.setAlpha(0f);
        // Starts a twentieth of the screen height below its place; on a 2000 px tall display the
        // panel rises 100 px.
        panel.setTranslationY(panel.getResources().getDisplayMetrics().heightPixels / 20f);
        panel.setVisibility(View.VISIBLE);
        panel.animate().alpha(1f).translationY(0f).setDuration(PANEL_ANIMATION_MS);
    }

    /** Hides a panel, fading it out while it slides down, then takes it out of the layout. */
    public static void hidePanel(View panel) {
        panel.animate().cancel();
        panel.animate().alpha(0f).translationY(panel.getResources().getDisplayMetrics().heightPixels / 20f)
                .setDuration(PANEL_ANIMATION_MS).withEndAction(() -> {
                    // The end action runs only when the animation completes. It restores alpha and
                    // translation, so the next showPanel starts from a known state.
                    panel.setVisibility(View.GONE);
                    panel.setAlpha(1f);
                    panel.setTranslationY(0f);
                });
    }

    /** The file path of a picked image, or the Uri's own text when the media store has none. */
    public static String imagePath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null);
        String path = null;
        if (cursor != null) {
            // A null cursor, or one with no row, leaves path null, and the Uri text is returned
            // instead.
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path != null ? path : uri.toString();
    }

    /** Whether a desktop slot holds a folder with this id. */
    public static boolean hasFolder(String folderId) {
        for (FolderItem item : LauncherData.shortcuts) {
            // Empty cells are null and are skipped before the comparison; folder slots keep the
            // folder id in packageName.
            if (item != null && item.type.equals("Folder") && item.packageName.equals(folderId)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the app with this key lies in a folder. */
    public static boolean isInFolder(String appKey) {
        for (models.FolderItem member : LauncherData.folders) {
            if (member.appKey.equals(appKey)) {
                return true;
            }
        }
        return false;
    }

    /** Takes the app with this key out of its folder, in the database and in the open folder. */
    public static void removeFromFolder(String appKey) {
        // The database row is deleted only when the in-memory list held the key, so an app that is
        // in no folder causes no write.
        if (LauncherData.folders.removeIf(member -> member.appKey.equals(appKey))) {
            LauncherData.dbHelper.deleteFolder(appKey);
        }
        // The open folder's apps are matched by package name plus "null", the same key shape that
        // callers pass in.
        LauncherData.appItems.removeIf(app -> (app.packageName + "null").equals(appKey));
    }

    /** A coroutine context element plus another context: the element added to it. */
    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return element.plus(context);
    }

    /** Checks that a value is not negative. */
    public static void checkNotNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
