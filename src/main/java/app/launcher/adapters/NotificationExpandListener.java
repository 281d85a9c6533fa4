package app.launcher.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syrerio.win10launcherfree.R;

/**
 * Toggles a notification between its short text ({@code android.text}) and its long text
 * ({@code android.bigText}, or {@code android.summaryText} when that is missing), swapping the
 * expand/collapse icon to match.
 *
 * <p>The expanded flag is shared with the caller through a one-element array.
 */
public final class NotificationExpandListener implements View.OnClickListener {
    private final NotificationListAdapter owner;
    /**
     * One-element array so the caller and this listener see the same expanded state.
     */
    private final boolean[] expanded;
    private final Bundle extras;
    private final NotificationViewHolder holder;

    public NotificationExpandListener(NotificationListAdapter owner, boolean[] expanded,
                                       Bundle extras, NotificationViewHolder holder) {
        this.owner = owner;
        this.expanded = expanded;
        this.extras = extras;
        this.holder = holder;
    }

    @Override public void onClick(View view) {
        NotificationListAdapter lh = owner;
        boolean[] flag = expanded;
        NotificationViewHolder holder = this.holder;
        Context context = lh.context;
        // Collapsing needs android.text. Without it nothing changes and the view stays expanded.
        if (flag[0]) {
            if (extras.get("android.text") != null) {
                // extras.get returns Object, possibly a CharSequence, so it is turned into a
                // String for display.
                holder.bigTextView.setText(String.valueOf(extras.get("android.text")));
                flag[0] = false;
                holder.largeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_expand));
                return;
            }
            return;
        }
        // android.bigText is preferred over android.summaryText. With neither present, nothing
        // changes and the flag stays false.
        if (extras.get("android.bigText") != null) {
            holder.bigTextView.setText(String.valueOf(extras.get("android.bigText")));
            flag[0] = true;
            holder.largeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_collapse));
        } else if (extras.get("android.summaryText") != null) {
            holder.bigTextView.setText(String.valueOf(extras.get("android.summaryText")));
            flag[0] = true;
            holder.largeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_collapse));
        }
    }
}
