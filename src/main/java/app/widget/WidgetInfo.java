/*
 * Record of one data_widget row. The id, provider package and spans are fixed, while localX and
 * localY stay writable, so the position can change after creation.
 */
package app.widget;

/**
 * A widget placed on the desktop: its id, provider package, size and position in px.
 */
public final class WidgetInfo {
    public final int appWidgetId;
    public final String packageName;
    public final int spanX;
    public final int spanY;
    public int localX;
    public int localY;

    public WidgetInfo(int appWidgetId, String packageName, int spanX, int spanY, int localX, int localY) {
        this.appWidgetId = appWidgetId;
        this.packageName = packageName;
        this.spanX = spanX;
        this.spanY = spanY;
        this.localX = localX;
        this.localY = localY;
    }
}
