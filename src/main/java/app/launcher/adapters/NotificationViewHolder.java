/*
 * Keeps view references for one notification row, wrapped in a SwipeRevealLayout. The constructor
 * sets none of them, so each public field is null until assigned from outside.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView actionIcon;
    public RoundedImageView appIcon;
    /**
     * NotificationExpandListener swaps this between the short and long notification text.
     */
    public TextView bigTextView;
    public LinearLayout contentLayout;
    public TextView expandLabel;
    /**
     * NotificationExpandListener puts the expand or collapse drawable here.
     */
    public RoundedImageView largeIcon;
    public LinearLayout actionsLayout;
    public SwipeRevealLayout swipeLayout;
    public TextView textView;
    public TextView timeView;
    public TextView titleView;

    public NotificationViewHolder(View view) {
        super(view);
    }
}
