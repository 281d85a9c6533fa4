/*
 * Keeps the letter header row of a list, looking up its label TextView by R.id.label once, when
 * the holder is created.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.TextView;

import com.syrerio.win10launcherfree.R;

import androidx.recyclerview.widget.RecyclerView;

public final class LetterViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public LetterViewHolder(View view) {
        super(view);
        this.label = view.findViewById(R.id.label);
    }
}
