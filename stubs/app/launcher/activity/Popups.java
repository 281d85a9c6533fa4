// Stand-in for an AndroidX popup holder (renamed, not identified): dismissAll closes every popup it holds.
package app.launcher.activity;

import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public final class Popups {
    public final List<PopupWindow> windows = new ArrayList<>();

    public static void dismissAll(Popups popups) {
        for (PopupWindow window : popups.windows) {
            window.dismiss();
        }
        popups.windows.clear();
    }
}
