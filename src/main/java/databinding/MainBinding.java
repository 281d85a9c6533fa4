/*
 * Groups the main screen's own views and the bindings of its panels into one object, so code
 * reaches any panel through a single field. The constructor stores each argument in the final
 * field of the same name without checks, so the nested bindings are shared with whoever built
 * them. Several panels reuse one binding type: four use ListBinding and two use SearchBinding. For
 * those panels the field name, not the type, tells which panel a value belongs to.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import lists.ListBinding;
import m.O0_2;
import panels.ActionBinding;
import search.SearchBinding;
import store.FragmentStore;
import theme.StartBinding;

/**
 * View binding of the main layout: one field per panel include, plus the overlay views.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final RoundedImageView wallpaperImage;
    public final FragmentStore appListPanel;
    /**
     * desktopPanel, taskbarListPanel, calendarPanel and runningTasksPanel all have type
     * ListBinding; swapping their arguments compiles and binds the wrong panel.
     */
    public final ListBinding desktopPanel;
    public final TileBinding sideMenu;
    public final ListBinding taskbarListPanel;
    public final ListBinding calendarPanel;
    public final ActionCenterBinding actionCenter;
    public final SliderPanelBinding sliderPanel;
    public final ListBinding runningTasksPanel;
    public final StartBinding startPanel;
    /**
     * searchPanel and taskbar are both SearchBinding, whose seven views mean different things in
     * each, so read them through the right field.
     */
    public final SearchBinding searchPanel;
    public final ActionBinding startMenuPanel;
    public final SearchBinding taskbar;
    public final O0_2 dock;
    public final RelativeLayout overlay;
    public final LinearLayout overlayContent;
    public final LinearLayout overlayFooter;
    public final TextView overlayTitle;
    public final TextView overlayMessage;

    /**
     * The argument order matches the field order. The overlay title and message come last as two
     * TextViews, so their order must not be swapped.
     */
    public MainBinding(ConstraintLayout root, RoundedImageView wallpaperImage, FragmentStore appListPanel,
                       ListBinding desktopPanel, TileBinding sideMenu, ListBinding taskbarListPanel,
                       ListBinding calendarPanel, ActionCenterBinding actionCenter, SliderPanelBinding sliderPanel,
                       ListBinding runningTasksPanel, StartBinding startPanel, SearchBinding searchPanel,
                       ActionBinding startMenuPanel, SearchBinding taskbar, O0_2 dock, RelativeLayout overlay,
                       LinearLayout overlayContent, LinearLayout overlayFooter, TextView overlayTitle,
                       TextView overlayMessage) {
        this.root = root;
        this.wallpaperImage = wallpaperImage;
        this.appListPanel = appListPanel;
        this.desktopPanel = desktopPanel;
        this.sideMenu = sideMenu;
        this.taskbarListPanel = taskbarListPanel;
        this.calendarPanel = calendarPanel;
        this.actionCenter = actionCenter;
        this.sliderPanel = sliderPanel;
        this.runningTasksPanel = runningTasksPanel;
        this.startPanel = startPanel;
        this.searchPanel = searchPanel;
        this.startMenuPanel = startMenuPanel;
        this.taskbar = taskbar;
        this.dock = dock;
        this.overlay = overlay;
        this.overlayContent = overlayContent;
        this.overlayFooter = overlayFooter;
        this.overlayTitle = overlayTitle;
        this.overlayMessage = overlayMessage;
    }
}
