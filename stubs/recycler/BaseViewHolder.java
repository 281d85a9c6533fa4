// Stand-in for AndroidX RecyclerView ViewHolder (another minified name): hands on to recycler.BaseHolder.
package recycler;

import android.view.View;

import r0.b0_2;

public abstract class BaseViewHolder extends b0_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
