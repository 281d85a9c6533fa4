/*
 * Handles taps on MainActivity's panel buttons. Every case works on static views of MainActivity,
 * while the activity passed at construction supplies the Context for permissions, resources and
 * starting settings screens. Most toggling cases first call SystemHelper.hidePanelsExcept with
 * their own panel's key, then send a visible panel to LauncherUtils.hidePanel and a hidden one to
 * LauncherUtils.showPanel. Panels that need a system grant check it first and, when it is missing,
 * open the matching settings screen instead. Case 0 installs a fresh SearchTextWatcher and
 * SearchEditorListener, which feed ActionCountDownTimer mode 2 and LaunchTracker. Case 4 fills
 * LauncherData.contacts from the phone contacts provider when that list is empty.
 */
package app.launcher.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import app.pkg.SystemHelper;
import app.launcher.StringTriple;
import app.util.LauncherUtils;
import tracking.LaunchTracker;
import data.LauncherData;

/**
 * Click listener for MainActivity's panels. actionId picks the case: 0 wires up the search input
 * and toggles searchLayout, 1 toggles sliderPanelLayout, 2 slides actionCenterLayout, 3 locks the
 * screen, 4 loads contacts, 5 toggles actionCenterContent, 6 opens home settings, and any other value
 * toggles calendarLayout.
 */
public final class LauncherClickListener implements View.OnClickListener {

    /**
     * Values 0 to 6 select a case, and any other value opens the calendar.
     */
    public final int actionId;
    /**
     * Gives the Context for permission checks, resources and startActivity in every case.
     */
    public final MainActivity activity;

