/*
 * Turns an app component on or off through the package manager and logs the outcome; a failure is
 * logged, never thrown to the caller.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import app.text.StringUtils;
import app.workbase.Logger;

public abstract class PackageManagerHelper {

    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        String disabled = "disabled";
        String tag = TAG;
        try {
            // 1 and 2 are the package manager's enabled and disabled states, picked from the
            // enabled flag.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            Logger.get().debug(tag, cls.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger.get().debug(tag, StringUtils.concat3(cls.getName(), " could not be ", enabled ? "enabled" : disabled), e);
        }
    }
}
