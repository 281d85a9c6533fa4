package app.launcher.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Holder with a rounded icon, a container layout and a label. */
public final class ShortcutViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView icon;
    public LinearLayout container;
    public TextView label;

    /**
     * Fields start null; the holder's creator must assign icon, container and label before use.
     */
    public ShortcutViewHolder(View view) {
        super(view);
    }
}
