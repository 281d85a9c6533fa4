/*
 * Holds the dock's icon and its two holders in final fields.
 */
package m;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of the dock: its icon and its left and right holders. It is the app's own class,
 * kept under the name the code gives it.
 */
public final class O0_2 {
    public final ImageView icon;
    public final LinearLayout leftHolder;
    public final LinearLayout rightHolder;

    public O0_2(ImageView icon, LinearLayout left, LinearLayout right, int kind) {
        this.icon = icon;
        this.leftHolder = left;
        this.rightHolder = right;
    }

    /** Merged datatransport factory (kind 4 TransportRuntime_Factory, kind 5 WorkScheduler): holds no views. */
    public O0_2(Object a, Object b, Object c, int kind) {
        // Delegates with three nulls, so every view field is null; an instance built this way must
        // not be read as a dock.
        this(null, null, null, kind);
    }
}
