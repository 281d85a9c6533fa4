/*
 * Global static-only state of the launcher; the private constructor means it is never
 * instantiated. The lists are final, so adapters built on them keep pointing at the same objects,
 * and each list sits next to the adapter that shows it. Settings, sizes, flags and timers are
 * plain mutable statics with no locking. applyAccentBackground maps the choiceColor setting to a
 * tinted tile background, and refreshIcons redraws every icon adapter that exists.
 */
package data;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.service.notification.StatusBarNotification;
import android.view.View;

import app.launcher.AppEntry;
import app.launcher.FolderEntry;
import app.launcher.FolderItem;
import app.launcher.NotificationState;
import app.launcher.StringTriple;
import app.launcher.adapters.AppListAdapter;
import app.launcher.adapters.TrayAdapter;
import app.launcher.adapters.IconGridAdapter;
import app.launcher.adapters.MultiTypeAdapter;
import app.launcher.adapters.NotificationListAdapter;
import app.widget.FolderData;
import app.widget.WidgetHost;
import app.widget.WidgetInfo;
import com.syrerio.win10launcherfree.R;
import database.DatabaseHelper;
import iconpack.PackageResolver;
import prefs.IconHolder;
import theme.ThemeStore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The launcher's shared state. MainActivity fills it in onCreate; every panel, adapter, listener and
 * receiver reads and writes the same static fields.
 */
public final class LauncherData {
    /** Request codes of the start-menu background picker and its storage permission. */
    public static final int pickImageRequestCode = 100;
    public static final int storagePermissionRequestCode = 101;

    /** Widget grid of the desktop: the screen is cut into this many widget cells. */
    public static final int widgetColumnCount = 4;
    public static final int widgetRowCount = 6;

    /**
     * A prefs.IconHolder, not the app.icon one. TrayAdapter reads the chosen icon pack from it on
     * every bind, so it must be set before any list binds.
     */
    public static IconHolder prefs;
    /**
     * Shared helper; each of its write methods opens and closes the database on its own.
     */
    public static DatabaseHelper dbHelper;
    public static WidgetHost widgetHost;
    public static AppWidgetManager appWidgetManager;
    public static ThemeStore themeStore;
    /** Installed icon packs by package name. */
    public static final IconLoaders iconLoaders = new IconLoaders();

    /** The icon-pack map; entries() hands each (package, resolver) pair to a forEach. */
    public static final class IconLoaders extends HashMap<String, PackageResolver> {
        /**
         * Returns the map itself, not a copy, so a forEach sees the current packs and must not add
         * or remove any while it runs.
         */
        public HashMap<String, PackageResolver> entries() {
            return this;
        }
    }

    // Settings, loaded from the preferences in MainActivity.onCreate
    public static boolean lockHome;
    public static boolean showIconLabel;
    public static boolean smallIcon;
    /**
     * Adapters read these at bind time; TrayAdapter applies roundIcons on every bind, so
     * refreshIcons is enough to show a change.
     */
    public static boolean roundIcons;
    public static int choiceColor = 1;
    public static String backgroundLink = "";
    public static String interstitialAdUnitId = "";

    // Sizes in px
    public static int displayWidth;
    public static int displayHeight;
    public static int columnCount;
    public static int rowCount;
    public static int cellWidth;
    public static int cellHeight;
    public static int widgetCellWidth;
    public static int widgetCellHeight;
    public static int baseTextSize;

