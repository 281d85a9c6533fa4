package app.launcher.adapters;

import android.view.View;
import android.widget.TextView;

import com.syrerio.win10launcherfree.R;

import r0.b0_2;

/**
 * Holder with one label view, found by R.id.label in the constructor.
 */
public final class LetterViewHolder extends b0_2 {
    public final TextView label;

    public LetterViewHolder(View view) {
        super(view);
        this.label = view.findViewById(R.id.label);
    }
}
