package app.launcher.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder2 extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RoundedImageView icon;

    /**
     * icon and container stay null until AppListAdapter2.onCreateViewHolder assigns them after inflation.
     */
    public AppViewHolder2(View view) {
        super(view);
    }
}