    // Lists and their adapters
    /** All launchable apps, sorted by label (start-menu list). */
    public static final ArrayList<AppEntry> apps = new ArrayList<>();
    public static AppListAdapter pinnedAdapter;
    /** First letters of apps (fast-scroll grid). */
    public static final ArrayList<String> tileItems = new ArrayList<>();
    public static MultiTypeAdapter tileAdapter;
    /** Apps of the open folder. */
    public static final ArrayList<AppEntry> appItems = new ArrayList<>();
    public static MultiTypeAdapter appGridAdapter;
    /** Desktop slots, columnCount * rowCount of them; an empty slot is null. */
    public static final ArrayList<FolderItem> shortcuts = new ArrayList<>();
    public static IconGridAdapter desktopAdapter;
    /** data_shortcut rows. */
    public static final ArrayList<FolderEntry> folderEntries = new ArrayList<>();
    /** data_folder rows: which app lies in which folder. */
    public static ArrayList<models.FolderItem> folders = new ArrayList<>();
    /** Widget providers grouped by app (widget picker). */
    public static final ArrayList<FolderData> homeItems = new ArrayList<>();
    /** Widgets placed on the desktop. */
    public static final ArrayList<WidgetInfo> widgets = new ArrayList<>();
    /** Start-menu tiles and shortcuts. */
    public static final ArrayList<AppEntry> widgetItems = new ArrayList<>();
    public static AppListAdapter widgetAdapter;
    public static final ArrayList<AppEntry> shortcutItems = new ArrayList<>();
    public static AppListAdapter shortcutAdapter;
    /** Apps pinned to the taskbar, in order. */
    public static final ArrayList<AppEntry> trayItems = new ArrayList<>();
    /**
     * Redrawn by refreshIcons; because the adapter looks up the icon pack on every bind, that
     * redraw picks up a changed pack.
     */
    public static TrayAdapter trayAdapter;
    public static final ArrayList<AppEntry> runningTasks = new ArrayList<>();
    public static AppListAdapter runningTaskAdapter;
    /** Search hits: apps, then contacts. */
    public static final ArrayList<AppEntry> primarySearchItems = new ArrayList<>();
    public static AppListAdapter primarySearchAdapter;
    public static final ArrayList<StringTriple> secondarySearchItems = new ArrayList<>();
    public static NotificationListAdapter secondarySearchAdapter;
    public static final ArrayList<StringTriple> contacts = new ArrayList<>();
    /** Posted notifications (action center). */
    public static final ArrayList<StatusBarNotification> notifications = new ArrayList<>();
    public static NotificationListAdapter recentAdapter;
    /** Media sessions of the action center pager. */
    public static final ArrayList<NotificationState> mediaStates = new ArrayList<>();
    /** Lists the app-removal step also cleans; nothing fills them yet. */
    public static final ArrayList<FolderItem> folderItems = new ArrayList<>();
    public static final ArrayList<AppEntry> pinnedApps = new ArrayList<>();
    public static AppListAdapter pinnedAppsAdapter;
    public static final ArrayList<AppEntry> taskbarApps = new ArrayList<>();
    public static AppListAdapter taskbarAdapter;
    public static MultiTypeAdapter refreshListener;
    /** Entries the loader found without a package name. */
    public static final ArrayList<AppEntry> widgetList = new ArrayList<>();
    /** Settings screen lists. */
    public static final ArrayList appList = new ArrayList();
    public static final ArrayList systemAppList = new ArrayList();

    // State of the running launcher
    public static boolean resumed;
    public static boolean loaded;
    public static boolean loggedIn;
    public static boolean warned;
    public static boolean widgetPending;
    public static boolean homeTouched;
    public static boolean wallpaperY;
    public static boolean widgetMenuShown;
    /** The listener mirrors notifications while this is set; no setting turns it off. */
    public static boolean notificationsEnabled = true;
    /**
     * -1 means no slot is being dragged; real slot indexes start at 0.
     */
    public static int draggedIndex = -1;
    /**
     * -1 means no widget is selected.
     */
    public static int selectedWidgetId = -1;
    public static int batteryLevel;
    public static int batteryStatus;
    /**
     * Each field holds one timer; a CountDownTimer that is replaced without cancel keeps running.
     */
    public static CountDownTimer refreshTimer;
    /** The 80 s loading watchdog; refreshTimer is the notification list's. */
    public static CountDownTimer countdownTimer;
    public static CountDownTimer taskbarTimer;
    public static CountDownTimer folderTimer;
    public static CountDownTimer longPressTimer;

    private LauncherData() {
    }

    /**
     * Gives a quick-settings tile the look of an active tile: the tile background tinted with the
     * chosen accent colour, the colours the calendar selection uses too.
     */
    public static void applyAccentBackground(View view, Context context) {
        int color;
        // Picks one of eight accents: 2 to 8 choose their own colour, while 1 and any other value,
        // such as 0 or 9, fall through to blue.
        switch (choiceColor) {
            case 2:
                color = R.color.accent_purple;
                break;
            case 3:
                color = R.color.accent_green;
                break;
            case 4:
                color = R.color.accent_brown;
                break;
            case 5:
                color = R.color.accent_pink;
                break;
            case 6:
                color = R.color.accent_red;
                break;
            case 7:
                color = R.color.accent_yellow;
                break;
            case 8:
                color = R.color.accent_white;
                break;
            default:
                color = R.color.accent_blue;
                break;
        }
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that use the icon_layout_unselected resource.
        Drawable background = context.getDrawable(R.drawable.icon_layout_unselected).mutate();
        // getColor turns the resource id chosen above into an ARGB value, because setTint needs
        // the colour, not the id.
        background.setTint(context.getColor(color));
        view.setBackground(background);
    }

    /** Redraws every icon list after an icon setting or the icon pack changed. */
    public static void refreshIcons() {
        // Adapters that were never created stay null and are skipped.
        if (desktopAdapter != null) {
            desktopAdapter.notifyDataSetChanged();
        }
        if (appGridAdapter != null) {
            appGridAdapter.notifyDataSetChanged();
        }
        if (pinnedAdapter != null) {
            pinnedAdapter.notifyDataSetChanged();
        }
        if (widgetAdapter != null) {
            widgetAdapter.notifyDataSetChanged();
        }
        if (shortcutAdapter != null) {
            shortcutAdapter.notifyDataSetChanged();
        }
        if (primarySearchAdapter != null) {
            primarySearchAdapter.notifyDataSetChanged();
        }
        if (trayAdapter != null) {
            trayAdapter.notifyDataSetChanged();
        }
    }
}
