/*
 * On long click with home unlocked, it marks the pressed view as the widget being dragged. It
 * stores the view and index in shared state, calls hidePanelsExcept with layout_startbar, tags the
 * view as a home widget at position -1 and gives it a TouchListener. With home locked it shows a
 * toast instead.
 */
package app.widget;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.syrerio.win10launcherfree.R;

import data.LauncherData;
import desktop.DragState;
import app.launcher.touch.TouchListener;
import app.pkg.SystemHelper;

public final class WidgetLongClickListener implements View.OnLongClickListener {
    public final int index;
    public final Context context;

    public WidgetLongClickListener(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (!LauncherData.lockHome) {
            DragState.view = view;
            LauncherData.selectedWidgetId = this.index;
            SystemHelper.hidePanelsExcept("layout_startbar");
            DragState.view.setTag(R.id.drag_source, "Widget_Home");
            // Position -1 is stored as the string "-1", as the tag holds text.
            DragState.view.setTag(R.id.current_position, String.valueOf(-1));
            DragState.view.setOnTouchListener(new TouchListener(1));
        } else {
            Toast.makeText(context, "Home Locked", Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes the long click in both branches, so no click follows it.
        return true;
    }
}
