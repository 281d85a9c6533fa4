/*
 * Dispatches a tap to one of seventeen branches chosen by the actionId fixed at construction. Each
 * branch acts on static views and lists in MainActivity and LauncherData rather than on the
 * clicked view. Branches toggle the start menu, pick the apps search tab, clear notifications,
 * swap the pinned list for the tile grid, close popups, or set MainActivity.settingsType and then
 * call MainActivity.showAdThenOpen. Case 12 is the delete item of the widget menu that
 * ActionCountDownTimer places. It reads the widget view from DragState.view and its id from
 * LauncherData.selectedWidgetId. The default branch flips and saves the small-icon preference.
 */
package app.launcher.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.Service.Win10_NotifycationWindowReceive;
import com.syrerio.win10launcherfree.Ui.SettingActivity;

import app.launcher.adapters.MultiTypeAdapter;
import app.pkg.SystemHelper;
import prefs.IconHolder;
import tracking.LaunchTracker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import data.LauncherData;
import desktop.DragState;
import app.widget.WidgetIdPredicate;
import app.util.LauncherUtils;

/**
 * Click listener whose behaviour is selected by {@code actionId}; each value
 * runs the corresponding case in {@link #onClick(View)}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 15 select a case, and any other value, negatives
     * included, runs the default icon-size toggle.
     */
    public final int actionId;

    public ActionClickListener(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                MainActivity instance = MainActivity.instance;
                // SystemHelper.hidePanelsExcept runs before the visibility check below, so that
                // check sees the start menu after the other panels are handled.
                SystemHelper.hidePanelsExcept("ll_homestart");
                if (MainActivity.startMenuLayout.getVisibility() != View.VISIBLE) {
                    // Each holder is shown only when its list has items. GONE rather than
                    // INVISIBLE means an empty section takes no space in the opened menu.
                    if (!LauncherData.widgetItems.isEmpty()) {
                        MainActivity.widgetHolder.setVisibility(View.VISIBLE);
                    } else {
                        MainActivity.widgetHolder.setVisibility(View.GONE);
                    }
                    if (!LauncherData.shortcutItems.isEmpty()) {
                        MainActivity.shortcutHolder.setVisibility(View.VISIBLE);
                    } else {
                        MainActivity.shortcutHolder.setVisibility(View.GONE);
                    }
                    LauncherUtils.showPanel(MainActivity.startMenuLayout);
                } else {
                    // A tap while the menu is visible closes it, so the same button both opens and
                    // closes the menu.
                    LauncherUtils.hidePanel(MainActivity.startMenuLayout);
                }
                return;
            }
            case 1: {
                // Cases 1, 2, 5 and 9 differ only in the value set here before
                // MainActivity.showAdThenOpen, plus the popup that case 9 closes first.
                MainActivity.settingsType = "Systemrs";
                MainActivity.showAdThenOpen();
                return;
            }
            case 2: {
                MainActivity.settingsType = "Systemrs";
                MainActivity.showAdThenOpen();
                return;
            }
            case 3: {
                MainActivity instance = MainActivity.instance;
                return;
            }
            case 4: {
                // The key ungdung is what ActionCountDownTimer mode 2 and SearchEditorListener
                // test before calling LaunchTracker.searchApps. The alphas 1.0 and 0.5 mark the
                // active and inactive tab.
                MainActivity.appsKey = "ungdung";
                MainActivity.primarySearchTab.setAlpha(1.0f);
                MainActivity.secondarySearchTab.setAlpha(0.5f);
                MainActivity.secondarySearchList.setVisibility(View.GONE);
                MainActivity.primarySearchList.setVisibility(View.VISIBLE);
                // The search runs at once on the current text, so the list matches the query right
                // after the switch from contacts.
                LaunchTracker.searchApps(MainActivity.searchInput.getText().toString());
                return;
            }
            case 5: {
                MainActivity.settingsType = "Image";
                MainActivity.showAdThenOpen();
                return;
            }
            case 6: {
                MainActivity instance = MainActivity.instance;
                ComponentName componentName = new ComponentName(view.getContext(), Win10_NotifycationWindowReceive.class);
                // State 1 is COMPONENT_ENABLED_STATE_ENABLED and flag 1 is DONT_KILL_APP, so the
                // receiver is enabled without stopping the app.
                view.getContext().getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                // The xoathongbao broadcast carries remove_notifi set to all and goes through
                // LocalBroadcastManager, so it stays inside this process.
                Intent intent = new Intent("xoathongbao");
                intent.putExtra("remove_notifi", "all");
                LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                MainActivity.recentEmptyLabel.setVisibility(View.GONE);
                // The in-memory list is emptied after the broadcast is sent.
                // MainActivity.updateRecentEmptyState then runs on the emptied list.
                LauncherData.notifications.clear();
                MainActivity.updateRecentEmptyState();
                return;
            }
            case 7: {
                // The adapter is refreshed before the grid replaces the pinned list.
                LauncherData.tileAdapter.notifyDataSetChanged();
                MainActivity.pinnedList.setVisibility(View.GONE);
                MainActivity.tileGrid.setVisibility(View.VISIBLE);
                LauncherUtils.closePopup(MainActivity.startButton);
                return;
            }
            case 8: {
                // Cases 8, 11 and 15 run this same single step.
                MainActivity.startButton.setVisibility(View.GONE);
                return;
            }
            case 9: {
                LauncherUtils.closePopup(MainActivity.popupMenu);
                MainActivity.settingsType = "Personalize";
                MainActivity.showAdThenOpen();
                return;
            }
            case 10: {
                LauncherUtils.closePopup(MainActivity.popupMenu);
                return;
            }
            case 11: {
                MainActivity.startButton.setVisibility(View.GONE);
                return;
            }
            case 12: {
                View widgetView = DragState.view;
                int widgetId = LauncherData.selectedWidgetId;
                // The value -1 means no widget is selected. Then nothing is deleted, but the
                // widget menu is still hidden below.
                if (widgetId != -1) {
                    try {
                        // Removal goes in this order: in-memory list, widget host id, database
                        // row, then the view. A failure at any step skips the later ones and shows
                        // the exception message in a Toast.
                        LauncherData.widgets.removeIf(new WidgetIdPredicate(widgetId));
                        LauncherData.widgetHost.deleteAppWidgetId(widgetId);
                        SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                        writableDatabase.delete("data_widget", "data_appWidgetId=" + widgetId, null);
                        writableDatabase.close();
                        ViewGroup viewGroup = MainActivity.absoluteDesktop;
                        if (viewGroup != null) {
                            // When absoluteDesktop is null, the view stays attached even though
                            // its list entry, host id and row are already gone.
                            viewGroup.removeView(widgetView);
                        }
                    } catch (Exception e) {
                        Toast.makeText(widgetView.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached on every path, including -1 and the exception, so the widget menu always
                // closes after this tap.
                MainActivity.screenTile.setVisibility(View.GONE);
                return;
            }
            case 13: {
                // Case 13 is the menu's dismiss item and only hides the menu.
                MainActivity.screenTile.setVisibility(View.GONE);
                return;
            }
            case 14: {
                // Both the app list and the start button popup are closed.
                LauncherUtils.closePopup(MainActivity.appListPanel);
                LauncherUtils.closePopup(MainActivity.startButton);
                return;
            }
            case 15: {
                MainActivity.startButton.setVisibility(View.GONE);
                return;
            }
            default: {
                MultiTypeAdapter acc = SettingActivity.appListAdapter;
                // The flipped value is read back and written under smallicon with apply, which
                // saves asynchronously. LauncherData.refreshIcons runs after that.
                LauncherData.smallIcon = !LauncherData.smallIcon;
                IconHolder holder = LauncherData.prefs;
                boolean state = LauncherData.smallIcon;
                SharedPreferences.Editor editor = holder.editor;
                editor.putBoolean("smallicon", state);
                editor.apply();
                LauncherData.refreshIcons();
            }
        }
    }
}
