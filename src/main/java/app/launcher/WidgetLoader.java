/*
 * onPreExecute queries the launcher activities on the UI thread, doInBackground merges them into
 * the shared LauncherData lists from a background thread, and onPostExecute starts a StartupThread
 * with code 3, which posts StepTask(4). Matching packages and groups are found by linear scans
 * over apps and homeItems.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.syrerio.win10launcherfree.MainActivity;

import data.LauncherData;
import util.Strings;
import app.widget.FolderData;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds launcher apps that are not yet in apps, to it and to the settings screen's appList.
 * Also groups the installed widget providers of each new package into homeItems, one group per
 * package name.
 */
public final class WidgetLoader extends AsyncTask {

    /**
     * Set by the MAIN/LAUNCHER query in onPreExecute and read by doInBackground.
     */
    public List activities;
    public Intent launchIntent;

    @Override
    public final Object doInBackground(Object[] objects) {
        for (ResolveInfo ri : (List<ResolveInfo>) activities) {
            AppEntry appEntry = new AppEntry(MainActivity.packageManager, ri);
            boolean exist = false;
            // A package already in apps is skipped entirely, including its widgets.
            for (AppEntry ei : LauncherData.apps) {
                if (ei.packageName.equals(appEntry.packageName)) {
                    exist = true;
                    break;
                }
            }
            // A package with two launcher activities adds only the first: once it is in apps, the
            // second activity finds it there and is skipped.
            if (!exist) {
                String packageName = appEntry.packageName;
                // An empty package name is kept out of apps, but matching widgets are still
                // grouped.
                if (!Strings.isSame(packageName, "")) {
                    LauncherData.apps.add(appEntry);
                    LauncherData.appList.add(appEntry);
                }
                // The providers are fetched again for each new package and filtered by the
                // provider's package name.
                List<AppWidgetProviderInfo> widgets = LauncherData.appWidgetManager.getInstalledProviders();
                for (AppWidgetProviderInfo widgetInfo : widgets) {
                    if (widgetInfo.provider.getPackageName().equals(packageName)) {
                        boolean widgetExist = false;
                        int widgetGroupIndex = -1;
                        // Finds the first homeItems group whose packageName matches;
                        // widgetGroupIndex stays -1 when none matches.
                        for (int i = 0; i < LauncherData.homeItems.size(); i++) {
                            if (widgetInfo.provider.getPackageName().equals(LauncherData.homeItems.get(i).packageName)) {
                                widgetExist = true;
                                widgetGroupIndex = i;
                                break;
                            }
                        }
                        // Without a MainActivity instance the widget is skipped, even when a group
                        // for its package already exists.
                        if (MainActivity.instance == null) {
                            continue;
                        }
                        if (widgetExist) {
                            // The group's widget list is copied, extended and assigned back
                            // instead of changed in place, so the FolderData ends up holding a new
                            // list object.
                            ArrayList<AppWidgetProviderInfo> groupWidgets = new ArrayList<>(LauncherData.homeItems.get(widgetGroupIndex).widgets);
                            groupWidgets.add(widgetInfo);
                            LauncherData.homeItems.get(widgetGroupIndex).widgets = groupWidgets;
                        } else {
                            // A new group takes its icon and its label from this first widget of
                            // the package, with the label read through MainActivity's
                            // PackageManager.
                            Drawable icon = widgetInfo.loadIcon(MainActivity.instance, widgetInfo.icon);
                            ArrayList<AppWidgetProviderInfo> widgetInfos = new ArrayList<>();
                            widgetInfos.add(widgetInfo);
                            LauncherData.homeItems.add(new FolderData(widgetInfo.provider.getPackageName(), widgetInfo.loadLabel(MainActivity.instance.getPackageManager()), icon, widgetInfos));
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
    }

    @Override
    public final void onPostExecute(Object object) {
        // Code 3 makes StartupThread post StepTask(4) on the UI thread.
        Thread thread = new StartupThread(3);
        thread.start();
    }

    @Override
    public final void onPreExecute() {
        launchIntent = new Intent("android.intent.action.MAIN", null);
        launchIntent.addCategory("android.intent.category.LAUNCHER");
        activities = MainActivity.packageManager.queryIntentActivities(launchIntent, 0);
        super.onPreExecute();
    }

}
