// Stand-in for AndroidX core ContextCompat (renamed): hands on to the served one.
package app.launcher.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class Services {
    public static <T> T get(Context context, Class<T> service) {
        return ContextCompat.getSystemService(context, service);
    }
}
