/*
 * Holds a row's two text views, rounded icon and container; the constructor looks none of them up,
 * so creators must assign them.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class RoundedIconViewHolder extends RecyclerView.ViewHolder {
    public TextView subtitleText;
    public LinearLayout container;
    public RoundedImageView iconView;
    public TextView titleText;

    public RoundedIconViewHolder(View view) {
        super(view);
    }
}
