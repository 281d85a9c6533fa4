/*
 * Handles a MultiTypeAdapter row's check box: checking saves the row item's value through
 * LauncherData.prefs, and any toggle then schedules a LauncherTaskRunnable for the adapter.
 */
package app.launcher.adapters;

import android.widget.CompoundButton;

import data.LauncherData;
import app.launcher.KeyValuePair;
import app.launcher.tasks.LauncherTaskRunnable;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiTypeAdapter owner;
    public final KeyValuePair item;
    public final CheckBoxViewHolder holder;

    public CheckedChangeListener(MultiTypeAdapter owner, KeyValuePair item, CheckBoxViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MultiTypeAdapter adapter = this.owner;
        adapter.getClass();
        // Checking stores the item as the icon pack; unchecking stores nothing here.
        if (isChecked) {
            LauncherData.prefs.setSystemListMode(this.item.value);
        }
        // The task is posted through the check box with a 100 ms delay, so it runs later on the UI
        // thread, not inside this callback.
        holder.checkBox.postDelayed(new LauncherTaskRunnable(adapter, 8), 100L);
    }
}
