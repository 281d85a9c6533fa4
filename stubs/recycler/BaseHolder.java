// Stand-in for AndroidX RecyclerView ViewHolder (minified name): the holder base under its readable name.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder that every adapter of the app binds; {@code r0.b0_2} and {@code BaseViewHolder} are
 * the same class under other names (each extends this one).
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    /** Position of this row in its adapter, or NO_POSITION once it was removed. */
    public final int b() {
        return getAdapterPosition();
    }
}
