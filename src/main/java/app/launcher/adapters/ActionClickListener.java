/*
 * Turns one tap into one of several launcher actions picked by the action number. The actions are:
 * open a contact after a phone-permission check, start an app from a list, tray or start panel,
 * fire a notification's content intent, delete a desktop folder, or bind a chosen widget. App
 * launches call LauncherApps.startMainActivity for the current user and fall back to the package's
 * launch intent when that throws one of four exception types. Most branches collapse open panels
 * through SystemHelper and reach shared state through static fields of MainActivity and
 * LauncherData. Beyond its three final fields the listener keeps no state, so every tap repeats
 * the same action.
 */
package app.launcher.adapters;

import android.app.ActivityOptions;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Process;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import data.LauncherData;
import desktop.DragState;
import app.launcher.AppEntry;
import app.launcher.FolderItem;
import app.launcher.NotificationState;
import app.launcher.PackageFilter;
import app.launcher.StringTriple;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.pkg.SystemHelper;
import app.util.LauncherUtils;
import tracking.LaunchTracker;

/**
 * Click handler whose behaviour is chosen by action; target and payload are cast per case, so a
 * mismatched pair throws ClassCastException on click. Actions 0, 7 and unlisted values expect a
 * NotificationListAdapter, 1–4 and 6 an AppListAdapter with an AppEntry, 5 a TrayAdapter with
 * an AppEntry, 8 an AppEntry and a package-name String, 9 a FolderItem and a Context, 10 a
 * ComponentName and a package-name String.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * All three are set once by the constructor and only read in onClick; target and payload
     * change meaning with each action value.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come as target, action, payload, which differs from the field order, so callers
     * pass the action second.
     */
    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in break except that case 9 returns early after deleting a folder; no
        // case falls through into the next.
        switch (action) {
            case 0:
                NotificationListAdapter adapter = (NotificationListAdapter) this.target;
                // Any result other than PERMISSION_GRANTED requests CALL_PHONE
                // with request code 1, and this tap opens nothing.
                if (ContextCompat.checkSelfPermission(adapter.context, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    MainActivity activity1 = (MainActivity) adapter.state;
                    MainActivity instance = MainActivity.instance;
                    ActivityCompat.requestPermissions(activity1, new String[]{"android.permission.CALL_PHONE"}, 1);
                } else {
                    // The payload must be a StringTriple whose name is appended as a path segment
                    // to the contacts CONTENT_URI, so a name of 42 gives that URI followed by /42;
                    // String.valueOf turns a null name into the text null rather than throwing.
                    StringTriple stringTriple = (StringTriple) this.payload;
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
                    intent1.setData(Uri.withAppendedPath(contactsUri, String.valueOf(stringTriple.name)));
                    ((MainActivity) adapter.state).startActivity(intent1);
                }
                break;
            // Case 1 starts the tapped app with no ActivityOptions bundle; if the entry is this
            // launcher itself, a fixed store web page opens instead.
            case 1:
                AppListAdapter aa1 = (AppListAdapter) this.target;
                aa1.getClass();
                AppEntry appEntry1 = (AppEntry) this.payload;
                // AppEntry.packageName must be non-null, since it is dereferenced here before any
                // launch is tried.
                if (!appEntry1.packageName.equals(aa1.activity.getPackageName())) {
                    LauncherApps launcherApps = (LauncherApps) aa1.activity.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                    try {
                        // The component is built from the entry's package and class names in the
                        // calling user's profile, and the tapped view's clip bounds, null unless
                        // some were set on the view, serve as the launch source rectangle.
                        launcherApps.startMainActivity(new ComponentName(appEntry1.packageName, appEntry1.className), Process.myUserHandle(), view.getClipBounds(), null);
                    } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                        // Fall back to the package's own launch intent
                        Intent intent = aa1.activity.getPackageManager().getLaunchIntentForPackage(appEntry1.packageName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        aa1.activity.startActivity(intent);
                    }
                    // The launch is recorded after either the direct start or the fallback
                    // returns, and never for the launcher's own entry, which takes the else
                    // branch.
                    LaunchTracker.recordLaunch(appEntry1);
                } else {
                    Intent intent11 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                    intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    aa1.activity.startActivity(intent11);
                }
                // Case 1 hides panels only after launching and then hides the keyboard; cases 2–4
                // hide before and after.
                SystemHelper.hidePanelsExcept("");
                // Only case 1 hides the keyboard, using the tapped view.
                DragState.hideKeyboard(aa1.activity, view);
                break;
            // Case 2 adds a basic ActivityOptions bundle and checks the package name before the
            // fallback; cases 3 and 4 repeat it line for line, so a change to one of these launch
            // paths must be made in all three.
            case 2:
                AppListAdapter aa2 = (AppListAdapter) this.target;
                aa2.getClass();
                SystemHelper.hidePanelsExcept("");
                AppEntry appEntry2 = (AppEntry) this.payload;
                if (!appEntry2.packageName.equals(aa2.activity.getPackageName())) {
                    LauncherApps launcherApps = (LauncherApps) aa2.activity.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                    try {
                        // makeBasic gives options with no special animation, and toBundle turns
                        // them into the Bundle that startMainActivity takes.
                        ActivityOptions options = ActivityOptions.makeBasic();
                        launcherApps.startMainActivity(new ComponentName(appEntry2.packageName, appEntry2.className), Process.myUserHandle(), view.getClipBounds(), options.toBundle());
                    } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                        if (appEntry2.packageName != null) {
                            Intent intent = aa2.activity.getPackageManager().getLaunchIntentForPackage(appEntry2.packageName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            aa2.activity.startActivity(intent);
                        }
                    }
                    LaunchTracker.recordLaunch(appEntry2);
                } else {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    aa2.activity.startActivity(intent2);
                }
                // This second hide runs after the launch, pairing with the hide at the start of
                // the case.
                SystemHelper.hidePanelsExcept("");
                break;
            case 3:
                AppListAdapter aa3 = (AppListAdapter) this.target;
                aa3.getClass();
                SystemHelper.hidePanelsExcept("");
                AppEntry appEntry3 = (AppEntry) this.payload;
                if (!appEntry3.packageName.equals(aa3.activity.getPackageName())) {
                    LauncherApps launcherApps = (LauncherApps) aa3.activity.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                    try {
                        ActivityOptions options = ActivityOptions.makeBasic();
                        launcherApps.startMainActivity(new ComponentName(appEntry3.packageName, appEntry3.className), Process.myUserHandle(), view.getClipBounds(), options.toBundle());
                    } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                        if (appEntry3.packageName != null) {
                            Intent intent = aa3.activity.getPackageManager().getLaunchIntentForPackage(appEntry3.packageName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            aa3.activity.startActivity(intent);
                        }
                    }
                    LaunchTracker.recordLaunch(appEntry3);
                } else {
                    Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    aa3.activity.startActivity(intent3);
                }
                SystemHelper.hidePanelsExcept("");
                break;
            case 4:
                AppListAdapter aa4 = (AppListAdapter) this.target;
                aa4.getClass();
                SystemHelper.hidePanelsExcept("");
                AppEntry appEntry4 = (AppEntry) this.payload;
                if (!appEntry4.packageName.equals(aa4.activity.getPackageName())) {
                    LauncherApps launcherApps = (LauncherApps) aa4.activity.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                    try {
                        ActivityOptions options = ActivityOptions.makeBasic();
                        launcherApps.startMainActivity(new ComponentName(appEntry4.packageName, appEntry4.className), Process.myUserHandle(), view.getClipBounds(), options.toBundle());
                    } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                        if (appEntry4.packageName != null) {
                            Intent intent = aa4.activity.getPackageManager().getLaunchIntentForPackage(appEntry4.packageName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            aa4.activity.startActivity(intent);
                        }
                    }
                    LaunchTracker.recordLaunch(appEntry4);
                } else {
                    Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    aa4.activity.startActivity(intent4);
                }
                SystemHelper.hidePanelsExcept("");
                break;
            case 5:
                // Case 5 uses TrayAdapter's context and hides panels only before launching.
                TrayAdapter aa5 = (TrayAdapter) this.target;
                aa5.getClass();
                SystemHelper.hidePanelsExcept("");
                AppEntry appEntry5 = (AppEntry) this.payload;

                // The tray adapter's context supplies the own-package check, LauncherApps, the
                // fallback PackageManager and startActivity in this case.
                if (!appEntry5.packageName.equals(aa5.context.getPackageName())) {
                    LauncherApps launcherApps = (LauncherApps) aa5.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                    // The start-button popup is closed before the launch is tried, and only for
                    // other apps; a tap on the launcher's own entry leaves it open.
                    LauncherUtils.closePopup(MainActivity.startButton);
                    try {
                        ActivityOptions options = ActivityOptions.makeBasic();
                        launcherApps.startMainActivity(new ComponentName(appEntry5.packageName, appEntry5.className), Process.myUserHandle(), view.getClipBounds(), options.toBundle());
                    } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                        if (appEntry5.packageName != null) {
                            Intent intent = aa5.context.getPackageManager().getLaunchIntentForPackage(appEntry5.packageName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            aa5.context.startActivity(intent);
                        }
                    }
                    LaunchTracker.recordLaunch(appEntry5);
                } else {
                    Intent intent5 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    aa5.context.startActivity(intent5);
                }
                break;
            // Case 6 is case 5 for an AppListAdapter: services come from the adapter's activity,
            // the start-button popup is closed, and panels are hidden only before launching.
            case 6:
                AppListAdapter aa6 = (AppListAdapter) this.target;
                aa6.getClass();
                SystemHelper.hidePanelsExcept("");
                AppEntry appEntry6 = (AppEntry) this.payload;
                if (!appEntry6.packageName.equals(aa6.activity.getPackageName())) {
                    LauncherApps launcherApps = (LauncherApps) aa6.activity.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                    LauncherUtils.closePopup(MainActivity.startButton);
                    try {
                        ActivityOptions options = ActivityOptions.makeBasic();
                        launcherApps.startMainActivity(new ComponentName(appEntry6.packageName, appEntry6.className), Process.myUserHandle(), view.getClipBounds(), options.toBundle());
                    } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                        if (appEntry6.packageName != null) {
                            Intent intent = aa6.activity.getPackageManager().getLaunchIntentForPackage(appEntry6.packageName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            aa6.activity.startActivity(intent);
                        }
                    }
                    LaunchTracker.recordLaunch(appEntry6);
                } else {
                    Intent intent6 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    aa6.activity.startActivity(intent6);
                }
                break;
            // Case 7 fires the tapped notification's content intent through the adapter's context;
            // a notification without one only collapses the panels.
            case 7:
                NotificationListAdapter adapter2 = (NotificationListAdapter) this.target;
                adapter2.getClass();
                SystemHelper.hidePanelsExcept("");
                NotificationState notificationEntry1 = (NotificationState) this.payload;
                // contentIntent is read from the notification's Notification object; a null value
                // skips the send entirely.
                if (notificationEntry1.notification.getNotification().contentIntent != null) {
                    IntentSender intentSender1 = notificationEntry1.notification.getNotification().contentIntent.getIntentSender();
                    try {
                        // A null fill-in intent and zero flag mask, flag values and extra flags
                        // send the PendingIntent's intent unchanged.
                        adapter2.context.startIntentSender(intentSender1, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed send is only logged under the CheckErr tag, and the tap then
                        // does nothing further.
                        Log.d("CheckErr", e.toString());
                    }
                }
                break;
            // Case 8 launches an AppEntry held as the target, with the package name for the
            // fallback held in the payload; it hides no panels and records no launch.
            case 8:
                AppEntry appEntry7 = (AppEntry) this.target;
                // Cases 8 and 10 take their context from the static MainActivity.startPanelItem1, so
                // MainActivity's views must exist.
                LauncherApps launcherApps1 = (LauncherApps) MainActivity.startPanelItem1.getContext().getSystemService(Context.LAUNCHER_APPS_SERVICE);
                // LauncherUtils.closePopup runs on the start button only while it is shown.
                if (MainActivity.startButton.getVisibility() == View.VISIBLE) {
                    LauncherUtils.closePopup(MainActivity.startButton);
                }
                try {
                    // A null target throws NullPointerException here inside the try, so the catch
                    // still launches the payload's package.
                    appEntry7.getClass();
                    launcherApps1.startMainActivity(new ComponentName(appEntry7.packageName, appEntry7.className), Process.myUserHandle(), view.getClipBounds(), null);
                } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                    // The payload is read only when the direct start fails; a null payload means
                    // nothing opens.
                    String str = (String) this.payload;
                    if (str != null) {
                        Intent intent1 = MainActivity.startPanelItem1.getContext().getPackageManager().getLaunchIntentForPackage(str);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.startPanelItem1.getContext().startActivity(intent1);
                    }
                }
                break;
            // Case 9 deletes the desktop folder whose id is the FolderItem's packageName from the
            // database and the in-memory lists; the payload Context is used only for the toast
            // when no folder shortcut matches.
            case 9:
                // The popup menu is closed first, on both the found and the not-found path.
                LauncherUtils.closePopup(MainActivity.popupMenu);
                FolderItem folderItem = (FolderItem) this.target;
                String folderId = folderItem.packageName;
                for (int i = 0; i < LauncherData.shortcuts.size(); i++) {
                    // A slot matches when it is non-null, its type is exactly Folder and its
                    // packageName equals the folder id; null slots left by earlier deletions are
                    // skipped.
                    if (LauncherData.shortcuts.get(i) != null && LauncherData.shortcuts.get(i).type.equals("Folder") && LauncherData.shortcuts.get(i).packageName.equals(folderId)) {
                        SQLiteDatabase db = LauncherData.dbHelper.getWritableDatabase();
                        // The id is bound as a parameter, and every data_folder row with that
                        // id_folder is deleted.
                        db.execSQL("DELETE FROM data_folder WHERE id_folder=?", new Object[]{folderId});
                        db.close();
                        // The slot is nulled, not removed, so later items keep their positions in
                        // shortcuts.
                        LauncherData.shortcuts.set(i, null);
                        // removeIf drops every entry of folders that the PackageFilter built from
                        // the id accepts, so more than one may go.
                        LauncherData.folders.removeIf(new PackageFilter(folderId, 4));
                        // Only the first folderEntries entry whose key equals the id is removed;
                        // the break also stops the loop from stepping past an element shifted down
                        // by the removal.
                        for (int j = 0; j < LauncherData.folderEntries.size(); j++) {
                            if (LauncherData.folderEntries.get(j).key.equals(folderId)) {
                                LauncherData.folderEntries.remove(j);
                                break;
                            }
                        }
                        // deleteShortcut gets the same id after the in-memory lists are updated,
                        // and the desktop adapter is refreshed last so it draws the nulled slot.
                        LauncherData.dbHelper.deleteShortcut(folderId);
                        LauncherData.desktopAdapter.notifyDataSetChanged();
                        // return rather than break skips the not-found toast below.
                        return;
                    }
                }
                // Reached only when no slot matched, including when shortcuts is empty.
                Context context = (Context) this.payload;
                Toast.makeText(context, context.getString(R.string.can_not_remove_folder), Toast.LENGTH_SHORT).show();
                break;
            // Case 10 launches a ComponentName target directly, closes the start-button popup
            // whatever its visibility, and falls back to the payload's package name as case 8
            // does.
            case 10:
                ComponentName componentName1 = (ComponentName) this.target;
                LauncherApps launcherApps2 = (LauncherApps) MainActivity.startPanelItem1.getContext().getSystemService(Context.LAUNCHER_APPS_SERVICE);
                LauncherUtils.closePopup(MainActivity.startButton);
                try {
                    launcherApps2.startMainActivity(componentName1, Process.myUserHandle(), view.getClipBounds(), null);
                } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                    String str = (String) this.payload;
                    if (str != null) {
                        Intent intent2 = MainActivity.startPanelItem1.getContext().getPackageManager().getLaunchIntentForPackage(str);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.startPanelItem1.getContext().startActivity(intent2);
                    }
                }
                break;
            // Any action number not listed above lands here, binding the AppWidgetProviderInfo
            // payload to a newly allocated widget id and then configuring or placing it.
            default: {
                NotificationListAdapter owner = (NotificationListAdapter) this.target;
                owner.getClass();
                SystemHelper.hidePanelsExcept("");
                // The new id goes out with the bind or configure request, or is placed by
                // DragState.releaseWidgetId when neither is started.
                int allocateAppWidgetId = LauncherData.widgetHost.allocateAppWidgetId();
                AppWidgetManager appWidgetManager = LauncherData.appWidgetManager;
                AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) this.payload;
                // bindAppWidgetIdIfAllowed binds at once and returns true only when the launcher
                // already has bind permission for this provider; otherwise the id stays unbound
                // and the bind request below is started.
                boolean allowed = appWidgetManager.bindAppWidgetIdIfAllowed(allocateAppWidgetId, appWidgetProviderInfo.provider);
                // owner.context is typed MainActivity, which startActivityForResult needs.
                MainActivity activity = owner.context;
                if (allowed) {
                    // Once bound, a provider that declares a configure activity gets the configure
                    // request first, and one without goes straight to releaseWidgetId.
                    if (appWidgetProviderInfo.configure != null) {
                        try {
                            Intent launchTracker = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
                            launchTracker.setComponent(appWidgetProviderInfo.configure);
                            launchTracker.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, allocateAppWidgetId);
                            launchTracker.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            launchTracker.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            launchTracker.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                            launchTracker.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                            launchTracker.addCategory("android.intent.category.BROWSABLE");
                            // This request and the bind request below both use request code 1234,
                            // so their results arrive under the same code.
                            activity.startActivityForResult(launchTracker, 1234);
                        } catch (Exception e) {
                            // Any failure starting the configure activity places the widget with
                            // DragState.releaseWidgetId.
                            DragState.releaseWidgetId(activity.getBaseContext(), allocateAppWidgetId);
                        }
                    } else {
                        DragState.releaseWidgetId(activity.getBaseContext(), allocateAppWidgetId);
                    }
                } else {
                    // Ask the user for permission to bind the widget
                    Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, allocateAppWidgetId);
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, appWidgetProviderInfo.provider);
                    // The provider's user profile goes with the bind request, so a provider from
                    // another profile is bound for that profile.
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, appWidgetProviderInfo.getProfile());
                    activity.startActivityForResult(intent, 1234);
                }
                // widgetPending ends false on every path through this branch, whether a request
                // was started or the widget was placed directly.
                LauncherData.widgetPending = false;
                LauncherData.widgetPending = false;
                break;
            }
        }
    }
}
