// Stand-in for AndroidX RecyclerView Adapter (readable names): hands on to r0.D_2.
package recycler;

import android.view.ViewGroup;

import r0.D_2;
import r0.b0_2;

/**
 * The adapter base for subclasses that implement the real names ({@code getItemCount},
 * {@code onBindViewHolder}, a one-argument {@code onCreateViewHolder}).
 */
public abstract class CheckedListener extends D_2 {
    @Override
    public abstract int getItemCount();

    @Override
    public abstract void onBindViewHolder(BaseHolder holder, int position);

    public abstract BaseHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final void e(b0_2 holder, int position) {
        onBindViewHolder(holder, position);
    }

    @Override
    public final BaseHolder f(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }
}
