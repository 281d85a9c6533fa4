/*
 * Holds the views of a media player row; the constructor assigns none of the twelve public fields,
 * so whoever creates the holder must set them before any is read.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout controlsLayout;
    public ImageView shuffleButton;
    public ImageView prevButton;
    public TextView titleText;
    public ImageView repeatButton;
    public ImageView nextButton;
    public SeekBar progressBar;
    public TextView artistText;
    public ImageView favoriteButton;
    public TextView durationText;
    public TextView elapsedText;
    public ImageView albumArt;

    public MediaViewHolder(View view) {
        super(view);
    }
}
