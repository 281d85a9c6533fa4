// Stand-in for AndroidX Core ContextCompat/ActivityCompat permission calls (readable names): hands on to D.c_2.
package app.permission;

import android.app.Activity;
import android.content.Context;

import D.c_2;

public final class PermissionUtils extends c_2 {
    public static int checkPermission(Context context, String permission) {
        return a(context, permission);
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        h(activity, permissions, requestCode);
    }
}
