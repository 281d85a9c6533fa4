package app.launcher.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import r0.b0_2;

public final class AppViewHolder2 extends b0_2 {
    public LinearLayout container;
    public RoundedImageView icon;

    /**
     * icon and container stay null until AppListAdapter2.f assigns them after inflation.
     */
    public AppViewHolder2(View view) {
        super(view);
    }
}
