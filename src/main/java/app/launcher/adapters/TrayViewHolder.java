/*
 * Caches the tray row's icon and its pressable container, so TrayAdapter can rebind them on each
 * reuse; only the row view passes through the constructor.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class TrayViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RoundedImageView icon;

    /**
     * icon and container stay null until TrayAdapter.onCreateViewHolder assigns them after inflation.
     */
    public TrayViewHolder(View view) {
        super(view);
    }
}
