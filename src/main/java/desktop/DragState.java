/*
 * Keeps the desktop's touch and drag state in static fields, so there is one set of values for the
 * whole process, and offers static helpers that the panels call directly. startDrag records an
 * app's index in LauncherData.draggedIndex and tags the icon for the drop side. add and remove
 * keep LauncherData.shortcutItems, the database and shortcutAdapter in step. releaseWidgetId sizes
 * a bound widget and then calls addWidget, which puts the host view on
 * MainActivity.absoluteDesktop and lists it in LauncherData.widgets.
 */
package desktop;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;

import app.launcher.AppEntry;
import app.widget.WidgetInfo;
import app.widget.WidgetLongClickListener;
import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;
import data.LauncherData;

/**
 * Drag-and-drop state of the desktop and small view helpers shared by the panels.
 */
@SuppressWarnings("deprecation")
public final class DragState {
    /** The widget view being dragged or showing its menu. */
    public static View view;
    /** Where the current touch started, and whether it has moved since. */
    public static int startX;
    public static int startY;
    public static boolean moved;
    /** Where the desktop popup was last opened. */
    public static int anchorX;
    public static int anchorY;

    private DragState() {
    }

    /** The first descendant of parent with this id, or null. */
    public static View findChildViewById(View parent, int id) {
        // Only a ViewGroup has children, so any other view yields null. The parent itself is never
        // matched; its children are searched in order, and the first child whose subtree holds the
        // id wins.
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Multiplies by the system density and truncates toward zero: 10 dp at density 2.625 is 26.25,
     * which gives 26 px. It uses the system resources, so no Context is needed.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Hides the soft keyboard that view's window shows. */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Whether the soft keyboard covers more than a seventh of the root view's screen. */
    public static boolean isKeyboardVisible(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        // Any height hidden below the visible frame counts as keyboard. With a 1920 px root, 1920
        // / 7 is 274, so a visible bottom of 1200 (720 hidden) returns true and one of 1800 (120
        // hidden) returns false.
        return screenHeight - visible.bottom > screenHeight / 7;
    }

    /**
     * Starts dragging an app of the start-menu list onto the desktop. The desktop's drag listener
     * reads the app from the all-apps list at draggedIndex.
     */
    public static void startDrag(View icon, ClipData data, String packageName) {
        // A linear search by package name. Only the first match is dragged; when nothing matches,
        // no drag starts and draggedIndex keeps its old value.
        for (int i = 0; i < LauncherData.apps.size(); i++) {
            if (LauncherData.apps.get(i).packageName.equals(packageName)) {
                LauncherData.draggedIndex = i;
                icon.setTag(R.id.drag_source, "Grid_Folder");
                icon.setTag(R.id.current_position, String.valueOf(i));
                icon.startDragAndDrop(ClipData.newPlainText("", packageName), new View.DragShadowBuilder(icon),
                        icon, 0);
                return;
            }
        }
    }

    /** Whether the app is pinned to the start menu. */
    public static boolean isMarked(String packageName) {
        for (AppEntry app : LauncherData.shortcutItems) {
            if (app.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Pins an app to the start menu. */
    public static void add(AppEntry app, Context context) {
        // The isMarked check keeps shortcutItems free of duplicate packages, so a second add of
        // the same app changes nothing.
        if (!isMarked(app.packageName)) {
            LauncherData.shortcutItems.add(app);
            LauncherData.dbHelper.addShortcut(app.packageName, "null");
            LauncherData.shortcutAdapter.notifyDataSetChanged();
        }
    }

    /** Unpins an app from the start menu. */
    public static void remove(String packageName) {
        // Removes every entry with this package name, then deletes the database row keyed by the
        // name joined with "null", then refreshes the adapter.
        LauncherData.shortcutItems.removeIf(app -> app.packageName.equals(packageName));
        LauncherData.dbHelper.deleteWidgetFolder(packageName + "null");
        LauncherData.shortcutAdapter.notifyDataSetChanged();
    }

    /** How many widget cells (columns, rows) the provider's minimum size needs; at least one each. */
    public static int[] widgetCellSize(Context context, AppWidgetProviderInfo info) {
        // Ceiling division: a minWidth of 250 with 100-pixel cells gives (250 + 99) / 100 = 3
        // columns. A zero minimum gives 0, which the max below lifts to 1. Both cell sizes must be
        // non-zero or the division throws.
        int columns = (info.minWidth + LauncherData.widgetCellWidth - 1) / LauncherData.widgetCellWidth;
        int rows = (info.minHeight + LauncherData.widgetCellHeight - 1) / LauncherData.widgetCellHeight;
        return new int[]{Math.max(1, columns), Math.max(1, rows)};
    }

    /**
     * Places a bound widget on the desktop at the top left, sized to whole widget cells, and
     * stores it so it can be moved and removed later.
     */
    public static void releaseWidgetId(Context context, int appWidgetId) {
        AppWidgetProviderInfo info = LauncherData.appWidgetManager.getAppWidgetInfo(appWidgetId);
        int[] cells = widgetCellSize(context, info);
        // spanX and spanY receive pixel sizes rounded up to whole cells, and the position starts
        // at 0, 0.
        WidgetInfo widget = new WidgetInfo(appWidgetId, info.provider.getPackageName(),
                cells[0] * LauncherData.widgetCellWidth, cells[1] * LauncherData.widgetCellHeight, 0, 0);
        // The widget is shown before its row is written, so an exception in addWidget leaves
        // nothing stored.
        addWidget(context, widget, info);
        LauncherData.dbHelper.addWidget(appWidgetId, widget.packageName, widget.spanX, widget.spanY,
                widget.localX, widget.localY);
    }

    /** Shows a widget on the desktop at its size and position, and lists it in LauncherData.widgets. */
    public static void addWidget(Context context, WidgetInfo widget, AppWidgetProviderInfo info) {
        int appWidgetId = widget.appWidgetId;
        AppWidgetHostView hostView = LauncherData.widgetHost.createView(context, appWidgetId, info);
        hostView.setAppWidget(appWidgetId, info);
        hostView.setOnLongClickListener(new WidgetLongClickListener(context, appWidgetId));
        MainActivity.absoluteDesktop.addView(hostView, new AbsoluteLayout.LayoutParams(widget.spanX, widget.spanY,
                widget.localX, widget.localY));
        LauncherData.widgets.add(widget);
    }
}
