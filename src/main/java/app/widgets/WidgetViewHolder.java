/*
 * Caches one picker row's preview, label, size text and tappable container, so the widget list
 * binds without repeated view lookups; the constructor only hands the row to
 * RecyclerView.ViewHolder.
 */
package app.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One widget in the widget picker: its preview, label, size in cells and the row to tap. */
public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    public ImageView previewImage;
    public TextView labelText;
    public TextView sizeText;
    public LinearLayout container;

    /** The creator assigns every field. */
    public WidgetViewHolder(View view) {
        super(view);
    }
}
