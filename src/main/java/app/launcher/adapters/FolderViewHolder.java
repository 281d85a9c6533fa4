package app.launcher.adapters;

import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import r0.b0_2;

/** Holder with two icons and a label. */
public final class FolderViewHolder extends b0_2 {
    public RoundedImageView icon;
    public RoundedImageView iconBadge;
    public TextView label;

    /**
     * The constructor finds no views; icon, iconBadge and label must be assigned by the holder's
     * creator.
     */
    public FolderViewHolder(View view) {
        super(view);
    }
}
