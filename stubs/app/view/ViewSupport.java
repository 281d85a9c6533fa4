// Stand-in for AndroidX core ViewCompat (renamed): the per-view map it keeps.
package app.view;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
