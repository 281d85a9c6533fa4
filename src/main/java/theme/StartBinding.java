/*
 * Holds the app context popup's views as final fields, set once by the constructor, so each row
 * can be reached directly. No field is checked, so each holds whatever the caller passed, null
 * included.
 */
package theme;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of the app context popup: its icon, its container and ten rows.
 */
public final class StartBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final LinearLayout item1;
    public final LinearLayout item2;
    public final LinearLayout item3;
    public final LinearLayout item4;
    public final LinearLayout item5;
    public final LinearLayout item6;
    public final LinearLayout item7;
    public final LinearLayout item8;
    public final LinearLayout item9;
    public final LinearLayout item10;

    /**
     * Arguments are stored exactly as passed. Their order must match the fields, since all ten
     * rows share one type and a swapped argument still compiles.
     */
    public StartBinding(ImageView icon, LinearLayout container, LinearLayout item1, LinearLayout item2,
                        LinearLayout item3, LinearLayout item4, LinearLayout item5, LinearLayout item6,
                        LinearLayout item7, LinearLayout item8, LinearLayout item9, LinearLayout item10) {
        this.icon = icon;
        this.container = container;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.item10 = item10;
    }
}
