package app.launcher.adapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrerio.win10launcherfree.MainActivity;

import data.LauncherData;

/**
 * Scrolls the app list to the first app whose label starts with the clicked letter, or to the
 * top if none does, and then shows the list again.
 */
public final class LetterJumpListener implements View.OnClickListener {
    /**
     * Index into source.items; the item there must be a String holding one uppercase letter.
     */
    private final MultiTypeAdapter adapter;
    private final int position;

    public LetterJumpListener(MultiTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        MultiTypeAdapter source = adapter;
        LinearLayoutManager pinnedLayoutManager = MainActivity.pinnedLayoutManager;
        String letter = (String) source.items.get(position);
        // First app in list order whose label starts with the letter wins; with no match, i is
        // reset to 0 so the list goes to the top.
        int i = 0;
        while (true) {
            if (i >= LauncherData.apps.size()) {
                i = 0;
                break;
            }
            // Every label must be non-empty, as substring(0, 1) throws on an empty one.
            // toUpperCase uses the default locale.
            if (LauncherData.apps.get(i).label.toString().substring(0, 1).toUpperCase().equals(letter)) {
                break;
            }
            i++;
        }
        // Scroll to position i with offset 0, dropping any pending saved anchor.
        pinnedLayoutManager.scrollToPositionWithOffset(i, 0);
        // The app list is shown and the tile grid is hidden.
        MainActivity.pinnedList.setVisibility(View.VISIBLE);
        MainActivity.tileGrid.setVisibility(View.GONE);
    }
}
