/*
 * Holds an app's icon, label, package name, activity class name and ApplicationInfo, either passed
 * in directly or read from a PackageManager query result.
 */
package app.launcher;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public final class AppEntry {
    public final Drawable icon;
    public final String label;
    public final String packageName;
    public final String className;
    public final ApplicationInfo applicationInfo;

    public AppEntry(Drawable icon, String label, String packageName, String className, ApplicationInfo applicationInfo) {
        this.icon = icon;
        this.label = label;
        this.packageName = packageName;
        this.className = className;
        this.applicationInfo = applicationInfo;
    }

    /**
     * Loads the icon and label through the PackageManager and takes the package name, class name
     * and ApplicationInfo from activityInfo, so the ResolveInfo must describe an activity or this
     * throws NullPointerException.
     */
    public AppEntry(PackageManager packageManager, ResolveInfo resolveInfo) {
        this.icon = resolveInfo.loadIcon(packageManager);
        // toString turns the loaded CharSequence label into a plain String, which drops any
        // styling.
        this.label = resolveInfo.loadLabel(packageManager).toString();
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        this.packageName = activityInfo.packageName;
        this.className = activityInfo.name;
        this.applicationInfo = activityInfo.applicationInfo;
    }
}
