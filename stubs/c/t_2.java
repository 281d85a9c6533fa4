// Stand-in for AndroidX Activity EdgeToEdge before API 30 (minified name): lays the window out behind the bars.
package c;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class t_2 {
    /** Draws the content behind transparent or scrimmed bars and picks light or dark bar icons. */
    @SuppressWarnings("deprecation")
    public void a(I_2 statusBarStyle, I_2 navigationBarStyle, Window window, View decorView,
                  boolean statusBarDark, boolean navigationBarDark) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!statusBarDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (!navigationBarDark && Build.VERSION.SDK_INT >= 26) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        // The flags are only ORed in, so a dark bar never clears an earlier light-icon flag,
        // unlike the library, which unsets it.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        barColors(statusBarStyle, navigationBarStyle, window, statusBarDark, navigationBarDark);
    }

    protected final void barColors(I_2 statusBarStyle, I_2 navigationBarStyle, Window window,
                                   boolean statusBarDark, boolean navigationBarDark) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            // The library enforces navigation bar contrast for an auto style; this stub always
            // turns it off.
            window.setNavigationBarContrastEnforced(false);
        }
    }

    /** Lets the content reach into a display cutout on the short edges. */
    public void b(Window window) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }
}