    public LauncherClickListener(MainActivity activity, int actionCode) {
        this.actionId = actionCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                // Contacts permission is requested with request code 2 without waiting for the
                // answer, so the search panel toggles either way.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"}, 2);
                }
                TextView searchInput = MainActivity.searchInput;
                // The watcher an earlier tap added is taken off, so each keystroke searches once.
                searchInput.removeTextChangedListener((TextWatcher) searchInput.getTag());
                // debounceTimer starts null, so the first keystroke has no timer to cancel.
                SearchTextWatcher searchWatcher = new SearchTextWatcher();
                searchWatcher.debounceTimer = null;
                // Storing the watcher as the input's tag lets the next tap find it and remove it.
                searchInput.setTag(searchWatcher);
                searchInput.addTextChangedListener(searchWatcher);
                // A TextView holds one OnEditorActionListener, so this replaces any earlier one.
                MainActivity.searchInput.setOnEditorActionListener(new SearchEditorListener(activity));
                SystemHelper.hidePanelsExcept("ll_homeseach");
                if (MainActivity.searchLayout.getVisibility() != View.VISIBLE) {
                    LauncherUtils.showPanel(MainActivity.searchLayout);
                    return;
                } else {
                    LauncherUtils.hidePanel(MainActivity.searchLayout);
                    return;
                }
            }
            case 1: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                SystemHelper.hidePanelsExcept("ll_quick_setting");
                if (MainActivity.sliderPanelLayout.getVisibility() != View.VISIBLE) {
                    // When SystemHelper.requestWriteSettings returns false, the panel stays closed
                    // and the write-settings screen for this package opens instead.
                    if (SystemHelper.requestWriteSettings(activity)) {
                        try {
                            // If refreshQuickSettings throws SettingNotFoundException, the panel
                            // is not shown and the error is only logged under CheckErr.
                            SystemHelper.refreshQuickSettings(activity);
                            LauncherUtils.showPanel(MainActivity.sliderPanelLayout);
                            return;
                        } catch (Settings.SettingNotFoundException e) {
                            Log.d("CheckErr", e.toString());
                            return;
                        }
                    } else {
                        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                        // With FLAG_ACTIVITY_NO_HISTORY, the settings screen
                        // does not stay in the back stack once the user leaves it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        // The package URI points the settings screen at this app rather than at
                        // the full app list.
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                        return;
                    }
                } else {
                    // A tap while the panel is visible hides it with no permission check.
                    LauncherUtils.hidePanel(MainActivity.sliderPanelLayout);
                    return;
                }
            }
            case 2: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                SystemHelper.hidePanelsExcept("ll_notification");
                // Two grants are checked in order, write settings and then notification listener
                // access. Each missing one opens its own settings screen and leaves the panel
                // hidden.
                if (MainActivity.actionCenterLayout.getVisibility() != View.VISIBLE) {
                    if (SystemHelper.requestWriteSettings(activity)) {
                        try {
                            if (LaunchTracker.isNotificationListenerEnabled(activity)) {
                                SystemHelper.refreshQuickSettings(activity);
                                View panel = MainActivity.actionCenterLayout;
                                // Slides in from one panel width to the right back to 0 over 200
                                // ms.
                                Animation animation = new TranslateAnimation(panel.getWidth(), 0.0f, 0.0f, 0.0f);
                                animation.setDuration(200L);
                                panel.startAnimation(animation);
                                panel.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                            // addFlags keeps any existing flags, while the write-settings intents
                            // use setFlags, which replaces them.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            return;
                        } catch (Settings.SettingNotFoundException e) {
                            Log.d("CheckErr", e.toString());
                            return;
                        }
                    } else {
                        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                        return;
                    }
                } else {
                    View panel = MainActivity.actionCenterLayout;
                    // INVISIBLE, not GONE, keeps the panel's place in layout while the 200 ms
                    // slide out to the right plays.
                    panel.setVisibility(View.INVISIBLE);
                    Animation animation = new TranslateAnimation(0.0f, panel.getWidth(), 0.0f, 0.0f);
                    animation.setDuration(200L);
                    panel.startAnimation(animation);
                    return;
                }
            }
            case 3: {
                MainActivity instance = MainActivity.instance;
                // The lock is done by MainActivity.handleGlobalAction, which gets the action name
                // as a string.
                activity.handleGlobalAction("GLOBAL_ACTION_LOCK_SCREEN");
                return;
            }
            case 4: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                // The alphas mark the contacts tab active. appsKey danhba sends later debounced
                // and submitted searches to LaunchTracker.searchContacts.
                MainActivity.secondarySearchTab.setAlpha(1.0f);
                MainActivity.primarySearchTab.setAlpha(0.5f);
                MainActivity.appsKey = "danhba";
                MainActivity.primarySearchList.setVisibility(View.GONE);
                // Without the permission, the request is made and searchResultHolder is shown, but
                // nothing is loaded or searched on this tap.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"}, 2);
                    MainActivity.searchResultHolder.setVisibility(View.VISIBLE);
                } else {
                    MainActivity.secondarySearchList.setVisibility(View.VISIBLE);
                    ArrayList<StringTriple> arrayList = LauncherData.contacts;
                    // Contacts are read only while the cached list is empty, so later taps reuse
                    // the cache until something empties it.
                    if (arrayList.isEmpty()) {
                        arrayList.clear();
                        // The Phone table has one row per number, so a contact with two numbers
                        // yields two entries with the same contact_id.
                        Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
                        while (true) {
                            // A null query result throws here on the first pass. Later passes
                            // repeat the check on the same cursor.
                            Objects.requireNonNull(cursor);
                            if (!cursor.moveToNext()) {
                                break;
                            }
                            String string = cursor.getString(cursor.getColumnIndex("display_name"));
                            // data1 holds the number in the Phone table. Brackets, whitespace and
                            // hyphens are stripped, so (555) 123-4567 becomes 5551234567.
                            String replaceAll = cursor.getString(cursor.getColumnIndex("data1")).replaceAll("[()\\s-]+", "");
                            // The fields are filled as name = contact_id, path = display name and
                            // value = cleaned number.
                            StringTriple entry = new StringTriple();
                            entry.name = cursor.getString(cursor.getColumnIndex("contact_id"));
                            entry.path = string;
                            entry.value = replaceAll;
                            LauncherData.contacts.add(entry);
                        }
                        cursor.close();
                    }
                    // The search runs at once with the current input, so the contact list matches
                    // the query right after the switch.
                    LaunchTracker.searchContacts(MainActivity.searchInput.getText().toString());
                    return;
                }
                return;
            }
            case 5: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                if (MainActivity.actionCenterContent.getVisibility() != View.VISIBLE) {
                    MainActivity.expandLabel.setText(activity.getString(R.string.vs));
                    LauncherUtils.showPanel(MainActivity.actionCenterContent);
                    return;
                } else {
                    MainActivity.expandLabel.setText(activity.getString(R.string.do_t));
                    LauncherUtils.hidePanel(MainActivity.actionCenterContent);
                    // Setting GONE after hidePanel makes the collapsed content take no space,
                    // whatever visibility hidePanel leaves.
                    MainActivity.actionCenterContent.setVisibility(View.GONE);
                    return;
                }
            }
            case 6: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                Intent intent = new Intent("android.settings.HOME_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                activity.startActivity(intent);
                return;
            }
            default: {
                MainActivity instance = MainActivity.instance;
                activity.getClass();
                SystemHelper.hidePanelsExcept("ll_date");
                if (MainActivity.calendarLayout.getVisibility() != View.VISIBLE) {
                    MaterialCalendarView materialCalendarView = activity.calendarView;
                    // With no calendarView, the panel goes to LauncherUtils.hidePanel, the same call the visible
                    // branch makes, instead of LauncherUtils.showPanel.
                    if (materialCalendarView != null) {
                        // choiceColor 1 to 7 each pick a color resource; any other value, including
                        // 0, gets the default one.
                        switch (LauncherData.choiceColor) {
                            case 1:
                                materialCalendarView.setSelectionColor(MainActivity.instance.getColor(R.color.accent_blue));
                                break;
                            case 2:
                                materialCalendarView.setSelectionColor(MainActivity.instance.getColor(R.color.accent_purple));
                                break;
                            case 3:
                                materialCalendarView.setSelectionColor(MainActivity.instance.getColor(R.color.accent_green));
                                break;
                            case 4:
                                materialCalendarView.setSelectionColor(MainActivity.instance.getColor(R.color.accent_brown));
                                break;
                            case 5:
                                materialCalendarView.setSelectionColor(MainActivity.instance.getColor(R.color.accent_pink));
                                break;
                            case 6:
                                materialCalendarView.setSelectionColor(MainActivity.instance.getColor(R.color.accent_red));
                                break;
                            case 7:
                                materialCalendarView.setSelectionColor(MainActivity.instance.getColor(R.color.accent_yellow));
                                break;
                            default:
                                materialCalendarView.setSelectionColor(MainActivity.instance.getColor(R.color.accent_white));
                                break;
                        }
                        // Today's date is selected on every open, after the selection color is
                        // applied.
                        activity.calendarView.setSelectedDate(new Date());
                        LauncherUtils.showPanel(MainActivity.calendarLayout);
                        return;
                    }
                    LauncherUtils.hidePanel(MainActivity.calendarLayout);
                    return;
                } else {
                    LauncherUtils.hidePanel(MainActivity.calendarLayout);
                    return;
                }
            }
        }
    }
}
