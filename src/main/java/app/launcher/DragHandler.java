/*
 * Handles drag-and-drop on the launcher desktop. Each event reads the dragged view from the
 * event's local state, and that view's drag_source tag picks the drop action: an app from the
 * grid, a desktop icon or folder, or a widget. A drop turns the pointer position into a cell index
 * and updates the shared LauncherData lists (shortcuts, folders, folderEntries, widgets). It
 * mirrors each change in the data_shortcut, data_folder or data_widget tables through dbHelper,
 * then refreshes the desktop adapter. DRAG_STARTED records the start point in DragState,
 * DRAG_LOCATION sets DragState.moved once the pointer passes half a cell, and drop, end or exit
 * reset LauncherData.draggedIndex to -1.
 */
package app.launcher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.util.LauncherUtils;
import android.view.DragEvent;
import android.view.View;
import android.widget.Toast;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import data.LauncherData;
import desktop.DragState;
import app.pkg.SystemHelper;
import app.text.StringUtils;
import app.widget.WidgetInfo;

/**
 * Holds no fields of its own; every piece of drag state lives in the static LauncherData and
 * DragState fields, which this listener reads and writes.
 */
public final class DragHandler implements View.OnDragListener {
    @Override
    public final boolean onDrag(View targetView, DragEvent dragEvent) {
        // The local state is the object passed to startDragAndDrop. This code requires it to be a
        // View carrying an R.id.drag_source tag, since calling toString on a missing tag would
        // throw before any action is handled.
        View sourceView = (View) dragEvent.getLocalState();
        String dragSource = sourceView.getTag(R.id.drag_source).toString();
        if (dragSource.equals("Icon_Home")) {
            // For desktop icons the dragged cell index is re-read from the current_position tag on
            // every event, so draggedIndex comes back even after an earlier drop, end or exit set
            // it to -1.
            LauncherData.draggedIndex = Integer.parseInt(sourceView.getTag(R.id.current_position).toString());
        }
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DROP:
                // While the home screen is locked no drop case runs, but the timer cancel, the
                // index reset and the drag cancel below still do.
                if (!LauncherData.lockHome) {
                    switch (dragSource) {
                        case "Grid_Folder":
                            // Grid_Folder drops place an app taken from LauncherData.apps at
                            // position draggedIndex. A value of -1 means no app was recorded, and
                            // only the panel hiding and grid rebuild below run.
                            if (LauncherData.draggedIndex != -1) {
                                // grid cell under the drop point
                                int col = (int) dragEvent.getX();
                                int gridIndex_col = col / LauncherData.cellWidth;
                                int row = (int) dragEvent.getY();
                                int gridIndex_row = row / LauncherData.cellHeight;
                                // Integer division maps the point to a row-major index. With
                                // cellWidth 100, cellHeight 120 and columnCount 4, a drop at (250,
                                // 300) gives column 2, row 2 and index 2*4+2 = 10.
                                int gridIndex = gridIndex_row * LauncherData.columnCount + gridIndex_col;
                                // Indexes at or past the end of shortcuts are ignored without any
                                // message.
                                if (gridIndex < LauncherData.shortcuts.size()) {
                                    FolderItem folderItem = LauncherData.shortcuts.get(gridIndex);
                                    boolean isFolder = folderItem != null && folderItem.type.equals("Folder");
                                    AppEntry appEntry = LauncherData.apps.get(LauncherData.draggedIndex);
                                    if (isFolder) {
                                        if (appEntry != null) {
                                            String keyFolder = folderItem.packageName;
                                            // Appending null to a String concatenates the text
                                            // "null", so com.example.mail becomes
                                            // com.example.mailnull. App keys stored in the folder
                                            // and shortcut tables by this handler use this form.
                                            String keyApp = appEntry.packageName + null;
                                            // Dropping onto a folder only reassigns an app that
                                            // already has a folder entry. The loop finds the entry
                                            // with this key, calls deleteFolder with it, inserts a
                                            // data_folder row for the target folder and replaces
                                            // the in-memory entry. An app in no folder matches
                                            // nothing and is left as it is.
                                            if (LauncherUtils.hasFolder(keyFolder)) {
                                                for (int folderIndex = 0; folderIndex < LauncherData.folders.size(); folderIndex++) {
                                                    if (LauncherData.folders.get(folderIndex).appKey.equals(keyApp)) {
                                                        LauncherData.dbHelper.deleteFolder(keyApp);
                                                        SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                                                        ContentValues contentValues = new ContentValues();
                                                        contentValues.put("id_folder", keyFolder);
                                                        contentValues.put("key_app_folder", keyApp);
                                                        writableDatabase.insert("data_folder", null, contentValues);
                                                        writableDatabase.close();
                                                        LauncherData.folders.set(folderIndex, new models.FolderItem(keyFolder, keyApp));
                                                        break;
                                                    }
                                                }
                                            } else {
                                                // hasFolder rejected the target folder's id, so the
                                                // id_folder_invalid message is shown and nothing
                                                // changes.
                                                Toast.makeText(MainActivity.instance, MainActivity.instance.getString(R.string.id_folder_invalid), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else {
                                        // An occupied cell that is not a folder is never
                                        // overwritten; the shortcut_exists message is shown
                                        // instead.
                                        if (LauncherData.shortcuts.get(gridIndex) != null) {
                                            Toast.makeText(MainActivity.instance, MainActivity.instance.getString(R.string.shortcut_exists), Toast.LENGTH_SHORT).show();
                                        } else {
                                            // For an empty cell, a new Icon shortcut built from
                                            // the app entry fills it and removeFromFolder is
                                            // called with the app key. A data_shortcut row then
                                            // records the cell number, key, type and package, with
                                            // userHandle as the text "null".
                                            String packageName = appEntry.packageName;
                                            LauncherData.shortcuts.set(gridIndex, new FolderItem("Icon", appEntry.icon, appEntry.label, packageName, appEntry.className, appEntry.applicationInfo));
                                            String keyApp = packageName + null;
                                            LauncherUtils.removeFromFolder(keyApp);
                                            SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                                            ContentValues contentValues = new ContentValues();
                                            contentValues.put("number_shortcut", String.valueOf(gridIndex));
                                            contentValues.put("keyShortcutApp", keyApp);
                                            contentValues.put("typeShortcutApp", "Icon");
                                            contentValues.put("packageName", packageName);
                                            contentValues.put("userHandle", "null");
                                            writableDatabase.insert("data_shortcut", null, contentValues);
                                            writableDatabase.close();
                                            // Invalidating makes the desktop adapter rebuild its
                                            // views from the updated shortcuts list.
                                            LauncherData.desktopAdapter.notifyDataSetInvalidated();
                                        }
                                    }
                                }
                            }
                            // Runs for every Grid_Folder drop, placed or not. Unless the start
                            // button is visible, every panel but the start bar is hidden, and then
                            // the app grid is rebuilt.
                            if (MainActivity.startButton.getVisibility() != View.VISIBLE) {
                                SystemHelper.hidePanelsExcept("layout_startbar");
                            }
                            MainActivity.setupAppGrid();
                            break;
                        case "Icon_Home":
                            // Icon_Home drops use the same cell arithmetic, but here draggedIndex
                            // is a cell in shortcuts rather than an app index.
                            if (LauncherData.draggedIndex != -1) {
                                int col = (int) dragEvent.getX();
                                int gridIndex_col = col / LauncherData.cellWidth;
                                int row = (int) dragEvent.getY();
                                int gridIndex_row = row / LauncherData.cellHeight;
                                int gridIndex = gridIndex_row * LauncherData.columnCount + gridIndex_col;
                                if (gridIndex < LauncherData.shortcuts.size()) {
                                    FolderItem folderItem = LauncherData.shortcuts.get(gridIndex);
                                    // The two cells swap when the target is empty, is not a
                                    // folder, or the dragged item is itself a folder. Only an icon
                                    // dropped onto a folder takes the else branch.
                                    if (folderItem == null || !folderItem.type.equals("Folder") || LauncherData.shortcuts.get(LauncherData.draggedIndex).type.equals("Folder")) {
                                        // swap the two cells and store both new positions
                                        LauncherData.shortcuts.set(gridIndex, LauncherData.shortcuts.get(LauncherData.draggedIndex));
                                        LauncherData.shortcuts.set(LauncherData.draggedIndex, folderItem);
                                        // Each side of the swap is written separately. Rows are
                                        // matched by keyShortcutApp, so in effect only
                                        // number_shortcut changes for an existing row.
                                        if (LauncherData.shortcuts.get(gridIndex) != null) {
                                            // Folder rows keep the folder id as key, store the
                                            // label in the packageName column and use an empty
                                            // userHandle. Icon rows use the package-plus-"null"
                                            // key and the text "null" as userHandle.
                                            if (LauncherData.shortcuts.get(gridIndex).type.equals("Folder")) {
                                                String keyFolder = LauncherData.shortcuts.get(gridIndex).packageName;
                                                String label = LauncherData.shortcuts.get(gridIndex).label.toString();
                                                SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("number_shortcut", String.valueOf(gridIndex));
                                                contentValues.put("keyShortcutApp", keyFolder);
                                                contentValues.put("typeShortcutApp", "Folder");
                                                contentValues.put("packageName", label);
                                                contentValues.put("userHandle", "");
                                                writableDatabase.update("data_shortcut", contentValues, "keyShortcutApp=?", new String[]{keyFolder});
                                                writableDatabase.close();
                                            } else {
                                                String keyApp = LauncherData.shortcuts.get(gridIndex).packageName + null;
                                                String packageName = LauncherData.shortcuts.get(gridIndex).packageName;
                                                SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("number_shortcut", String.valueOf(gridIndex));
                                                contentValues.put("keyShortcutApp", keyApp);
                                                contentValues.put("typeShortcutApp", "Icon");
                                                contentValues.put("packageName", packageName);
                                                contentValues.put("userHandle", "null");
                                                writableDatabase.update("data_shortcut", contentValues, "keyShortcutApp=?", new String[]{keyApp});
                                                writableDatabase.close();
                                            }
                                        }
                                        // The dragged cell now holds whatever was at the target,
                                        // or null if the target was empty, and then no row is
                                        // written for it. For example, dragging from cell 3 to an
                                        // empty cell 7 updates only the row now numbered 7, and
                                        // cell 3 becomes null.
                                        if (LauncherData.shortcuts.get(LauncherData.draggedIndex) != null) {
                                            if (LauncherData.shortcuts.get(LauncherData.draggedIndex).type.equals("Folder")) {
                                                String keyFolder = LauncherData.shortcuts.get(LauncherData.draggedIndex).packageName;
                                                String label = LauncherData.shortcuts.get(LauncherData.draggedIndex).label.toString();
                                                SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("number_shortcut", String.valueOf(LauncherData.draggedIndex));
                                                contentValues.put("keyShortcutApp", keyFolder);
                                                contentValues.put("typeShortcutApp", "Folder");
                                                contentValues.put("packageName", label);
                                                contentValues.put("userHandle", "");
                                                writableDatabase.update("data_shortcut", contentValues, "keyShortcutApp=?", new String[]{keyFolder});
                                                writableDatabase.close();
                                            } else {
                                                String keyApp = LauncherData.shortcuts.get(LauncherData.draggedIndex).packageName + null;
                                                String packageName = LauncherData.shortcuts.get(LauncherData.draggedIndex).packageName;
                                                SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("number_shortcut", String.valueOf(LauncherData.draggedIndex));
                                                contentValues.put("keyShortcutApp", keyApp);
                                                contentValues.put("typeShortcutApp", "Icon");
                                                contentValues.put("packageName", packageName);
                                                contentValues.put("userHandle", "null");
                                                writableDatabase.update("data_shortcut", contentValues, "keyShortcutApp=?", new String[]{keyApp});
                                                writableDatabase.close();
                                            }
                                        }
                                    } else {
                                        // an icon dropped onto a folder moves into that folder
                                        FolderItem folderItem2 = LauncherData.shortcuts.get(LauncherData.draggedIndex);
                                        String keyApp = folderItem2.packageName + null;
                                        // An app that already belongs to a folder is not moved and
                                        // nothing is shown. Otherwise the target folder must pass
                                        // hasFolder, or the invalid-folder message appears.
                                        if (!LauncherUtils.isInFolder(keyApp)) {
                                            String keyFolder = folderItem.packageName;
                                            if (LauncherUtils.hasFolder(keyFolder)) {
                                                // Membership is added in memory and in data_folder
                                                // first. Then deleteShortcut is called with the
                                                // removal key, and the first folderEntries item with
                                                // that key is removed.
                                                LauncherData.folders.add(new models.FolderItem(keyFolder, keyApp));
                                                SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("id_folder", keyFolder);
                                                contentValues.put("key_app_folder", keyApp);
                                                writableDatabase.insert("data_folder", null, contentValues);
                                                writableDatabase.close();
                                                String removeKey = StringUtils.appendAllStrings(new StringBuilder(), LauncherData.shortcuts.get(LauncherData.draggedIndex).packageName, "null");
                                                LauncherData.dbHelper.deleteShortcut(removeKey);
                                                // A linear scan that stops at the first match, so at
                                                // most one entry is removed.
                                                int removeIndex = 0;
                                                while (true) {
                                                    if (removeIndex < LauncherData.folderEntries.size()) {
                                                        if (LauncherData.folderEntries.get(removeIndex).key.equals(removeKey)) {
                                                            LauncherData.folderEntries.remove(removeIndex);
                                                            break;
                                                        }
                                                        removeIndex++;
                                                    } else {
                                                        break;
                                                    }
                                                }
                                                // The source cell is cleared only after the removal
                                                // key was built, because building it reads the
                                                // shortcut at draggedIndex.
                                                LauncherData.shortcuts.set(LauncherData.draggedIndex, null);
                                            } else {
                                                Toast.makeText(MainActivity.instance, MainActivity.instance.getString(R.string.id_folder_invalid), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }
                                // Every Icon_Home drop with a recorded index notifies a change,
                                // even when the target was out of range. The adapter is then
                                // invalidated in all cases.
                                LauncherData.desktopAdapter.notifyDataSetChanged();
                            }
                            LauncherData.desktopAdapter.notifyDataSetInvalidated();
                            break;
                        case "Widget_Home":
                            // The widget view is centred on the drop point. A drop at x = 500 on a
                            // 200-pixel-wide view gives newX = 400, and y is worked out the same
                            // way from the height.
                            int newX = (int) dragEvent.getX() - DragState.view.getWidth() / 2;
                            int newY = (int) dragEvent.getY() - DragState.view.getHeight() / 2;
                            View view = DragState.view;
                            // The widget is looked up by LauncherData.selectedWidgetId, not by the
                            // dragged view, and only the first match is updated. Its position
                            // changes in memory, and its data_widget row is rewritten with the
                            // spans and package alongside the new position.
                            int widgetId = LauncherData.selectedWidgetId;
                            int i = 0;

                            while (true) {
                                if (i < LauncherData.widgets.size()) {
                                    if (LauncherData.widgets.get(i).appWidgetId ==
                                            widgetId) {
                                        LauncherData.widgets.get(i).localX = newX;
                                        LauncherData.widgets.get(i).localY = newY;
                                        WidgetInfo widgetInfo = LauncherData.widgets.get(i);
                                        SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("data_appWidgetId", Integer.valueOf(widgetInfo.appWidgetId));
                                        contentValues.put("data_appWidgetPackge", widgetInfo.packageName);
                                        contentValues.put("data_spanX", Integer.valueOf(widgetInfo.spanX));
                                        contentValues.put("data_spanY", Integer.valueOf(widgetInfo.spanY));
                                        contentValues.put("data_localX", Integer.valueOf(widgetInfo.localX));
                                        contentValues.put("data_localY", Integer.valueOf(widgetInfo.localY));
                                        writableDatabase.update("data_widget", contentValues, "data_appWidgetId=" + widgetInfo.appWidgetId, null);
                                        writableDatabase.close();
                                        break;
                                    }
                                    i++;
                                } else {
                                    break;
                                }
                            }
                            // The view moves even when no widget with that id is found; in that
                            // case the new position is not stored.
                            view.setX(newX);
                            view.setY(newY);
                            if (MainActivity.screenTile.getVisibility() != View.VISIBLE) {
                                SystemHelper.hidePanelsExcept("layout_startbar");
                            }
                            DragState.view.cancelDragAndDrop();
                            break;
                        default:
                            break;
                    }
                }
                // Any drop stops a pending folder timer and clears draggedIndex, so a later event
                // does not act on the old cell.
                if (LauncherData.folderTimer != null) {
                    LauncherData.folderTimer.cancel();
                }
                LauncherData.draggedIndex = -1;
                sourceView.cancelDragAndDrop();
                break;
            case DragEvent.ACTION_DRAG_ENDED:
            case DragEvent.ACTION_DRAG_EXITED:
                // Ending or leaving the drag resets the index and makes the source view visible
                // again, undoing the hiding done once the drag counted as moved.
                LauncherData.draggedIndex = -1;
                sourceView.cancelDragAndDrop();
                sourceView.setVisibility(View.VISIBLE);
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                // the drag counts as a move once it leaves half a cell around the start point
                if (dragEvent.getX() > DragState.startX && dragEvent.getX() - DragState.startX > LauncherData.cellWidth / 2.0F) {
                    DragState.moved = true;
                }
                if (dragEvent.getX() < DragState.startX && DragState.startX - dragEvent.getX() > LauncherData.cellWidth / 2.0F) {
                    DragState.moved = true;
                }
                if (dragEvent.getY() > DragState.startY && dragEvent.getY() - DragState.startY > LauncherData.cellHeight / 2.0F) {
                    DragState.moved = true;
                }
                if (dragEvent.getY() < DragState.startY && DragState.startY - dragEvent.getY() > LauncherData.cellHeight / 2.0F) {
                    DragState.moved = true;
                }
                // Once the drag counts as moved, the source view is hidden and the folder timer is
                // cancelled. Grid or widget drags also hide every panel but the start bar, and
                // this repeats on each later location event.
                if (DragState.moved) {
                    sourceView.setVisibility(View.INVISIBLE);
                    if (LauncherData.folderTimer != null) {
                        LauncherData.folderTimer.cancel();
                    }
                    if (dragSource.equals("Grid_Folder") || dragSource.equals("Widget")) {
                        SystemHelper.hidePanelsExcept("layout_startbar");
                    }
                }
                break;
            case DragEvent.ACTION_DRAG_STARTED:
                // The start point is stored as integers and moved is cleared, so each drag is
                // measured from where it began.
                DragState.startX = (int) dragEvent.getX();
                DragState.startY = (int) dragEvent.getY();
                DragState.moved = false;
                break;
        }
        return true;
    }

}
