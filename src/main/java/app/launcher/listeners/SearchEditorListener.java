/*
 * Runs the search when the keyboard's search key is pressed and then closes the keyboard. The
 * active tab is read from MainActivity.appsKey, the same key ActionCountDownTimer mode 2 uses, so
 * a submitted search and a debounced one go to the same list.
 */
package app.launcher.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.syrerio.win10launcherfree.MainActivity;

import tracking.LaunchTracker;
import desktop.DragState;

/**
 * IME action listener for the search field. On ACTION_SEARCH, runs the
 * search for the selected list (apps or contacts) and calls
 * {@link DragState#hideKeyboard}.
 */
public final class SearchEditorListener implements TextView.OnEditorActionListener {

    public final MainActivity activity;

    public SearchEditorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        MainActivity instance = MainActivity.instance;
        MainActivity activity = this.activity;
        activity.getClass();
        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for other actions leaves them to the
        // default handling.
        if (actionId != 3) {
            return false;
        }
        if (MainActivity.appsKey.equals("ungdung")) {
            LaunchTracker.searchApps(MainActivity.searchInput.getText().toString());
        } else if (MainActivity.appsKey.equals("danhba")) {
            LaunchTracker.searchContacts(MainActivity.searchInput.getText().toString());
        }
        DragState.hideKeyboard(activity, textView);
        return true;
    }
}
