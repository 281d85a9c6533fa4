/*
 * Binds each pinned tray entry to a list_tile_item row. onCreateViewHolder inflates the row and
 * fills TrayViewHolder's icon and container, then onBindViewHolder picks the icon source and wires
 * the push-down click and long click. The icon comes from a fixed drawable for one package, from
 * the installed icon-pack loaders when a non-system pack is set, or else from the entry's own
 * icon. Shape and pack are read from LauncherData on every bind, so a redraw through
 * LauncherData.refreshIcons applies changed settings.
 */
package app.launcher.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrerio.win10launcherfree.R;

import java.util.ArrayList;

import app.launcher.AppEntry;
import data.LauncherData;
import com.thekhaeng.pushdownanim.PushDownAnim;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the taskbar tray's pinned app icons. When an icon pack other than the system one is
 * chosen, icons are loaded through {@link IconSetter}.
 */
public final class TrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean busy = false;
    public Context context;
    /**
     * getItemCount reads items.size(), so items must be assigned before the RecyclerView first
     * asks for a count.
     */
    public ArrayList items;
    /**
     * Static, so one timer field is shared by every adapter instance.
     */
    public static CountDownTimer timer;

    @Override public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // items must hold AppEntry objects.
        final TrayViewHolder trayViewHolder = (TrayViewHolder) holder;
        final AppEntry entry = (AppEntry) items.get(i);
        // Oval shape is reapplied on each bind because holders are reused for other entries.
        trayViewHolder.icon.setOval(LauncherData.roundIcons);
        // This package always gets ic_border, whatever icon pack is chosen.
        if (entry.packageName.equals("com.example.win10launcher")) {
            trayViewHolder.icon.setImageDrawable(context.getDrawable(R.drawable.ic_border));
        } else if (!LauncherData.prefs.getIconPack().equals("hethong")) {
            // IconSetter receives each (package, resolver) pair of the icon-pack map, together
            // with the entry and this holder.
            LauncherData.iconLoaders.entries().forEach(new IconSetter(entry, trayViewHolder, 4));
        } else {
            trayViewHolder.icon.setImageDrawable(entry.icon);
        }
        // Actions are rebound on each bind so a reused holder refers to the current entry.
        PushDownAnim helper = PushDownAnim.setPushDownAnimTo(trayViewHolder.container);
        helper.setOnClickListener(new ActionClickListener(this, 5, entry));
        helper.setOnLongClickListener(new LongClickHandler(this, entry, trayViewHolder, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        Context viewGroupContext = viewGroup.getContext();
        // attachToRoot is false; the parent only supplies layout params.
        View inflate = LayoutInflater.from(viewGroupContext).inflate(R.layout.list_tile_item, viewGroup, false);
        TrayViewHolder trayViewHolder = new TrayViewHolder(inflate);
        trayViewHolder.icon = inflate.findViewById(R.id.icon);
        trayViewHolder.container = inflate.findViewById(R.id.containerIcon);
        return trayViewHolder;
    }

}
