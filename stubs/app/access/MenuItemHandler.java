// Stand-in for AndroidX core AccessibilityNodeProviderCompat's platform provider (renamed): keeps the compat provider it serves.
package app.access;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Forwards nothing to the compat provider; the library's provider overrides each query to do so.
 */
public final class MenuItemHandler extends AccessibilityNodeProvider {
    public final Object compat;

    public MenuItemHandler(Object compat) {
        this.compat = compat;
    }
}
