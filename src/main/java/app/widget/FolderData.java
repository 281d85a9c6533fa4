/*
 * Groups one app's widget providers for the picker. Package name, title and icon are fixed, while
 * the widgets list can be replaced through its public field.
 */
package app.widget;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * The widget providers of one app, as the widget picker shows them.
 */
public final class FolderData {
    public final String packageName;
    public final CharSequence title;
    public final Drawable icon;
    public ArrayList widgets;

    public FolderData(String packageName, CharSequence title, Drawable icon, ArrayList widgets) {
        this.packageName = packageName;
        this.title = title;
        this.icon = icon;
        this.widgets = widgets;
    }
}
