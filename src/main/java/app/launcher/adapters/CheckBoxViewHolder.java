/*
 * Holds a list row's check box, looked up once by id when the holder is built so later binding can
 * reuse it.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.CheckBox;

import com.syrerio.win10launcherfree.R;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckBoxViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;

    public CheckBoxViewHolder(View view) {
        super(view);
        checkBox = view.findViewById(R.id.checkbox1);
    }
}
