/*
 * Runs the launcher's home screen. onCreate inflates activity_main and looks up each panel's views
 * through requireView, groups them into binding holders in binding3, and copies views, adapters
 * and system services into static fields; hidePanels, the listener classes and the helpers reach
 * them there and through MainActivity.instance. The screen size is measured once into preferences
 * and turned into desktop and widget cell sizes in LauncherData, and the RecyclerView adapters are
 * built over the shared LauncherData lists. onClick and onLongClick drive the action-center tiles,
 * onActivityResult finishes widget setup and the start-menu background pick, and the lifecycle
 * methods start and stop the widget host, reload an interstitial ad and unregister the
 * LaunchTracker receivers. onCreate must finish its fixed sequence of bind and setup calls before
 * any static field or helper is used.
 */
package com.syrerio.win10launcherfree;

import updates.ForegroundUpdateRunnable;

import search.SearchBinding;

import prefs.IconHolder;

import host.LauncherHost;
import app.work.MultiWrapper;

import panels.ActionBinding;

import store.FragmentStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.launcher.listeners.ScrollActionListener;
import app.launcher.listeners.ScrollHideListener;
import app.launcher.listeners.UiVisibilityListener;
import app.launcher.listeners.ActionClickListener;
import app.launcher.listeners.LauncherClickListener;
import app.launcher.listeners.LongPressPowerListener;
import app.launcher.listeners.DelayedActionTimer;
import app.launcher.listeners.AdLoadCallback;

import app.launcher.adapters.AppListAdapter;
import app.launcher.adapters.MultiTypeAdapter;
import app.launcher.adapters.NotificationListAdapter;
import app.launcher.adapters.IconGridAdapter;
import app.launcher.adapters.TrayAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.H_2;
import c.I_2;
import c.q_2;
import c.t_2;
import c.u_2;

import com.syrerio.win10launcherfree.Service.Win10_AppChangedReceiver;
import com.syrerio.win10launcherfree.Service.Win10_BatteryService;
import com.syrerio.win10launcherfree.Service.Win10_BlutoothStateChangeReceiver;
import com.syrerio.win10launcherfree.Service.Win10_LocationServicesChangedReceiver;
import com.syrerio.win10launcherfree.Service.Win10_NetWordReceiver;
import com.syrerio.win10launcherfree.Service.Win10_NotifycationWindowReceive;
import com.syrerio.win10launcherfree.Service.Win10_RingerModeStateChangeReceiver;
import com.syrerio.win10launcherfree.Ui.SettingActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import data.LauncherData;

import database.DatabaseHelper;

import databinding.ActionCenterBinding;
import databinding.MainBinding;
import databinding.SliderPanelBinding;
import databinding.TileBinding;

import desktop.DragState;

import app.launcher.DragHandler;

import androidx.appcompat.app.AppCompatActivity;

import lists.ListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.launcher.ShortcutLoader;

import m.O0_2;

import models.FolderItem;

import app.widget.WidgetHost;

import androidx.recyclerview.widget.ItemTouchHelper;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import sync.SyncTask;

import app.pkg.SystemHelper;
import app.util.LauncherUtils;

import theme.StartBinding;
import theme.ThemeStore;

import touch.TouchCallback;

import tracking.LaunchTracker;

import kotlin.jvm.functions.Function1;

/**
 * The activity is its own click listener for the action-center tiles, the slider-panel icons and
 * the task view button, and its own long-click listener for three tiles. Most view references
 * below are static, so code outside the activity can reach them. They stay null until onCreate
 * assigns them, and each new activity instance overwrites them.
 */
@SuppressWarnings({"deprecation"})
public class MainActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {
    // The action-center tile views (layout, icon, label) are assigned in onCreate from
    // binding3.actionCenter, and onClick changes their icon, label and background to show the
    // current system state.
    public static LinearLayout brightnessTile;
    public static LinearLayout sideMenuRow13;
    public static ImageView rotationIcon;
    public static LinearLayout sideMenuRow17;
    public static LinearLayout rotationTile;
    public static LinearLayout sideMenuRow4;
    public static SeekBar brightnessSlider;
    public static LinearLayout sideMenuRow12;
    public static SeekBar volumeSlider;
    public static LinearLayout sideMenuRow5;
    public static ImageView batteryIcon;
    public static TextView sideMenuTitle;
    public static TextView sliderPanelLabel;
    public static LinearLayout sideMenuRow11;
    // The system services are fetched once in onCreate and kept static. onClick reads
    // audioManager, notificationManager and cameraManager directly and has no null check, so tile
    // clicks work only after onCreate has run.
    public static AudioManager audioManager;
    public static TextView appListTitle;
    public static NotificationManager notificationManager;
    public static ImageView appListIcon;
    public static WifiManager wifiManager;
    public static RecyclerView appGridList;
    public static CameraManager cameraManager;
    public static GridLayoutManager appGridLayoutManager;
    public static BluetoothAdapter bluetoothAdapter;
    public static PackageManager packageManager;
    public static LocationManager locationManager;
    // Despite its name, this adapter is built in bindTaskbarViews over LauncherData.homeItems and
    // drives taskbarList, the list inside the panel_widget_picker layout.
    public static AppListAdapter pinnedAppsAdapter;
    public static RecyclerView recentAppsList;
    public static RecyclerView taskbarList;
    public static LinearLayoutManager recentLayoutManager;
    public static LinearLayoutManager taskbarLayoutManager;
    public static TextView recentHeaderLabel;
    public static ConstraintLayout taskbarListLayout;
    public static TextView recentEmptyLabel;
    public static LinearLayout mainOverlayContent;
    public static TextView defaultLauncherLabel;
    public static LinearLayout mainOverlayFooter;
    // pinnedList shows LauncherData.apps in the start menu. onResume makes it visible again each
    // time, and it hides tileGrid, so the start menu always reopens in list form.
    public static RecyclerView pinnedList;
    public static TextView mainOverlayMessage;
    public static LinearLayoutManager pinnedLayoutManager;
    public static RoundedImageView wallpaperImage;
    public static RecyclerView tileGrid;
    public static RelativeLayout mainOverlay;
    public static ImageView startPanelIcon;
    public static TextView mainOverlayTitle;
    // The widget long-press menu ("layout_widget_popup") and its Remove and Cancel rows.
    public static LinearLayout screenTile;
    public static LinearLayout notificationTile;
    public static LinearLayout searchIcon;
    public static LinearLayout startPanelItem5;
    public static RecyclerView trayList;
    // Set at the start of onCreate. hidePanels and showAdThenOpen are static and start activities
    // through this reference, so calling them before onCreate throws a NullPointerException.
    public static MainActivity instance;
    public static LinearLayout startButton;
    public static LinearLayoutManager trayLayoutManager;
    public static TextClock taskbarClock;
    // The home popup root. bindStartViews assigns it from sideMenu.row1, and the task view button
    // closes it together with startButton and appListPanel.
    public static LinearLayout popupMenu;
    public static LinearLayout recentTasksPanel;
    public static ConstraintLayout calendarLayout;
    public static LinearLayout startPanelItem6;
    public static RecyclerView runningTaskList;
    public static ConstraintLayout actionCenterLayout;
    public static LinearLayout startPanelItem3;
    public static LinearLayoutManager runningTaskLayoutManager;
    public static ConstraintLayout sliderPanelLayout;
    public static LinearLayout startPanelItem7;
    public static CountDownTimer refreshTimer;
    public static ConstraintLayout startMenuLayout;
    public static LinearLayout searchButton;
    public static RecyclerView quickActionList;
    public static ConstraintLayout searchLayout;
    public static LinearLayout startPanelItem2;
    public static CountDownTimer clockTimer;
    public static ImageView actionCenterButton;
    public static LinearLayout startPanelItem9;
    // Its dot count is set once in onCreate, right after LauncherData.mediaStates is emptied, so
    // it starts with zero dots.
    public static ScrollingPagerIndicator pageIndicator;
    public static TextView expandLabel;
    public static LinearLayout startPanelItem4;
    public static NotificationListAdapter quickActionAdapter;
    public static LinearLayout actionCenterContent;
    public static LinearLayout appListPanel;
    public static LinearLayoutManager quickActionLayoutManager;
    public static ImageView ringerIcon;
    public static LinearLayout startPanelItem1;
    public static RecyclerView widgetList;
    public static LinearLayout ringerTile;
    public static LinearLayout startPanelItem8;
    public static LinearLayout widgetHolder;
    public static ImageView wifiIcon;
    public static LinearLayout dockLeftHolder;
    public static GridLayoutManager widgetLayoutManager;
    public static LinearLayout wifiTile;
    public static LinearLayout dockRightHolder;
    public static RecyclerView shortcutList;
    public static TextView ringerLabel;
    public static ImageView dockIcon;
    public static LinearLayout shortcutHolder;
    public static TextView brightnessLabel;
    public static GridView desktopGrid;
    public static GridLayoutManager shortcutLayoutManager;
    public static ImageView flashlightIcon;
    public static AbsoluteLayout absoluteDesktop;
    public static LinearLayout searchResultHolder;
    public static LinearLayout flashlightTile;
    // hidePanels chooses its follow-up action from this value: "Personalize" or "Systemrs" opens
    // SettingActivity, "Image" starts the image picker, and any other value only closes the
    // panels. onCreate sets it to "Systemrs".
    public static String settingsType = "";
    public static AutoCompleteTextView searchInput;
    public static ImageView volumeMuteIcon;
    public static LinearLayout sideMenuRow16;
    public static RecyclerView primarySearchList;
    public static ImageView brightnessAutoIcon;
    public static RoundedImageView sideMenuAvatar;
    public static LinearLayoutManager primarySearchLayoutManager;
    public static ImageView airplaneIcon;
    public static LinearLayout sideMenuRow10;
    public static RecyclerView secondarySearchList;
    public static LinearLayout airplaneTile;
    public static LinearLayout sideMenuRow8;
    public static LinearLayoutManager secondarySearchLayoutManager;
    public static ImageView bluetoothIcon;
    public static LinearLayout sideMenuRow6;
    public static ImageView primarySearchTab;
    public static LinearLayout bluetoothTile;
    public static LinearLayout sideMenuRow15;
    public static ImageView secondarySearchTab;
    public static ImageView locationIcon;
    public static LinearLayout sideMenuRow7;
    public static String appsKey = "ungdung";
    public static LinearLayout locationTile;
    public static LinearLayout sideMenuRow9;
    // onResume sets this to null when the user is ad-free or no prefs exist. While it is non-null,
    // showAdThenOpen shows the ad instead of calling hidePanels.
    public static InterstitialAd interstitialAd;
    public static ImageView networkIcon;
    public static LinearLayout sideMenuRow3;
    public static LinearLayout networkTile;
    public static LinearLayout sideMenuRow14;
    public static ImageView brightnessIcon;
    public static LinearLayout sideMenuRow2;
    // The window's decor view, kept for onWindowFocusChanged. It stays null until onCreate, which
    // is why that method checks it first.
    public View decorView;
    // Built in onCreate from the inflated layout. Every bind method and setupRecyclers read their
    // views from it, so they must run after it is assigned.
    public MainBinding binding3;
    public ImageView taskbarAppsIcon;
    public ImageView taskbarSearchIcon;
    public ImageView taskbarStartIcon;
    public MaterialCalendarView calendarView;
    public GridLayoutManager gridManager;
    public ImageView powerIcon;
    public ImageView settingsIcon;
    public ImageView sliderSettingsIcon;
    public RoundedImageView backgroundImage;
    public final Handler handler = new Handler();
    public final LauncherHost delayedAction = new LauncherHost(this, 14);

