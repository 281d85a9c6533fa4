// Stand-in for AndroidX Core SplashScreen (API 31+, minified name): switches the activity to its post-splash theme.
package M;

import android.app.Activity;
import android.util.TypedValue;

public final class b_2 {
    private final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Installs the splash screen: the platform draws it from the starting theme, and the activity
     * then takes the theme that the starting theme names as postSplashScreenTheme, if it names one.
     */
    public void w() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
