/*
 * App widget host that hands every widget a WidgetHostView, which adds long-press tracking,
 * instead of the platform's default view.
 */
package app.widget;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

public final class WidgetHost extends AppWidgetHost {
    public WidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    @Override
    public final AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidgetProviderInfo) {
        // The widget id and provider info are not used; each call makes a fresh view.
        return new WidgetHostView(context);
    }
}
