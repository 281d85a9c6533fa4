/*
 * Handles a long press on a launcher row. For list rows it starts a drag of the app's icon,
 * carrying its package name. For tray rows it resets the adapter's busy flag and restarts the
 * shared long-press timer. That timer lives in LauncherData.longPressTimer, so presses on
 * different tray rows share one slot.
 */
package app.launcher.adapters;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import data.LauncherData;
import desktop.DragState;
import app.launcher.AppEntry;

/**
 * type picks the adapter and holder: 0 to 2 use AppListAdapter with AppViewHolder, TileHolder or
 * RecentViewHolder; anything else uses TrayAdapter with TrayViewHolder.
 */
public final class LongClickHandler implements View.OnLongClickListener {
   public final int type;
   public final RecyclerView.Adapter<?> adapter;
   public final AppEntry info;
   public final RecyclerView.ViewHolder holder;

   public LongClickHandler(RecyclerView.Adapter<?> adapter, AppEntry info, RecyclerView.ViewHolder holder, int type) {
      this.type = type;
      this.adapter = adapter;
      this.info = info;
      this.holder = holder;
   }

   @Override
   public final boolean onLongClick(View view) {
      // Types 0 to 2 differ only in the holder class whose icon view is dragged.
      switch(this.type) {
      case 0: {
         AppListAdapter listAdapter = (AppListAdapter)this.adapter;
         AppEntry entry = this.info;
         // The launcher's own package, taken from the adapter's activity, is never dragged.
         if (!entry.packageName.equals(listAdapter.activity.getPackageName())) {
            DragState.startDrag(((AppViewHolder)this.holder).icon, null, entry.packageName);
         }
         break;
      }
      case 1: {
         AppListAdapter listAdapter = (AppListAdapter)this.adapter;
         AppEntry entry = this.info;
         if (!entry.packageName.equals(listAdapter.activity.getPackageName())) {
            DragState.startDrag(((TileHolder)this.holder).icon, null, entry.packageName);
         }
         break;
      }
      case 2: {
         AppListAdapter listAdapter = (AppListAdapter)this.adapter;
         AppEntry entry = this.info;
         if (!entry.packageName.equals(listAdapter.activity.getPackageName())) {
            DragState.startDrag(((RecentViewHolder)this.holder).icon, null, entry.packageName);
         }
         break;
      }
      default: {
         TrayAdapter listAdapter = (TrayAdapter)this.adapter;
         listAdapter.busy = false;
         // The earlier timer is cancelled before a new PackageSelectTimer is started and stored in
         // the same slot, so a previous press's countdown does not keep running alongside this
         // one.
         CountDownTimer timer = LauncherData.longPressTimer;
         if (timer != null) {
            timer.cancel();
         }

         LauncherData.longPressTimer = (new PackageSelectTimer(listAdapter, this.info, (TrayViewHolder)this.holder)).start();
      }
      }

      // The press is reported as handled in every case, including when the launcher's own entry is
      // skipped.
      return true;
   }
}
