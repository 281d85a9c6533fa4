/*
 * Handles three desktop popup actions chosen by a number fixed at construction: 0 creates a new
 * folder shortcut, 1 slides the taskbar list panel into view, and any other number toggles the
 * home lock. Folder creation reads and writes LauncherData.shortcuts, a list of desktop cells
 * where null means empty. It keeps folderEntries and the data_shortcut table in step with that
 * list. The lockHome flag blocks actions 0 and 1, and it is the state that the default branch
 * flips and saves to preferences.
 */
package app.shortcut;

import app.launcher.FolderItem;
import app.launcher.FolderEntry;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import java.util.concurrent.ThreadLocalRandom;

import app.text.StringUtils;

import data.LauncherData;

import app.pkg.SystemHelper;
import app.util.LauncherUtils;

public final class FolderClickListener implements View.OnClickListener {
    public final int actionType;
    public final Context context;

    public FolderClickListener(Context context, int type) {
        this.actionType = type;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // While the home screen is locked, only a toast is shown and nothing else changes.
                if (LauncherData.lockHome) {
                    Toast.makeText(context, context.getString(R.string.Unlock_to_use), Toast.LENGTH_SHORT).show();
                    return;
                }
                LauncherUtils.closePopup(MainActivity.popupMenu);
                int n = 0;
                while (true) {
                    // Candidate numbers start at 1 and rise until one passes the label check.
                    n++;
                    String suffix = String.valueOf(n);
                    // skip numbers already used in an existing folder's name
                    int i = 0;
                    // Here exists being true means the number is still free; it turns false once a
                    // folder label contains both Folder and the digits of n.
                    boolean exists = true;
                    while (i < LauncherData.shortcuts.size()) {
                        FolderItem existingItem = LauncherData.shortcuts.get(i);
                        // The test is a substring match, so Folder (12) also blocks 1 and 2: with
                        // folders named Folder (1) and Folder (12), n goes 1, 2, 3 and the new
                        // name is Folder (3).
                        if (existingItem != null && existingItem.type.equals("Folder") && existingItem.label.toString().contains("Folder") && existingItem.label.toString().contains(suffix)) {
                            exists = false;
                            break;
                        }
                        i++;
                    }
                    if (exists) {
                        String folderName = StringUtils.appendIntAndString(new StringBuilder("Folder ("), n, ")");
                        // pick a random folder key not taken by another folder
                        int newNumber;
                        do {
                            // Keys are drawn from 100 to 199 inclusive and redrawn while any
                            // folder already uses the same key as its packageName.
                            newNumber = ThreadLocalRandom.current().nextInt(100, 200);
                            exists = true;
                            int idx = 0;
                            while (true) {
                                if (idx < LauncherData.shortcuts.size()) {
                                    FolderItem item = LauncherData.shortcuts.get(idx);
                                    if (item != null && item.type.equals("Folder")) {
                                        if (item.packageName.equals(String.valueOf(newNumber))) {
                                            exists = false;
                                            break;
                                        }
                                    }
                                    idx++;
                                } else {
                                    break;
                                }
                            }
                        } while (!exists);

                        // The random key becomes the folder's packageName and the generated name
                        // its label, the two values stored below.
                        FolderItem newFolder = new FolderItem("Folder", null, folderName, String.valueOf(newNumber), "", null);
                        boolean found = false;
                        int row = 0, col = 0;
                        // place the folder in the first free cell and store it
                        while (row < LauncherData.columnCount && !found) {
                            int idx = 0;
                            while (idx < LauncherData.shortcuts.size()) {
                                if (idx != col && idx != row) {
                                    idx++;
                                    continue;
                                }
                                if (LauncherData.shortcuts.get(idx) == null) {
                                    found = true;
                                    LauncherData.shortcuts.set(idx, newFolder);
                                    // The in-memory entry and the database row carry the same
                                    // values: cell index as text, key, type, label and an empty
                                    // user handle.
                                    LauncherData.folderEntries.add(new FolderEntry(String.valueOf(idx), newFolder.packageName, "Folder", newFolder.label.toString(), ""));
                                    SQLiteDatabase db = LauncherData.dbHelper.getWritableDatabase();
                                    ContentValues values = new ContentValues();
                                    values.put("number_shortcut", String.valueOf(idx));
                                    values.put("keyShortcutApp", newFolder.packageName);
                                    values.put("typeShortcutApp", "Folder");
                                    // The packageName column holds the folder's label, not a
                                    // package.
                                    values.put("packageName", newFolder.label.toString());
                                    values.put("userHandle", "");
                                    db.insert("data_shortcut", null, values);
                                    // The database is closed straight after its single insert.
                                    db.close();
                                    break;
                                }
                                col = LauncherData.columnCount + idx;
                                idx++;
                            }
                            row++;
                        }

                        if (found) {
                            // Only a successful placement refreshes the desktop list; otherwise
                            // the toast reports the lack of space.
                            LauncherData.desktopAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MainActivity.startButton.getContext(), context.getString(R.string.Not_enough_space_to_create_Folder), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                }
            case 1:
                // Other panels are hidden even when the home is locked, since this call comes
                // before the lock check.
                SystemHelper.hidePanelsExcept("layout_widget");
                if (!LauncherData.lockHome) {
                    LauncherUtils.closePopup(MainActivity.popupMenu);
                    // The slide runs only when the panel is hidden.
                    if (MainActivity.taskbarListLayout.getVisibility() != View.VISIBLE) {
                        // slide the panel in from the left edge
                        View panel = MainActivity.taskbarListLayout;
                        float startX = -panel.getWidth();
                        // The panel moves from one full width left of its place back to x 0.
                        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, startX, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F);
                        animation.setDuration(1000L);
                        // fillAfter keeps the panel at its end position once the one-second slide
                        // finishes.
                        animation.setFillAfter(true);
                        panel.startAnimation(animation);
                        // Visibility is set right after the animation starts, so the panel is
                        // drawn during the slide.
                        panel.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                Toast.makeText(context, context.getString(R.string.Unlock_to_use), Toast.LENGTH_SHORT).show();
                return;
            default:
                LauncherUtils.closePopup(MainActivity.popupMenu);
                LauncherData.lockHome = !LauncherData.lockHome;
                // The flipped value is saved through the shared editor, and the toast below
                // reports the new state.
                LauncherData.prefs.editor.putBoolean("lockHome", LauncherData.lockHome);
                LauncherData.prefs.editor.apply();
                if (!LauncherData.lockHome) {
                    Toast.makeText(MainActivity.startButton.getContext(), context.getString(R.string.Widget_Not_Locked), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MainActivity.startButton.getContext(), context.getString(R.string.Widget_Locked), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
