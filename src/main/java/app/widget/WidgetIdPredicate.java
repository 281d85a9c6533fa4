/*
 * Matches WidgetInfo objects whose appWidgetId equals the given id; any other object type makes
 * test throw ClassCastException.
 */
package app.widget;

import java.util.function.Predicate;

public final class WidgetIdPredicate implements Predicate {
    public final int widgetId;

    public WidgetIdPredicate(int widgetId) {
        this.widgetId = widgetId;
    }

    @Override
    public final boolean test(Object obj) {
        return ((WidgetInfo) obj).appWidgetId == widgetId;
    }
}
