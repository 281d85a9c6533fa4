// Stand-in for AndroidX core BuildCompat: the platform version checks the code asks for.
package app.compat;

import android.os.Build;

public final class BuildVersion {
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
