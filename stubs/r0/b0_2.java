// Stand-in for AndroidX RecyclerView ViewHolder (minified name): hands on to recycler.BaseHolder.
package r0;

import android.view.View;

import recycler.BaseHolder;

public abstract class b0_2 extends BaseHolder {
    public b0_2(View itemView) {
        super(itemView);
    }
}
