/*
 * Holds the start menu's views. The constructor copies each argument into the final field of the
 * same name and checks none, so the binding keeps the caller's views unchanged.
 */
package panels;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding of the start menu: power and settings icons, background, the letter grid, the app
 * list and the tile and shortcut holders.
 */
public final class ActionBinding {
    public final ImageView powerIcon;
    /**
     * tileGrid, pinnedList, widgetList and shortcutList are all RecyclerViews. tileGrid is the
     * second argument, while the other three come after root, so a misplaced argument compiles and
     * binds the wrong list.
     */
    public final RecyclerView tileGrid;
    public final ImageView menuIcon;
    public final RoundedImageView backgroundImage;
    /**
     * widgetHolder and shortcutHolder are two LinearLayouts passed side by side, widget first.
     */
    public final LinearLayout widgetHolder;
    public final LinearLayout shortcutHolder;
    public final ConstraintLayout root;
    public final RecyclerView pinnedList;
    public final RecyclerView widgetList;
    public final RecyclerView shortcutList;
    public final TextView defaultLauncherLabel;

    /**
     * Eleven arguments in field order.
     */
    public ActionBinding(ImageView powerIcon, RecyclerView tileGrid, ImageView menuIcon,
                         RoundedImageView backgroundImage, LinearLayout widgetHolder, LinearLayout shortcutHolder,
                         ConstraintLayout root, RecyclerView pinnedList, RecyclerView widgetList,
                         RecyclerView shortcutList, TextView defaultLauncherLabel) {
        this.powerIcon = powerIcon;
        this.tileGrid = tileGrid;
        this.menuIcon = menuIcon;
        this.backgroundImage = backgroundImage;
        this.widgetHolder = widgetHolder;
        this.shortcutHolder = shortcutHolder;
        this.root = root;
        this.pinnedList = pinnedList;
        this.widgetList = widgetList;
        this.shortcutList = shortcutList;
        this.defaultLauncherLabel = defaultLauncherLabel;
    }
}
