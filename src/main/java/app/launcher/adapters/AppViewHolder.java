/*
 * Holds one app row's icon and title views for a RecyclerView; the constructor leaves both fields
 * null, so whoever creates the holder assigns them.
 */
package app.launcher.adapters;

import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
   public RoundedImageView icon;
   public TextView title;

   public AppViewHolder(View view) {
      super(view);
   }
}