    // This code is used both when requesting BLUETOOTH_CONNECT in onClick and as the only case
    // onRequestPermissionsResult handles, so the two values must stay equal.
    private final int PERMISSION_REQUEST_CODE = 102;

    /** The system bars stay hidden, coming back only for a swipe. */
    public static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LOW_PROFILE
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    // Closes the panels through SystemHelper, then acts on settingsType. The image branch asks for
    // the permission that fits the API level, READ_MEDIA_IMAGES on 33 and above and
    // READ_EXTERNAL_STORAGE below, and opens the document picker only if it is already granted.
    // The picked image comes back in onActivityResult under LauncherData.pickImageRequestCode.
    // Every branch uses instance, so onCreate must have run.
    public static void hidePanels() {
        SystemHelper.hidePanelsExcept("");
        if (settingsType.equals("Personalize") || settingsType.equals("Systemrs")) {
            Intent intent = new Intent(instance, SettingActivity.class);
            // The intent is started from a static context through instance, so it carries
            // FLAG_ACTIVITY_NEW_TASK, just as the settings intents in onClick do.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("typeIntent", settingsType);
            instance.startActivity(intent);
        } else if (settingsType.equals("Image")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        instance.getBaseContext(), Manifest.permission.READ_MEDIA_IMAGES)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    intent.putExtra("crop", false);
                    // Cho phép thay đổi kích thước hình ảnh
                    intent.putExtra("scale", true);
                    // onActivityResult matches this request code, turns the returned URI into a
                    // path, saves it as linkBackground and shows it in backgroundImage.
                    instance.startActivityForResult(intent, LauncherData.pickImageRequestCode);
                } else {
                    // When the permission is missing, only the request is made and no picker
                    // opens. The user has to trigger this action again after granting it.
                    // onRequestPermissionsResult in this class handles only
                    // PERMISSION_REQUEST_CODE.
                    ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, LauncherData.storagePermissionRequestCode);
                }
            } else {
                if (ContextCompat.checkSelfPermission(instance.getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    i.setType("image/*");
                    i.putExtra("crop", false);
                    // Cho phép thay đổi kích thước hình ảnh
                    i.putExtra("scale", true);
                    instance.startActivityForResult(i, LauncherData.pickImageRequestCode);
                } else {
                    ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, LauncherData.storagePermissionRequestCode);
                }
            }
        }
    }

    // This returns without change while notifications or any of these views is still null, as before
    // onCreate has bound them. The header, the empty label and the list always switch together.
    public static void updateRecentEmptyState() {
        // Kiểm tra xem danh sách có dữ liệu không

        if (LauncherData.notifications != null
                && actionCenterButton != null && recentHeaderLabel != null && recentEmptyLabel != null
                && recentAppsList != null) {
            // For example, one pending notification shows the header and the list and hides the
            // empty label, while zero notifications show only the empty label.
            if (!LauncherData.notifications.isEmpty()) {
                recentHeaderLabel.setVisibility(View.VISIBLE);
                recentEmptyLabel.setVisibility(View.GONE);
                recentAppsList.setVisibility(View.VISIBLE);
            } else {
                recentHeaderLabel.setVisibility(View.GONE);
                recentEmptyLabel.setVisibility(View.VISIBLE);
                recentAppsList.setVisibility(View.GONE);
            }
        }
    }

    // Picks the app grid's column count from the stored display shape and the item count. In
    // portrait it uses 4 columns for up to 12 apps and 5 above that. In landscape it uses 5
    // columns for up to 15 apps and 6 above that. For example, a portrait screen with 13 apps gets
    // 5 columns, and a landscape screen with 16 apps gets 6. Each call builds a new layout manager
    // and a new MultiTypeAdapter and replaces LauncherData.appGridAdapter, so it can be called
    // again to recompute the layout after appItems change.
    public static void setupAppGrid() {
        int columns = LauncherData.displayWidth < LauncherData.displayHeight
                ? (LauncherData.appItems.size() <= 12 ? 4 : 5)
                : (LauncherData.appItems.size() > 15 ? 6 : 5);

        // appGridList is assigned in bindTileViews. setupRecyclers calls this method only after
        // that, and any other caller needs the same order.
        appGridLayoutManager = new GridLayoutManager(appGridList.getContext(), columns);
        LauncherData.appGridAdapter = new MultiTypeAdapter(0, LauncherData.appItems);
        appGridList.setLayoutManager(appGridLayoutManager);

        appGridList.setAdapter(LauncherData.appGridAdapter);

    }
    // Xử lý quảng cáo tron app

    public static void showAdThenOpen() {
        // When an ad is loaded and the user is not ad-free, the ad is shown and hidePanels is not
        // called here. In every other case the panels close and the settingsType action runs at
        // once.
        if (interstitialAd != null && !LauncherData.prefs.isAdFree()) {
            interstitialAd.show(instance);
        } else {
            hidePanels();
        }
    }

    // Finds a child view that the layout must contain, failing the same way generated view bindings do
    private static View requireView(View parent, int id) {
        View child = DragState.findChildViewById(parent, id);
        if (child == null) {
            // getResourceName returns the full "package:type/entry" form, so the message names the
            // exact id. Because onCreate calls this for every view it needs, a layout that lacks
            // any of them stops the launch at that point.
            String message = "Missing required view with ID: ".concat(parent.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }

    // This copies the side menu rows and app list views from binding3, which onCreate must have
    // built. The appGridList bound here is needed by setupAppGrid.
    // The side menu is the home popup (popupMenu, SystemHelper.showPopupAt). Its rows: 2 the
    // Icon/Folder section, 3 app info, 4 AppShortcutClickListener mode 1, 5/6 pin/unpin Start, 7/8
    // pin/unpin taskbar, 9 uninstall, 10 remove from home, 11 rename folder, 12 delete folder, 13
    // the Home section, 14 new folder, 15 widgets, 16 personalize, 17 lock home (text sideMenuTitle).
    public final void bindTileViews() {
        MainBinding mainBinding = binding3;
        TileBinding sideMenu = mainBinding.sideMenu;
        sideMenuAvatar = sideMenu.avatar;
        sideMenuRow10 = sideMenu.row10;
        sideMenuRow3 = sideMenu.row3;
        sideMenuRow14 = sideMenu.row14;
        sideMenuRow2 = sideMenu.row2;
        sideMenuRow13 = sideMenu.row13;
        sideMenuRow8 = sideMenu.row8;
        sideMenuRow6 = sideMenu.row6;
        sideMenuRow15 = sideMenu.row15;
        sideMenuRow9 = sideMenu.row9;
        sideMenuRow7 = sideMenu.row7;
        sideMenuRow16 = sideMenu.row16;
        sideMenuRow4 = sideMenu.row4;
        sideMenuRow12 = sideMenu.row12;
        sideMenuRow5 = sideMenu.row5;
        sideMenuTitle = sideMenu.title;
        sideMenuRow17 = sideMenu.row17;
        sideMenuRow11 = sideMenu.row11;
        FragmentStore appList = mainBinding.appListPanel;
        // The FragmentStore casts depend on the constructor order used in onCreate: recycler
        // first, menu image second, container third, title text fourth. Changing that order would
        // make these casts fail.
        appGridList = (RecyclerView) appList.first;
        appListTitle = (TextView) appList.fourth;
        appListIcon = (ImageView) appList.second;
    }

    // startButton is the app popup (LongPressTimer, PackageSelectTimer). Its items: 1 open, 2 and 9
    // the listeners' modes 2/16 and 4/18, 3/4 pin/unpin Start, 5/6 pin/unpin taskbar, 7/8 add
    // to / remove from home, 10 uninstall; startPanelIcon closes it.
    // The status icons and backgroundImage bound here are used by setupClickListeners.
    // onActivityResult also uses backgroundImage after an image pick.
    public final void bindStartViews() {
        MainBinding mainBinding = binding3;
        StartBinding start = mainBinding.startPanel;
        startButton = start.container;
        // The third FragmentStore slot is folder_popup_container, the same popup the task view
        // button closes through appListPanel.
        appListPanel = (LinearLayout) mainBinding.appListPanel.third;
        popupMenu = mainBinding.sideMenu.row1;
        startPanelIcon = start.icon;
        startPanelItem5 = start.item5;
        startPanelItem6 = start.item6;
        startPanelItem3 = start.item3;
        startPanelItem7 = start.item7;
        startPanelItem4 = start.item4;
        searchButton = start.item10;
        startPanelItem2 = start.item2;
        startPanelItem9 = start.item9;
        startPanelItem1 = start.item1;
        startPanelItem8 = start.item8;
        ActionBinding startMenu = mainBinding.startMenuPanel;
        powerIcon = startMenu.powerIcon;
        settingsIcon = startMenu.menuIcon;
        sliderSettingsIcon = mainBinding.sliderPanel.settingsButton;
        // The saved linkBackground is copied into LauncherData.backgroundLink even when it is
        // empty. The image is replaced only for a non-empty link, so with no saved link the
        // layout's own image stays.
        backgroundImage = startMenu.backgroundImage;
        // Kiểm tra nếu link hình ảnh không rỗng
        if (!(LauncherData.backgroundLink = (LauncherData.prefs.preferences)
                .getString("linkBackground", "")).isEmpty()) {
            backgroundImage.setImageURI(Uri.parse(LauncherData.backgroundLink));
        }
    }

    // Binds the dock views and the list in panel_widget_picker, here called taskbarList. It also
    // creates LauncherData.widgetHost and starts it listening. onStart calls startListening on
    // that host with no null check, so this method must run in onCreate before the activity
    // starts. onStop later stops the host again.
    public final void bindTaskbarViews() {
        MainBinding mainBinding = binding3;
        O0_2 dock = mainBinding.dock;
        dockLeftHolder = dock.leftHolder;
        dockRightHolder = dock.rightHolder;
        dockIcon = dock.icon;
        ListBinding taskbarPanel = mainBinding.taskbarListPanel;
        // ListBinding keeps the constructor order (first, number, second). This binding was built
        // with the picker's ConstraintLayout first and its RecyclerView second, which these casts
        // rely on.
        taskbarList = (RecyclerView) taskbarPanel.second;
        taskbarListLayout = (ConstraintLayout) taskbarPanel.first;
        (LauncherData.widgetHost = new WidgetHost(getApplicationContext(), R.id.appwidget_host)).startListening();
        (taskbarLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.VERTICAL);

        ArrayList homeItems = LauncherData.homeItems;
        // The adapter's items field refers to the LauncherData.homeItems list itself, not a copy,
        // so later changes to that list appear once the adapter is notified.
        AppListAdapter adapter = new AppListAdapter(5);
        adapter.items = homeItems;
        adapter.activity = this;
        pinnedAppsAdapter = adapter;

        taskbarList.setLayoutManager(taskbarLayoutManager);
        // Fixed size tells RecyclerView that item changes do not resize the list itself, so
        // adapter updates do not trigger a new layout of the parent.
        taskbarList.setHasFixedSize(true);
        taskbarList.setDrawingCacheEnabled(true);
        taskbarList.setAdapter(pinnedAppsAdapter);
        // With nested scrolling off, the list does not pass its scroll to the parent views. The
        // same setting is used for each list set up in this class.
        taskbarList.setNestedScrollingEnabled(false);
    }

    // SearchBinding keeps its constructor order from onCreate: input, contacts tab, apps tab,
    // contacts permission hint, panel, app results, contact results. So "primary" here means the
    // apps tab and app results, and "secondary" means the contacts tab and contact results.
    public final void bindPanelViews() {
        SearchBinding search = binding3.searchPanel;
        primarySearchTab = (ImageView) search.third;
        secondarySearchTab = (ImageView) search.second;
        primarySearchList = (RecyclerView) search.sixth;
        secondarySearchList = (RecyclerView) search.seventh;
        searchInput = (AutoCompleteTextView) search.first;
        searchResultHolder = (LinearLayout) search.fourth;

        // searchLayout must already be assigned from searchPanel.fifth, which onCreate does before
        // it calls this method. Otherwise this line throws.
        searchLayout.setOnClickListener(new ActionClickListener(3));
        // The apps tab starts fully opaque and the contacts tab half transparent, which marks apps
        // as the active tab when the panel first opens.
        primarySearchTab.setAlpha(1f);
        secondarySearchTab.setAlpha(0.5f);
        PushDownAnim.setPushDownAnimTo(primarySearchTab).setOnClickListener(new ActionClickListener(4));
        PushDownAnim.setPushDownAnimTo(secondarySearchTab).setOnClickListener(new LauncherClickListener(this, 4));
    }

    // Builds the start-menu and search lists over the shared LauncherData lists: pinned apps, a
    // three-column tile grid, the app and contact search results, and two-column widget and
    // shortcut grids. It ends with setupAppGrid. It relies on pinnedList, tileGrid, widgetList and
    // shortcutList from onCreate, the search lists from bindPanelViews and appGridList from
    // bindTileViews, which is why onCreate calls it last.
    public final void setupRecyclers() {
        (pinnedLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.VERTICAL);

        ArrayList pinnedItems = LauncherData.apps;
        AppListAdapter pinnedAdapter = new AppListAdapter(3);
        pinnedAdapter.items = pinnedItems;
        pinnedAdapter.activity = this;
        LauncherData.pinnedAdapter = pinnedAdapter;
        pinnedList.setLayoutManager(pinnedLayoutManager);
        pinnedList.setHasFixedSize(true);
        pinnedList.setAdapter(LauncherData.pinnedAdapter);
        pinnedList.setNestedScrollingEnabled(false);

        gridManager = new GridLayoutManager(this, 3);

        MultiTypeAdapter tileAdapter = new MultiTypeAdapter(1, LauncherData.tileItems);
        LauncherData.tileAdapter = tileAdapter;
        // This must stay before tileGrid.setAdapter below. Once the adapter is attached to a
        // RecyclerView it has a registered observer, and setHasStableIds would then throw.
        tileAdapter.setHasStableIds(true);
        tileGrid.setLayoutManager(gridManager);
        tileGrid.setHasFixedSize(true);
        tileGrid.setAdapter(LauncherData.tileAdapter);
        // Keeps up to 30 off-screen tile views ready, so scrolling back to them does not rebind.
        tileGrid.setItemViewCacheSize(30);

        // The scroll listener on pinnedList is set only after the adapter is attached, so it sees
        // the list as filled.
        pinnedList.setOnScrollChangeListener(new ScrollHideListener());

        ArrayList primaryItems = LauncherData.primarySearchItems;
        AppListAdapter primaryAdapter = new AppListAdapter(0);
        primaryAdapter.items = primaryItems;
        primaryAdapter.activity = this;
        LauncherData.primarySearchAdapter = primaryAdapter;

        (primarySearchLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.VERTICAL);
        primarySearchList.setLayoutManager(primarySearchLayoutManager);
        primarySearchList.setAdapter(LauncherData.primarySearchAdapter);
        primarySearchList.setOnScrollChangeListener(new ScrollActionListener(this, 0));

        ArrayList secondaryItems = LauncherData.secondarySearchItems;
        NotificationListAdapter secondaryAdapter = new NotificationListAdapter(0);
        secondaryAdapter.items = secondaryItems;
        secondaryAdapter.context = this;
        // The adapters' state field holds different objects: this activity here, an empty string
        // for the quick-action adapter, and whatever the two-argument constructor sets for
        // recentAdapter. Only recentAdapter's state is cast to ViewBinderHelper in
        // onSaveInstanceState and onRestoreInstanceState.
        secondaryAdapter.state = this;
        LauncherData.secondarySearchAdapter = secondaryAdapter;
        (secondarySearchLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.VERTICAL);
        secondarySearchList.setLayoutManager(secondarySearchLayoutManager);
        secondarySearchList.setAdapter(LauncherData.secondarySearchAdapter);
        secondarySearchList.setOnScrollChangeListener(new ScrollActionListener(this, 1));

        // The widget and shortcut lists each use a two-column vertical GridLayoutManager over
        // their own LauncherData list.
        ArrayList widgetItems = LauncherData.widgetItems;
        AppListAdapter widgetAdapter = new AppListAdapter(1);
        widgetAdapter.items = widgetItems;
        widgetAdapter.activity = this;
        LauncherData.widgetAdapter = widgetAdapter;
        (widgetLayoutManager = new GridLayoutManager(this, 2)).setOrientation(GridLayoutManager.VERTICAL);
        widgetList.setLayoutManager(widgetLayoutManager);
        widgetList.setHasFixedSize(true);
        widgetList.setAdapter(LauncherData.widgetAdapter);
        widgetList.setNestedScrollingEnabled(false);

        ArrayList shortcutItems = LauncherData.shortcutItems;
        AppListAdapter shortcutAdapter = new AppListAdapter(2);
        shortcutAdapter.items = shortcutItems;
        shortcutAdapter.activity = this;
        LauncherData.shortcutAdapter = shortcutAdapter;
        (shortcutLayoutManager = new GridLayoutManager(this, 2)).setOrientation(GridLayoutManager.VERTICAL);
        shortcutList.setLayoutManager(shortcutLayoutManager);
        shortcutList.setHasFixedSize(true);
        shortcutList.setAdapter(LauncherData.shortcutAdapter);
        shortcutList.setNestedScrollingEnabled(false);

        // This runs last because it needs appGridList, which bindTileViews assigns earlier in
        // onCreate.
        setupAppGrid();
    }


    // For "GLOBAL_ACTION_RECENTS" it closes every panel except layout_multi_task, then toggles
    // recentTasksPanel. With no running tasks it only shows a toast and leaves the panel as it is.
    // For example, with tasks present, the first call shows the panel and the second hides it. Any
    // other event closes every panel.
    public final void handleGlobalAction(String event) {
        switch (event) {
            case "GLOBAL_ACTION_RECENTS":
                SystemHelper.hidePanelsExcept("layout_multi_task");
                if (LauncherData.runningTasks.isEmpty()) {
                    Toast.makeText(this, getResources().getText(R.string.no_running_apps), Toast.LENGTH_SHORT).show();
                    break;
                }
                if (recentTasksPanel.getVisibility() != View.VISIBLE) {
                    recentTasksPanel.setVisibility(View.VISIBLE);
                    break;
                }
                recentTasksPanel.setVisibility(View.GONE);
                break;
            default:
                SystemHelper.hidePanelsExcept("");
                break;
        }
    }

    // Handles three request codes, but only for RESULT_OK with data. Code 123 is a widget bind: if
    // the provider has a configure activity, it is launched under 1234, so its result returns to
    // the 1234 branch, and otherwise the id goes straight to DragState.releaseWidgetId. The
    // pick-image code saves and shows the chosen background. A cancelled result that carries a
    // widget id deletes that id from the widget host. Every other case goes to super.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (data != null) {

                if (requestCode == 1234) {

                    // A missing EXTRA_APPWIDGET_ID becomes -1, and that value is passed on as it
                    // is.
                    int widgetId = data.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

                    DragState.releaseWidgetId(getBaseContext(), widgetId);
                }
                if (requestCode == 123) {
                    int widgetId = data.getExtras().getInt(
                            AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                    AppWidgetProviderInfo appWidget = LauncherData.appWidgetManager.getAppWidgetInfo(widgetId);
                    // configure is the provider's configuration activity, null when the widget has
                    // none. The intent is sent to that component with the same widget id.
                    if (appWidget.configure != null) {
                        Intent intent = new Intent(
                                AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
                        intent.setComponent(appWidget.configure);
                        intent.putExtra(
                                AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

                        startActivityForResult(intent, 1234);
                    } else {
                        DragState.releaseWidgetId(getBaseContext(), widgetId);
                    }
                }

                if (requestCode == LauncherData.pickImageRequestCode) {
                    Uri selectedImage = data.getData();

                    // imagePath turns the picker's content URI into the string stored as
                    // linkBackground. bindStartViews reads it again on the next launch.
                    LauncherData.backgroundLink = LauncherUtils.imagePath(this, selectedImage);

                    IconHolder prefs = LauncherData.prefs;
                    String backgroundLink = LauncherData.backgroundLink;
                    SharedPreferences.Editor editor = prefs.editor;
                    editor.putString("linkBackground", backgroundLink);
                    editor.apply();
                    backgroundImage.setImageURI(Uri.parse(LauncherUtils.imagePath(this, selectedImage)));
                }
                // This return runs for every successful result that has data, including request
                // codes matched by none of the branches above, so super.onActivityResult is
                // skipped for those.
                return;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (data != null) {

                int widgetId = data.getIntExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

                // -1 means the cancelled result named no widget, and the method then falls through
                // to super.
                if (widgetId != -1) {
                    try {

                        // The host is created again if it is null, so a cancel that arrives before
                        // bindTaskbarViews has run can still release the id.
                        if (LauncherData.widgetHost == null) {
                            LauncherData.widgetHost = new WidgetHost(getApplicationContext(), R.id.appwidget_host);
                        }

                        LauncherData.widgetHost.deleteAppWidgetId(widgetId);
                        return;

                    } catch (Exception ex) {
                        // A duration of 0 equals Toast.LENGTH_SHORT. Any failure while deleting
                        // the id shows only its message, and the method returns without calling
                        // super.
                        Toast.makeText(MainActivity.this, ex.getMessage(), 0)
                                .show();
                        return;
                    }
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Reloads the launcher data. It reads every row of data_folder into new FolderItems and starts
    // SyncTask mode 3. It clears the running tasks and restarts the DelayedActionTimer, cancelling
    // any earlier one so only one timer runs. It then starts ShortcutLoader unless a loader is
    // still waiting to run.
    public final void loadAppData() {
        LauncherData.folders.clear();
        SQLiteOpenHelper databaseHelper = LauncherData.dbHelper;
        ArrayList arrayList = new ArrayList<>();
        // The first two columns of each row feed FolderItem in table order, so a change to the
        // table layout changes what each folder receives.
        Cursor rawQuery = databaseHelper.getWritableDatabase().rawQuery("SELECT  * FROM " + "data_folder", null);

        if (rawQuery.moveToFirst()) {
            do {
                arrayList.add(new FolderItem(rawQuery.getString(0), rawQuery.getString(1)));
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        // The old list was cleared in place first, so anything still holding it sees it empty. The
        // new list then replaces it in LauncherData.
        LauncherData.folders = arrayList;

        new SyncTask(getBaseContext(), 3).start();


        LauncherData.runningTasks.clear();
        if (LauncherData.countdownTimer != null) {
            LauncherData.countdownTimer.cancel();
        }

        // CountDownTimer.start returns the timer itself, so the stored field holds the timer that
        // is now running, and the next call can cancel it.
        LauncherData.countdownTimer = new DelayedActionTimer(this).start();


        MultiWrapper shortcutLoaderHolder = MultiWrapper.getInstance(this);
        AsyncTask runningLoader = (AsyncTask) shortcutLoaderHolder.delegate;
        if (runningLoader != null && runningLoader.getStatus() != AsyncTask.Status.FINISHED) {
            // A RUNNING loader is cancelled with cancel(false), which does not interrupt its
            // thread but skips its onPostExecute, and a fresh loader replaces it. A PENDING loader
            // is left alone and no new one starts.
            if (((AsyncTask) shortcutLoaderHolder.delegate).getStatus() == AsyncTask.Status.RUNNING) {
                ((AsyncTask) shortcutLoaderHolder.delegate).cancel(false);
                shortcutLoaderHolder.delegate = new ShortcutLoader().execute();
            }
        } else {
            // With no loader yet, or the last one finished, a new one starts, and the MultiWrapper
            // singleton keeps a reference to it.
            shortcutLoaderHolder.delegate = new ShortcutLoader().execute();
        }

    }

    // Wraps each control in PushDownAnim's press animation and attaches the listener classes,
    // whose integer selects the action. powerIcon, settingsIcon and backgroundImage come from
    // bindStartViews, and the other views are assigned in onCreate, so onCreate calls this method
    // after bindStartViews.
    public final void setupClickListeners() {


        PushDownAnim.setPushDownAnimTo(expandLabel).setOnClickListener(new LauncherClickListener(this, 5));
        PushDownAnim.setPushDownAnimTo(taskbarClock).setOnClickListener(new LauncherClickListener(this, 7));
        PushDownAnim.setPushDownAnimTo(taskbarSearchIcon).setOnClickListener(new ActionClickListener(0));

        PushDownAnim.setPushDownAnimTo(taskbarStartIcon).setOnClickListener(new LauncherClickListener(this, 0));
        PushDownAnim.setPushDownAnimTo(taskbarAppsIcon).setOnClickListener(new LauncherClickListener(this, 1));
        PushDownAnim.setPushDownAnimTo(actionCenterButton).setOnClickListener(new LauncherClickListener(this, 2));

        // The result of setPushDownAnimTo is kept so the tap and long-press handlers are set on the same instance.
        PushDownAnim powerAnimation = PushDownAnim.setPushDownAnimTo(powerIcon);
        powerAnimation.setOnClickListener(new LauncherClickListener(this, 3));
        powerAnimation.setOnLongClickListener(new LongPressPowerListener(this));

        PushDownAnim.setPushDownAnimTo(settingsIcon).setOnClickListener(new ActionClickListener(1));
        PushDownAnim.setPushDownAnimTo(sliderSettingsIcon).setOnClickListener(new ActionClickListener(2));
        PushDownAnim.setPushDownAnimTo(backgroundImage).setOnClickListener(new ActionClickListener(5));
        PushDownAnim.setPushDownAnimTo(recentHeaderLabel).setOnClickListener(new ActionClickListener(6));
        PushDownAnim.setPushDownAnimTo(defaultLauncherLabel).setOnClickListener(new LauncherClickListener(this, 6));

    }

    // Handles the views that registered this activity as their click listener, switching on the
    // view id. Tiles that change a system setting update their icon, label and accent background
    // to match. Tiles that cannot change a setting directly open the system settings screen
    // instead.
    @Override
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "MissingPermission", "SetTextI18n",
            "SimpleDateFormat", "NotifyDataSetChanged"})
    public void onClick(View v) {

        switch (v.getId()) {
            // Mute toggle for the music stream. For example, at volume 7 a tap saves 7 in
            // SystemHelper.savedMusicVolume and sets 0, and the next tap restores 7. Flags 0
            // change the volume without showing the system volume UI or playing a sound.
            case R.id.slider_volume_icon:
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            SystemHelper.savedMusicVolume, 0);
                } else {
                    SystemHelper.savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            0, 0);
                }

                break;
            // The three popups are closed first, so the task view opens on its own.
            case R.id.taskbar_task_view_button:
                LauncherUtils.closePopup(popupMenu);
                LauncherUtils.closePopup(startButton);
                LauncherUtils.closePopup(appListPanel);
                handleGlobalAction("GLOBAL_ACTION_RECENTS");
                break;
            case R.id.slider_brightness_icon:
            case R.id.tile_brightness:
                try {
                    // Mode 0 is SCREEN_BRIGHTNESS_MODE_MANUAL, so a tap switches manual to
                    // automatic and disables the slider. Writing Settings.System needs the app's
                    // write-settings access, and without it the SecurityException below is caught.
                    if (Settings.System.getInt(getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS_MODE) == 0) {
                        Settings.System.putInt(getContentResolver(),
                                Settings.System.SCREEN_BRIGHTNESS_MODE,
                                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                        // Auto On
                        brightnessIcon
                                .setImageDrawable(getDrawable(R.drawable.ic_brightness_auto_white_24dp));
                        brightnessAutoIcon
                                .setImageDrawable(getDrawable(R.drawable.ic_brightness_auto_white_24dp));
                        brightnessLabel.setText("Auto");
                        LauncherData.applyAccentBackground(brightnessTile, this);
                        brightnessSlider.setEnabled(false);
                    } else {
                        // Before switching back to manual, the slider is set to the stored
                        // SCREEN_BRIGHTNESS value (0–255), so it shows the level manual mode will
                        // use.
                        brightnessSlider
                                .setProgress(Settings.System
                                        .getInt(getContentResolver(),
                                                Settings.System.SCREEN_BRIGHTNESS));
                        Settings.System
                                .putInt(getContentResolver(),
                                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                        // Auto Off
                        brightnessIcon
                                .setImageDrawable(getDrawable(R.drawable.ic_brightness_manual_white_24dp));
                        brightnessAutoIcon
                                .setImageDrawable(getDrawable(R.drawable.ic_brightness_manual_white_24dp));
                        brightnessTile.setBackground(getDrawable(R.drawable.icon_layout_unselected));
                        brightnessLabel.setText("Manual");
                        brightnessSlider.setEnabled(true);
                    }

                } catch (Settings.SettingNotFoundException | SecurityException e) {
                    // A missing setting or write access is only logged, and the tile keeps its state.
                    Log.d("CheckErr", e.toString());
                }
                break;
            case R.id.tile_ringer:
                if (notificationManager
                        .isNotificationPolicyAccessGranted()) {
                    // Changing the ringer mode needs notification policy access, so the tile works
                    // only after that grant. Each tap steps normal → vibrate → silent → normal,
                    // and the tile is highlighted only in normal mode.
                    switch (audioManager.getRingerMode()) {
                        case AudioManager.RINGER_MODE_NORMAL:
                            // Normal On > Vibrate
                            audioManager
                                    .setRingerMode(
                                            AudioManager.RINGER_MODE_VIBRATE);
                            ringerIcon
                                    .setImageDrawable(getDrawable(R.drawable.ic_vibration_white_30dp));
                            ringerLabel.setText("Vibrate");
                            ringerTile.setBackground(getDrawable(R.drawable.icon_layout_unselected));
                            break;
                        case AudioManager.RINGER_MODE_SILENT:
                            // Mute On > Normal
                            audioManager.setRingerMode(
                                    AudioManager.RINGER_MODE_NORMAL);
                            // Returning from silent also sets the notification stream volume to 15
                            // with FLAG_VIBRATE.
                            audioManager.setStreamVolume(
                                    AudioManager.STREAM_NOTIFICATION, 15,
                                    AudioManager.FLAG_VIBRATE);
                            ringerIcon
                                    .setImageDrawable(getDrawable(R.drawable.ic_volume_up_white_30dp));
                            ringerLabel.setText("Normal");
                            LauncherData.applyAccentBackground(ringerTile, this);
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            // Vibrate > Mute
                            audioManager.setRingerMode(
                                    AudioManager.RINGER_MODE_SILENT);
                            ringerIcon
                                    .setImageDrawable(getDrawable(R.drawable.ic_volume_off_white_30dp));
                            ringerLabel.setText("Silent");
                            ringerTile.setBackground(getDrawable(R.drawable.icon_layout_unselected));
                            break;
                    }
                } else {
                    // Without access, the tap only opens the notification policy access screen,
                    // and the ringer mode is unchanged.
                    Intent settingsIntent = new Intent(
                            "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                    settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(settingsIntent);
                }
                break;
            // This switches ACCELEROMETER_ROTATION between 0 and 1. A missing setting or write
            // access is logged and nothing changes.
            case R.id.tile_rotation:
                try {
                    if (Settings.System.getInt(getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION) == 0) {
                        // Auto Rotate Off > On
                        Settings.System.putInt(getContentResolver(),
                                Settings.System.ACCELEROMETER_ROTATION, 1);
                        rotationIcon
                                .setImageDrawable(getDrawable(R.drawable.ic_screen_rotation_white_30dp));
                        LauncherData.applyAccentBackground(rotationTile, this);
                    } else {
                        // Auto Rotate On > Off
                        Settings.System.putInt(getContentResolver(),
                                Settings.System.ACCELEROMETER_ROTATION, 0);
                        rotationIcon
                                .setImageDrawable(getDrawable(R.drawable.ic_screen_lock_rotation_white_30dp));
                        rotationTile.setBackground(getDrawable(R.drawable.icon_layout_unselected));
                    }
                } catch (Settings.SettingNotFoundException | SecurityException e) {
                    Log.d("CheckErr", e.toString());
                }
                break;
            case R.id.tile_bluetooth:
                // From API 31 on, toggling Bluetooth needs the BLUETOOTH_CONNECT runtime
                // permission. When it is denied, the request's result arrives in
                // onRequestPermissionsResult, which does the toggle after a grant. Older versions
                // toggle directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, PERMISSION_REQUEST_CODE);
                    } else {
                        // Quyền được cấp
                        SystemHelper.toggleBluetooth(this);
                    }
                }
                else {
                    SystemHelper.toggleBluetooth(this);
                }
                break;
            // Location has no direct toggle here. The tap opens the location settings screen.
            case R.id.tile_location:
                Intent gpsOptionsIntent = new Intent(
                        "android.settings.LOCATION_SOURCE_SETTINGS");
                gpsOptionsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(gpsOptionsIntent);
                break;

            case R.id.tile_flashlight:
                // The torch is used only when the device reports a camera and a flash. Otherwise
                // the icon changes and a toast explains why.
                if (this.getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_ANY)) {
                    if (this.getPackageManager()
                            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                        try {
                            // The torch runs on the first id from getCameraIdList.
                            String cameraId = cameraManager.getCameraIdList()[0];
                            // On or off is decided from SystemHelper.flashlightOn, not from the
                            // camera, so the flag tracks only changes made through this tile. A
                            // CameraAccessException is logged before the flag changes, so the flag
                            // stays as it was.
                            if (SystemHelper.flashlightOn) {
                                cameraManager
                                        .setTorchMode(cameraId, false);
                                SystemHelper.flashlightOn = false;
                                flashlightTile
                                        .setBackground(getDrawable(R.drawable.icon_layout_unselected));
                                flashlightIcon
                                        .setImageDrawable(getDrawable(R.drawable.ic_flashlight_off));
                            } else {
                                try {
                                    cameraManager.setTorchMode(cameraId,
                                            true);
                                    SystemHelper.flashlightOn = true;
                                    flashlightIcon
                                            .setImageDrawable(getDrawable(R.drawable.ic_flashlight_on));
                                    LauncherData.applyAccentBackground(
                                            flashlightTile, this);
                                } catch (CameraAccessException e) {
                                    Log.d("CheckErr", e.toString());
                                }
                            }
                        } catch (CameraAccessException e) {
                            Log.d("CheckErr", e.toString());
                        }
                    } else {
                        // Error > Device has no flash
                        flashlightIcon
                                .setImageDrawable(getDrawable(R.drawable.ic_volume_off_white_30dp));
                        Toast.makeText(this, "This device has no flash",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Error > Device has no Camera
                    flashlightIcon
                            .setImageDrawable(getDrawable(R.drawable.ic_volume_off_white_30dp));
                    Toast.makeText(this, "This device has no camera",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            // The network and Wi-Fi tiles both open the internet connectivity settings panel, and
            // neither changes a setting itself.
            case R.id.tile_network:
                Intent intent = new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tile_wifi:
                Intent intent2 = new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);

                break;
            // Tries the airplane-mode settings screen, then the wireless settings screen, and
            // shows a toast only if neither activity exists.
            case R.id.tile_airplane:

                try {
                    Intent intent1 = new Intent(
                            android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    try {
                        Intent i = new Intent(
                                android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } catch (ActivityNotFoundException e1) {
                        Toast.makeText(MainActivity.this, "not_able_set_airplane",
                                Toast.LENGTH_SHORT).show();

                    }

                }
                break;
        }
    }

    // Builds the whole screen in a fixed order. It installs the splash screen and edge-to-edge
    // drawing, inflates the layout and looks up each required view, builds binding3, then reads
    // preferences and the display size. It then computes the grid sizes, copies views and services
    // into the static fields, wires the tile listeners and adapters, and calls the bind and setup
    // methods whose order the end of this method depends on.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;
        // Install the splash screen
        if (sdkInt >= 31) new M.b_2(this).w(); else new MultiWrapper(this, 4).applyThemeAttributes();

        // Draw the activity edge to edge behind the system bars
        Function1 nightModeDetector = H_2.m;
        I_2 statusBarStyle = new I_2(0, 0, nightModeDetector);
        I_2 navigationBarStyle = new I_2(q_2.a, q_2.b, nightModeDetector);
        View windowDecorView = getWindow().getDecorView();
        boolean statusBarDark = (Boolean) nightModeDetector.invoke(windowDecorView.getResources());
        boolean navigationBarDark = (Boolean) nightModeDetector.invoke(windowDecorView.getResources());
        t_2 edgeToEdge;
        if (sdkInt >= 30) {
            edgeToEdge = new u_2();
        } else {
            edgeToEdge = new t_2();
        }
        edgeToEdge.a(statusBarStyle, navigationBarStyle, getWindow(), windowDecorView, statusBarDark, navigationBarDark);
        edgeToEdge.b(getWindow());

        // instance is assigned before any view work, so the static helpers and listener classes
        // that run during setup can reach the activity.
        instance = this;
        decorView = getWindow().getDecorView();

        // bắt dầu sử dụng viewbinding
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Each lookup below goes through requireView, so a layout missing any of these ids throws
        // right here, naming the id.
        RoundedImageView wallpaperView = (RoundedImageView) requireView(view, R.id.overlay_image);

        View appListView = requireView(view, R.id.panel_folder_popup);
        RecyclerView appListRecycler = (RecyclerView) requireView(appListView, R.id.folder_grid);
        ImageView appListImage = (ImageView) requireView(appListView, R.id.folder_menu_button);
        LinearLayout appListContainer = (LinearLayout) requireView(appListView, R.id.folder_popup_container);
        TextView appListText = (TextView) requireView(appListView, R.id.folder_title);
        // The argument order sets the slots first to fourth: recycler, image, container, text.
        // bindTileViews and bindStartViews read them back by position.
        FragmentStore appListBinding = new FragmentStore(appListRecycler, appListImage, appListContainer, appListText);

        View desktopView = requireView(view, R.id.panel_desktop);
        AbsoluteLayout desktopLayout = (AbsoluteLayout) requireView(desktopView, R.id.desktop_widget_canvas);
        GridView desktopGridView = (GridView) requireView(desktopView, R.id.desktop_grid);
        // This lookup only checks that the marker exists and discards the result. The same holds
        // for the other lookups whose result is not stored.
        requireView(desktopView, R.id.desktop_marker);
        // desktopPanel.first is the AbsoluteLayout widget canvas and second is the desktop
        // GridView, as read back near the end of onCreate.
        ListBinding desktopBinding = new ListBinding(desktopLayout, 4, desktopGridView);

        View sideMenuView = requireView(view, R.id.panel_home_popup);
        TileBinding sideMenuBinding = new TileBinding(
                (RoundedImageView) requireView(sideMenuView, R.id.home_popup_avatar),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_container),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_2),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_3),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_4),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_5),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_6),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_7),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_8),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_9),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_10),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_11),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_12),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_13),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_14),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_15),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_16),
                (LinearLayout) requireView(sideMenuView, R.id.home_popup_row_17),
                (TextView) requireView(sideMenuView, R.id.home_popup_title));

        // The widget picker panel is the binding later read as taskbarListPanel, and
        // bindTaskbarViews fills its list.
        View taskbarListView = requireView(view, R.id.panel_widget_picker);
        ListBinding taskbarListBinding = new ListBinding((ConstraintLayout) taskbarListView, 5,
                (RecyclerView) requireView(taskbarListView, R.id.widget_picker_list));

        View calendarPanelView = requireView(view, R.id.panel_calendar);
        MaterialCalendarView calendar = (MaterialCalendarView) requireView(calendarPanelView, R.id.calendar_view);
        // The calendar view goes first and the panel layout second, which the calendarView and
        // calendarLayout assignments below rely on.
        ListBinding calendarBinding = new ListBinding(calendar, 3, (ConstraintLayout) calendarPanelView);

        View actionCenterView = requireView(view, R.id.panel_action_center);
        LinearLayout contentLayout = (LinearLayout) requireView(actionCenterView, R.id.action_center_expandable);
        ImageView airplaneImage = (ImageView) requireView(actionCenterView, R.id.tile_airplane_icon);
        ImageView bluetoothImage = (ImageView) requireView(actionCenterView, R.id.tile_bluetooth_icon);
        ImageView flashlightImage = (ImageView) requireView(actionCenterView, R.id.tile_flashlight_icon);
        ImageView locationImage = (ImageView) requireView(actionCenterView, R.id.tile_location_icon);
        ImageView brightnessImage = (ImageView) requireView(actionCenterView, R.id.tile_brightness_icon);
        ImageView networkImage = (ImageView) requireView(actionCenterView, R.id.tile_network_icon);
        ImageView rotationImage = (ImageView) requireView(actionCenterView, R.id.tile_rotation_icon);
        ImageView ringerImage = (ImageView) requireView(actionCenterView, R.id.tile_ringer_icon);
        ImageView wifiImage = (ImageView) requireView(actionCenterView, R.id.tile_wifi_icon);
        View notificationView = requireView(actionCenterView, R.id.panel_notifications);
        RecyclerView notificationRecycler = (RecyclerView) requireView(notificationView, R.id.notification_list);
        TextView notificationHeader = (TextView) requireView(notificationView, R.id.notification_clear_all);
        TextView notificationEmpty = (TextView) requireView(notificationView, R.id.notification_empty_label);
        // The notification panel goes first, then its list, the clear-all label and the empty
        // label. onCreate reads them back as recentAppsList, recentHeaderLabel and
        // recentEmptyLabel, the views updateRecentEmptyState switches.
        FragmentStore notificationBinding = new FragmentStore((ConstraintLayout) notificationView,
                notificationRecycler, notificationHeader, notificationEmpty);
        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) requireView(actionCenterView, R.id.media_page_indicator);
        LinearLayout airplaneLayout = (LinearLayout) requireView(actionCenterView, R.id.tile_airplane);
        LinearLayout bluetoothLayout = (LinearLayout) requireView(actionCenterView, R.id.tile_bluetooth);
        LinearLayout flashlightLayout = (LinearLayout) requireView(actionCenterView, R.id.tile_flashlight);
        LinearLayout locationLayout = (LinearLayout) requireView(actionCenterView, R.id.tile_location);
        LinearLayout brightnessLayout = (LinearLayout) requireView(actionCenterView, R.id.tile_brightness);
        LinearLayout networkLayout = (LinearLayout) requireView(actionCenterView, R.id.tile_network);
        LinearLayout rotationLayout = (LinearLayout) requireView(actionCenterView, R.id.tile_rotation);
        LinearLayout ringerLayout = (LinearLayout) requireView(actionCenterView, R.id.tile_ringer);
        LinearLayout wifiLayout = (LinearLayout) requireView(actionCenterView, R.id.tile_wifi);
        RecyclerView quickActionRecycler = (RecyclerView) requireView(actionCenterView, R.id.media_pager);
        TextView brightnessText = (TextView) requireView(actionCenterView, R.id.tile_brightness_label);
        TextView expandText = (TextView) requireView(actionCenterView, R.id.action_center_expand_label);
        TextView ringerText = (TextView) requireView(actionCenterView, R.id.tile_ringer_label);
        ActionCenterBinding actionCenterBinding = new ActionCenterBinding(contentLayout, airplaneImage,
                bluetoothImage, flashlightImage, locationImage, brightnessImage, networkImage, rotationImage,
                ringerImage, wifiImage, notificationBinding, indicator, airplaneLayout, bluetoothLayout,
                flashlightLayout, locationLayout, brightnessLayout, networkLayout,
                (ConstraintLayout) actionCenterView, rotationLayout, ringerLayout, wifiLayout,
                quickActionRecycler, brightnessText, expandText, ringerText);

        View sliderPanelView = requireView(view, R.id.panel_quick_settings);
        SliderPanelBinding sliderBinding = new SliderPanelBinding(
                (ImageView) requireView(sliderPanelView, R.id.slider_settings_button),
                (ImageView) requireView(sliderPanelView, R.id.slider_volume_icon),
                (ImageView) requireView(sliderPanelView, R.id.slider_battery_icon),
                (ImageView) requireView(sliderPanelView, R.id.slider_brightness_icon),
                (ConstraintLayout) sliderPanelView,
                (SeekBar) requireView(sliderPanelView, R.id.slider_brightness),
                (SeekBar) requireView(sliderPanelView, R.id.slider_volume),
                (TextView) requireView(sliderPanelView, R.id.slider_battery_label));

        View runningTasksView = requireView(view, R.id.panel_running_apps);
        ListBinding runningTasksBinding = new ListBinding(
                (LinearLayout) requireView(runningTasksView, R.id.running_apps_container), 6,
                (RecyclerView) requireView(runningTasksView, R.id.running_apps_list));

        View startPanelView = requireView(view, R.id.panel_app_popup);
        StartBinding startBinding = new StartBinding(
                (ImageView) requireView(startPanelView, R.id.app_popup_icon),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_container),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_1),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_2),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_3),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_4),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_5),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_6),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_7),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_8),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_9),
                (LinearLayout) requireView(startPanelView, R.id.app_popup_item_10));

        View searchPanelView = requireView(view, R.id.panel_search);
        // The slot order here sets the meaning of first to seventh that bindPanelViews relies on.
        SearchBinding searchBinding = new SearchBinding(
                (AutoCompleteTextView) requireView(searchPanelView, R.id.search_input),
                (ImageView) requireView(searchPanelView, R.id.search_tab_contacts),
                (ImageView) requireView(searchPanelView, R.id.search_tab_apps),
                (LinearLayout) requireView(searchPanelView, R.id.search_contacts_permission_hint),
                (ConstraintLayout) searchPanelView,
                (RecyclerView) requireView(searchPanelView, R.id.search_app_results),
                (RecyclerView) requireView(searchPanelView, R.id.search_contact_results));

        View startMenuView = requireView(view, R.id.panel_start_menu);
        ActionBinding startMenuBinding = new ActionBinding(
                (ImageView) requireView(startMenuView, R.id.start_power_button),
                (RecyclerView) requireView(startMenuView, R.id.start_letter_grid),
                (ImageView) requireView(startMenuView, R.id.start_settings_button),
                (RoundedImageView) requireView(startMenuView, R.id.start_background_image),
                (LinearLayout) requireView(startMenuView, R.id.start_tiles_holder),
                (LinearLayout) requireView(startMenuView, R.id.start_shortcuts_holder),
                (ConstraintLayout) startMenuView,
                (RecyclerView) requireView(startMenuView, R.id.start_app_list),
                (RecyclerView) requireView(startMenuView, R.id.start_tiles_list),
                (RecyclerView) requireView(startMenuView, R.id.start_shortcuts_list),
                (TextView) requireView(startMenuView, R.id.start_default_launcher_hint));

        View taskbarView = requireView(view, R.id.panel_taskbar);
        ImageView taskbarFirstIcon = (ImageView) requireView(taskbarView, R.id.taskbar_search_button);
        ImageView taskbarSecondIcon = (ImageView) requireView(taskbarView, R.id.taskbar_start_button);
        ImageView taskbarThirdIcon = (ImageView) requireView(taskbarView, R.id.taskbar_quick_settings_button);
        requireView(taskbarView, R.id.taskbar_left_group);
        requireView(taskbarView, R.id.taskbar_right_group);
        ImageView taskbarNotificationIcon = (ImageView) requireView(taskbarView, R.id.taskbar_action_center_button);
        RecyclerView taskbarTrayRecycler = (RecyclerView) requireView(taskbarView, R.id.taskbar_tray);
        ImageView taskViewImage = (ImageView) requireView(taskbarView, R.id.taskbar_task_view_button);
        TextClock taskbarTextClock = (TextClock) requireView(taskbarView, R.id.taskbar_clock);
        // The taskbar reuses SearchBinding's seven slots: search button, start button, quick
        // settings button, action center button, tray, task view button, clock. onCreate reads
        // them by slot number.
        SearchBinding taskbarBinding = new SearchBinding(taskbarFirstIcon, taskbarSecondIcon, taskbarThirdIcon,
                taskbarNotificationIcon, taskbarTrayRecycler, taskViewImage, taskbarTextClock);

        View dockView = requireView(view, R.id.panel_dock);
        O0_2 dockBinding = new O0_2(
                (ImageView) requireView(dockView, R.id.dock_icon),
                (LinearLayout) requireView(dockView, R.id.dock_left),
                (LinearLayout) requireView(dockView, R.id.dock_right),
                1);

        // The widget popup root is kept for the screenTile, notificationTile and searchIcon
        // assignments further down.
        View widgetPopupView = requireView(view, R.id.widget_popup);
        RelativeLayout overlayLayout = (RelativeLayout) requireView(view, R.id.overlay_layout);
        LinearLayout overlayContent = (LinearLayout) requireView(view, R.id.overlay_content);
        LinearLayout overlayFooter = (LinearLayout) requireView(view, R.id.overlay_footer);
        requireView(view, R.id.screen_marker_bottom);
        TextView overlayTitle = (TextView) requireView(view, R.id.overlay_title);
        TextView overlayMessage = (TextView) requireView(view, R.id.overlay_message);

        // From here on, every view comes from binding3 rather than from the local variables.
        binding3 = new MainBinding((ConstraintLayout) view, wallpaperView, appListBinding, desktopBinding,
                sideMenuBinding, taskbarListBinding, calendarBinding, actionCenterBinding, sliderBinding,
                runningTasksBinding, startBinding, searchBinding, startMenuBinding, taskbarBinding, dockBinding,
                overlayLayout, overlayContent, overlayFooter, overlayTitle, overlayMessage);
        setContentView(binding3.root);
        // Registered on the same decor view whose system UI flags onWindowFocusChanged sets.
        decorView.setOnSystemUiVisibilityChangeListener(
                new UiVisibilityListener(this));

        // The static flag in Win10_NotifycationWindowReceive is reset to false each time the
        // activity is created.
        Win10_NotifycationWindowReceive.listenerRegistered = false;

        // The default makes hidePanels open SettingActivity with type "Systemrs" until other code
        // changes settingsType.
        settingsType = "Systemrs";

        packageManager = getPackageManager();

        // Opens the launcher database by name at version 1. loadAppData reads data_folder from it.
        LauncherData.dbHelper = new DatabaseHelper(this, "data_win_10_launcher_1", null, 1);

        //Kích thước mặc định
        LauncherData.prefs = new IconHolder(instance);
        // Preference defaults when a key is missing: lockHome and showIconLabel off, smallicon and
        // circleicon on.
        LauncherData.lockHome = LauncherData.prefs.preferences.getBoolean("lockHome", false);

        LauncherData.showIconLabel = LauncherData.prefs.preferences.getBoolean("showIconLabel", false);
        LauncherData.smallIcon = LauncherData.prefs.preferences.getBoolean("smallicon", true);
        LauncherData.roundIcons = LauncherData.prefs.preferences.getBoolean("circleicon", true);

        // The width is measured only when no value is stored (0). Later launches reuse the first
        // stored value, even after a rotation or a change of display.
        if (LauncherData.prefs.preferences.getInt("displayWidth", 0) == 0) {
            IconHolder widthPrefs = LauncherData.prefs;
            WindowManager windowManager = getWindowManager();
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            int x = point.x;
            SharedPreferences.Editor editor = widthPrefs.editor;
            editor.putInt("displayWidth", x);
            editor.apply();
        }
        // The usable height is also stored only once. It is the screen height minus the content
        // top, the action bar, the status bar and 40 dp.
        if (LauncherData.prefs.preferences.getInt("displayHeight", 0) == 0) {
            IconHolder heightPrefs = LauncherData.prefs;
            WindowManager windowManager = getWindowManager();
            Point point = new Point();
            int actionBarHeight = getSupportActionBar() != null ? getSupportActionBar().getHeight() : 0;
            int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
            int top = findViewById(android.R.id.content).getTop();
            windowManager.getDefaultDisplay().getSize(point);
            // For example, with a 2000 px screen, top and action bar 0, a 60 px status bar and
            // dpToPx(40) giving 110, the stored height is 2000 − 60 − 110 = 1830.
            int height = point.y - top - actionBarHeight - statusBarHeight - DragState.dpToPx(40.0F);
            SharedPreferences.Editor editor = heightPrefs.editor;
            editor.putInt("displayHeight", height);
            editor.apply();
        }

        // SharedPreferences.apply updates the in-memory values at once, so these reads see values
        // written just above.
        LauncherData.displayWidth = LauncherData.prefs.preferences.getInt("displayWidth", 0);
        LauncherData.displayHeight = LauncherData.prefs.preferences.getInt("displayHeight", 0);




        // The stored shape decides the layout and locks the orientation to match: portrait uses 7
        // desktop columns and text size 20, and landscape uses 18 columns and size 24.
        if (LauncherData.displayWidth < LauncherData.displayHeight) {
            LauncherData.columnCount = 7;
            LauncherData.baseTextSize = 20;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            LauncherData.columnCount = 18;
            LauncherData.baseTextSize = 24;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // All of this is integer division. For example, a width of 1080 with 7 columns gives
        // cellWidth 154. With dpToPx(10) giving 28, a height of 1830 gives rowCount 1830 / 182 =
        // 10, and cellHeight 1830 / 10 = 183.
        LauncherData.cellWidth = LauncherData.displayWidth / LauncherData.columnCount;
        LauncherData.rowCount = LauncherData.displayHeight / (LauncherData.cellWidth + DragState.dpToPx(10.0f));
        LauncherData.cellHeight = LauncherData.displayHeight / LauncherData.rowCount;

        // Widget cells divide by widgetColumnCount and widgetRowCount from LauncherData, and the
        // height adds back the 40 dp taken off the stored height above.
        LauncherData.widgetCellWidth = LauncherData.displayWidth / LauncherData.widgetColumnCount;
        LauncherData.widgetCellHeight = (LauncherData.displayHeight + DragState.dpToPx(40.0F)) / LauncherData.widgetRowCount;

        LauncherData.appWidgetManager = AppWidgetManager.getInstance(this);


        // A ThemeStore left from an earlier activity is reloaded. Otherwise a new one is created.
        if (LauncherData.themeStore != null) {
            ThemeStore.reload(getBaseContext());
        } else {
            LauncherData.themeStore = new ThemeStore();
        }


        SearchBinding taskbar = binding3.taskbar;
        taskbarClock = (TextClock) taskbar.seventh;
        // By slot order, taskbarAppsIcon holds taskbar_quick_settings_button, taskbarSearchIcon
        // holds taskbar_start_button and taskbarStartIcon holds taskbar_search_button.
        // setupClickListeners attaches listeners by these field names.
        taskbarAppsIcon = (ImageView) taskbar.third;
        taskbarSearchIcon = (ImageView) taskbar.second;
        taskbarStartIcon = (ImageView) taskbar.first;

        ListBinding calendarPanel = binding3.calendarPanel;
        calendarView = (MaterialCalendarView) calendarPanel.first;
        actionCenterButton = (ImageView) taskbar.fourth;
        calendarLayout = (ConstraintLayout) calendarPanel.second;

        actionCenterLayout = binding3.actionCenter.root;

        sliderPanelLayout = binding3.sliderPanel.root;
        (startMenuLayout = binding3.startMenuPanel.root)
                .setOnClickListener(new ActionClickListener(3));
        // searchLayout must be set here, because bindPanelViews attaches its click listener.
        searchLayout = (ConstraintLayout) binding3.searchPanel.fifth;
        ((ImageView) binding3.taskbar.sixth).setOnClickListener(this);

        ActionBinding startMenuPanel = binding3.startMenuPanel;
        widgetHolder = startMenuPanel.widgetHolder;
        widgetList = startMenuPanel.widgetList;
        shortcutHolder = startMenuPanel.shortcutHolder;
        shortcutList = startMenuPanel.shortcutList;

        getWindowManager().getDefaultDisplay().getRotation();
        // The services are kept in the static fields that onClick uses for audio, ringer, torch
        // and notification-policy checks.
        notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(WIFI_SERVICE);
        cameraManager = (CameraManager) getSystemService(
                Context.CAMERA_SERVICE);
        // getDefaultAdapter returns null on a device without Bluetooth.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        locationManager = (LocationManager) getSystemService(
                Context.LOCATION_SERVICE);

        taskbarAppsIcon = (ImageView) binding3.taskbar.third;

        ActionCenterBinding actionCenter = binding3.actionCenter;
        ringerLabel = actionCenter.ringerLabel;
        ringerTile = actionCenter.ringerTile;
        ringerIcon = actionCenter.ringerIcon;
        // Only the ringer, Wi-Fi and Bluetooth tiles take this activity as their long-click
        // listener, matching the tile cases in onLongClick.
        ringerTile.setOnClickListener(this);
        ringerTile.setOnLongClickListener(this);

        wifiTile = actionCenter.wifiTile;
        wifiIcon = actionCenter.wifiIcon;
        wifiTile.setOnClickListener(this);
        wifiTile.setOnLongClickListener(this);

        flashlightTile = actionCenter.flashlightTile;
        flashlightIcon = actionCenter.flashlightIcon;
        flashlightTile.setOnClickListener(this);

        bluetoothTile = actionCenter.bluetoothTile;
        bluetoothIcon = actionCenter.bluetoothIcon;
        bluetoothTile.setOnClickListener(this);
        bluetoothTile.setOnLongClickListener(this);

        airplaneTile = actionCenter.airplaneTile;
        airplaneIcon = actionCenter.airplaneIcon;
        airplaneTile.setOnClickListener(this);

        locationTile = actionCenter.locationTile;
        locationIcon = actionCenter.locationIcon;
        locationTile.setOnClickListener(this);

        networkTile = actionCenter.networkTile;
        networkIcon = actionCenter.networkIcon;
        networkTile.setOnClickListener(this);

        brightnessTile = actionCenter.brightnessTile;
        brightnessLabel = actionCenter.brightnessLabel;
        brightnessIcon = actionCenter.brightnessIcon;
        brightnessTile.setOnClickListener(this);

        rotationTile = actionCenter.rotationTile;
        rotationIcon = actionCenter.rotationIcon;
        rotationTile.setOnClickListener(this);

        FragmentStore notificationSection = actionCenter.notificationSection;
        ((ConstraintLayout) notificationSection.first).setOnClickListener(new ActionClickListener(3));
        // The second slot of the notification section is notification_list, which shows
        // LauncherData.notifications.
        recentAppsList = (RecyclerView) binding3.actionCenter.notificationSection.second;

        (recentLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.VERTICAL);

        // This adapter's state is the object onSaveInstanceState and onRestoreInstanceState cast
        // to ViewBinderHelper.
        LauncherData.recentAdapter = new NotificationListAdapter(LauncherData.notifications, this);
        recentAppsList.setLayoutManager(recentLayoutManager);
        recentAppsList.setHasFixedSize(true);
        recentAppsList.setAdapter(LauncherData.recentAdapter);
        recentAppsList.setNestedScrollingEnabled(false);

        // The header is the notification_clear_all label. updateRecentEmptyState switches it
        // together with the empty label and the list.
        recentHeaderLabel = (TextView) notificationSection.third;
        recentEmptyLabel = (TextView) notificationSection.fourth;

        expandLabel = actionCenter.expandLabel;
        actionCenterContent = actionCenter.contentLayout;

        SliderPanelBinding sliderPanel = binding3.sliderPanel;
        brightnessSlider = sliderPanel.brightnessSlider;
        volumeSlider = sliderPanel.volumeSlider;
        volumeMuteIcon = sliderPanel.volumeIcon;
        brightnessAutoIcon = sliderPanel.brightnessIcon;
        batteryIcon = sliderPanel.batteryIcon;
        sliderPanelLabel = sliderPanel.batteryLabel;

        // These slider icons reach the slider_brightness_icon and slider_volume_icon cases of
        // onClick.
        brightnessAutoIcon.setOnClickListener(this);
        volumeMuteIcon.setOnClickListener(this);
        sliderPanelLayout.setOnClickListener(new ActionClickListener(3));

        ArrayList quickActionItems = LauncherData.mediaStates;
        // The list is emptied in place, and the quick-action adapter gets the same list, so it
        // starts with no items.
        quickActionItems.clear();

        pageIndicator = actionCenter.pageIndicator;
        quickActionList = actionCenter.quickActionList;

        (quickActionLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.HORIZONTAL);

        NotificationListAdapter quickAdapter = new NotificationListAdapter(2);
        quickAdapter.state = "";
        quickAdapter.items = quickActionItems;
        quickAdapter.context = this;
        quickActionAdapter = quickAdapter;
        quickActionList.setLayoutManager(quickActionLayoutManager);
        quickActionList.setHasFixedSize(true);
        quickActionList.setAdapter(quickActionAdapter);
        quickActionList.setNestedScrollingEnabled(false);
        // The dot count is taken right after the clear, so it starts at zero.
        pageIndicator.setDotCount(quickActionItems.size());
        quickActionList.setOnScrollChangeListener(new ScrollActionListener(this, 2));

        ActionBinding startMenuLists = binding3.startMenuPanel;
        defaultLauncherLabel = startMenuLists.defaultLauncherLabel;
        pinnedList = startMenuLists.pinnedList;
        tileGrid = startMenuLists.tileGrid;

        SearchBinding taskbarAgain = binding3.taskbar;
        taskbarClock = (TextClock) taskbarAgain.seventh;
        ((ImageView) taskbarAgain.sixth).setOnClickListener(this);

        ListBinding calendarPanelAgain = binding3.calendarPanel;
        calendarView = (MaterialCalendarView) calendarPanelAgain.first;
        calendarLayout = (ConstraintLayout) calendarPanelAgain.second;
        // The fifth taskbar slot is taskbar_tray, which shows LauncherData.trayItems.
        trayList = (RecyclerView) binding3.taskbar.fifth;
        getBaseContext();
        (trayLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.HORIZONTAL);

        ArrayList trayItems = LauncherData.trayItems;
        Context baseContext = getBaseContext();
        TrayAdapter trayAdapter = new TrayAdapter();
        trayAdapter.busy = false;
        trayAdapter.items = trayItems;
        trayAdapter.context = baseContext;
        LauncherData.trayAdapter = trayAdapter;
        trayList.setLayoutManager(trayLayoutManager);
        trayList.setHasFixedSize(true);
        trayList.setAdapter(LauncherData.trayAdapter);
        trayList.setNestedScrollingEnabled(false);

        new ForegroundUpdateRunnable(7);

        // Attach a touch helper to the tray list
        TouchCallback touchCallback = new TouchCallback();
        // -1 is the same value as RecyclerView.NO_POSITION, so no tray item starts selected.
        touchCallback.selectedPosition = -1;
        // Drag and swipe on the tray items are handled by TouchCallback through this
        // ItemTouchHelper.
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(trayList);

        MainBinding overlayBinding = binding3;
        mainOverlayContent = overlayBinding.overlayContent;
        mainOverlayFooter = overlayBinding.overlayFooter;
        mainOverlayMessage = overlayBinding.overlayMessage;
        wallpaperImage = overlayBinding.wallpaperImage;
        mainOverlay = overlayBinding.overlay;
        mainOverlayTitle = overlayBinding.overlayTitle;
        // screenTile is the popup root, notificationTile is its Remove row and searchIcon is its
        // Cancel row.
        screenTile = (LinearLayout) widgetPopupView;
        notificationTile = (LinearLayout) requireView(widgetPopupView, R.id.widget_popup_remove);
        searchIcon = (LinearLayout) requireView(widgetPopupView, R.id.widget_popup_cancel);

        ListBinding desktopPanel = overlayBinding.desktopPanel;
        GridView grid = desktopGrid = (GridView) desktopPanel.second;
        absoluteDesktop = (AbsoluteLayout) desktopPanel.first;
        // The desktop grid uses the column count chosen from the display shape, 7 or 18.
        grid.setNumColumns(LauncherData.columnCount);

        ArrayList desktopItems = LauncherData.shortcuts;
        IconGridAdapter desktopAdapter = new IconGridAdapter();
        desktopAdapter.activity = this;
        desktopAdapter.items = desktopItems;
        LauncherData.desktopAdapter = desktopAdapter;
        desktopGrid.setAdapter(desktopAdapter);
        // Drag events dropped on the desktop grid go to DragHandler.
        desktopGrid.setOnDragListener(new DragHandler());

        ListBinding runningTasksPanel = binding3.runningTasksPanel;
        runningTaskList = (RecyclerView) runningTasksPanel.second;
        recentTasksPanel = (LinearLayout) runningTasksPanel.first;
        (runningTaskLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.HORIZONTAL);

        ArrayList runningTasks = LauncherData.runningTasks;
        // Running tasks scroll horizontally, in the panel that handleGlobalAction toggles.
        AppListAdapter runningTaskAdapter = new AppListAdapter(4);
        runningTaskAdapter.items = runningTasks;
        runningTaskAdapter.activity = this;
        LauncherData.runningTaskAdapter = runningTaskAdapter;
        runningTaskList.setLayoutManager(runningTaskLayoutManager);
        runningTaskList.setHasFixedSize(true);
        runningTaskList.setAdapter(LauncherData.runningTaskAdapter);
        runningTaskList.setNestedScrollingEnabled(false);

        // The order matters. bindTaskbarViews creates the widget host before onStart uses it, and
        // bindStartViews supplies the views setupClickListeners needs. bindTileViews assigns
        // appGridList before setupRecyclers builds the app grid, which runs last after the data
        // loads.
        bindTaskbarViews();
        bindStartViews();
        bindTileViews();
        setupClickListeners();
        bindPanelViews();
        loadAppData();
        // A second SyncTask, mode 2, runs alongside the mode 3 task that loadAppData started.
        new SyncTask(this, 2).start();
        setupRecyclers();
    }

    // Runs on each return to the home screen. It shows the default-launcher hint unless this
    // package is the resolved HOME activity. It resets the start menu to list view, rereads
    // choiceColor (default 1), and loads a new interstitial unless the user is ad-free.
    @Override
    public final void onResume() {
        super.onResume();
        LauncherData.resumed = true;
        if (defaultLauncherLabel != null) {
            Context context = getBaseContext();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
            // Only a match on this package hides the hint. Any other resolved package, such as a
            // system chooser when no default is set, shows it.
            if (resolveInfo.activityInfo != null
                    && context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                defaultLauncherLabel.setVisibility(View.GONE);
            } else {
                defaultLauncherLabel.setVisibility(View.VISIBLE);
            }
        }
        if (pinnedList.getVisibility() != View.VISIBLE) {
            pinnedList.setVisibility(View.VISIBLE);
        }
        if (tileGrid.getVisibility() == View.VISIBLE) {
            tileGrid.setVisibility(View.GONE);
        }
        IconHolder colorPrefs = LauncherData.prefs;
        if (colorPrefs != null) {
            LauncherData.choiceColor = colorPrefs.preferences.getInt("choiceColor", 1);
        }
        IconHolder adPrefs = LauncherData.prefs;
        if (adPrefs != null) {
            // Each resume sends a new ad request. The result goes to AdLoadCallback.
            if (!adPrefs.isAdFree()) {
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = requestBuilder.build();
                InterstitialAd.load(getBaseContext(), LauncherData.interstitialAdUnitId, adRequest, new AdLoadCallback());
            } else {
                // With no ad, showAdThenOpen falls back to calling hidePanels directly.
                interstitialAd = null;
            }
        } else {
            interstitialAd = null;
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so Back never finishes the launcher and only closes the open
        // panels.
        SystemHelper.hidePanelsExcept("");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The widget host listens only while the activity is visible. It must exist by now, as
        // bindTaskbarViews creates it during onCreate.
        LauncherData.widgetHost.startListening();
    }

    @Override
    public final void onStop() {
        super.onStop();
        LauncherData.widgetHost.stopListening();
    }

    @Override
    public final boolean onLongClick(View view) {
        // A long press opens the matching system settings screen. Each case pairs an action-center
        // icon id with its tile id, both from the onCreate lookups. A handled press is consumed so the
        // tap handler does not also fire; any other view returns false.
        switch (view.getId()) {

            case R.id.tile_ringer_icon:
            case R.id.tile_ringer:
                Intent soundIntent = new Intent(
                        android.provider.Settings.ACTION_SOUND_SETTINGS);
                startActivity(soundIntent);
                return true;
            case R.id.tile_bluetooth_icon:
            case R.id.tile_bluetooth:
                Intent bluetoothIntent = new Intent(
                        android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(bluetoothIntent);
                return true;
            case R.id.tile_wifi_icon:
            case R.id.tile_wifi:
                Intent wifiIntent = new Intent(
                        android.provider.Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiIntent);
                return true;
        }
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The notification rows' swipe states are saved, and onRestoreInstanceState reads them back.
        NotificationListAdapter adapter = LauncherData.recentAdapter;
        // recentAdapter is null before the first onCreate, and then there is nothing to save.
        if (adapter != null) {
            ((com.chauthai.swipereveallayout.ViewBinderHelper) adapter.state).saveStates(outState);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        NotificationListAdapter adapter = LauncherData.recentAdapter;
        if (adapter != null) {
            ((com.chauthai.swipereveallayout.ViewBinderHelper) adapter.state).restoreStates(savedInstanceState);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system bars are hidden again each time the window regains focus, for example after a
        // dialog closes.
        if (hasFocus && decorView != null) {
            decorView.setSystemUiVisibility(IMMERSIVE_FLAGS);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Each LaunchTracker receiver is unregistered and its field set to null. A later destroy
        // then skips it, since unregistering a receiver twice throws IllegalArgumentException.
        if (LaunchTracker.bluetoothReceiver != null) {
            int mTaskId = Win10_BlutoothStateChangeReceiver.DEFAULT_VALUE;
            unregisterReceiver(LaunchTracker.bluetoothReceiver);
            LaunchTracker.bluetoothReceiver = null;
        }
        if (LaunchTracker.batteryReceiver != null) {
            int mTaskId = Win10_BatteryService.DEFAULT_VALUE;
            unregisterReceiver(LaunchTracker.batteryReceiver);
            LaunchTracker.batteryReceiver = null;
        }
        if (LaunchTracker.appChangedReceiver != null) {
            int mTaskId = Win10_AppChangedReceiver.DEFAULT_VALUE;
            unregisterReceiver(LaunchTracker.appChangedReceiver);
            LaunchTracker.appChangedReceiver = null;
        }
        if (LaunchTracker.locationReceiver != null) {
            int mTaskId = Win10_LocationServicesChangedReceiver.DEFAULT_VALUE;
            unregisterReceiver(LaunchTracker.locationReceiver);
            LaunchTracker.locationReceiver = null;
        }
        if (LaunchTracker.networkReceiver != null) {
            int mTaskId = Win10_NetWordReceiver.DEFAULT_VALUE;
            unregisterReceiver(LaunchTracker.networkReceiver);
            LaunchTracker.networkReceiver = null;
        }
        if (LaunchTracker.ringerReceiver != null) {
            int mTaskId = Win10_RingerModeStateChangeReceiver.DEFAULT_VALUE;
            unregisterReceiver(LaunchTracker.ringerReceiver);
            LaunchTracker.ringerReceiver = null;
        }
        // The flag onResume sets is cleared, so LauncherData reflects that the activity is gone.
        LauncherData.resumed = false;
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the Bluetooth request is handled. A grant performs the toggle the tile asked for,
        // and a denial or a cancelled request, whose result arrays are empty, shows a toast.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Kiểm tra quyền được cấp hay không
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Quyền được cấp
                    SystemHelper.toggleBluetooth(this);
                } else {
                    // Quyền bị từ chối
                    Toast.makeText(this, this.getString(R.string.bluetooth_permission_denied), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
