// Stand-in for AndroidX Activity EdgeToEdge from API 30 (minified name): uses the window insets controller.
package c;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class u_2 extends t_2 {
    @Override
    public void a(I_2 statusBarStyle, I_2 navigationBarStyle, Window window, View decorView,
                  boolean statusBarDark, boolean navigationBarDark) {
        window.setDecorFitsSystemWindows(false);
        barColors(statusBarStyle, navigationBarStyle, window, statusBarDark, navigationBarDark);
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            int appearance = (statusBarDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    | (navigationBarDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            controller.setSystemBarsAppearance(appearance, light);
        }
    }
}
