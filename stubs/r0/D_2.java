// Stand-in for AndroidX RecyclerView Adapter (minified name): maps the minified members onto RecyclerView.Adapter.
package r0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseHolder;

/**
 * The adapter base under its minified names: {@code a()} item count, {@code e()} bind, {@code f()}
 * create, {@code c()} (also {@code refresh()}, {@code notifyDataChanged()}) data changed,
 * {@code d(int)} (also {@code notifyRemoved(int)}) item removed. {@code recycler.CheckedListener} is
 * the same adapter for subclasses that use the readable names.
 */
public abstract class D_2 extends RecyclerView.Adapter<BaseHolder> {
    public abstract int a();

    public abstract void e(b0_2 holder, int position);

    public abstract BaseHolder f(ViewGroup parent);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        e((b0_2) holder, position);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent);
    }

    public final void c() {
        notifyDataSetChanged();
    }

    public final void d(int position) {
        notifyItemRemoved(position);
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public final void notifyRemoved(int position) {
        notifyItemRemoved(position);
    }
}
