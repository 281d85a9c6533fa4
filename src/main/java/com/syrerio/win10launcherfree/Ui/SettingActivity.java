/*
 * Builds the launcher's settings screen. onCreate binds the views and gives each tappable row and
 * colour swatch a SettingClickListener with its own code. It also fills the device-info rows,
 * hosts a GLSurfaceView drawn by SettingRenderer, and lists apps taken from LauncherData. Pages
 * are switched by showing one panel LinearLayout and hiding the rest, and the first panel depends
 * on the launch extra. openSettingsPage maps the page name in the static currentPage to a
 * system-settings or store Intent, and navigateToCurrentPage either shows a loaded interstitial ad
 * or calls openSettingsPage directly. Several fields are static, so currentPage, the swatch views
 * and the ad are shared by every instance.
 */
package com.syrerio.win10launcherfree.Ui;

import app.launcher.tasks.LauncherTaskRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.launcher.listeners.ActionClickListener;

import app.launcher.adapters.MultiTypeAdapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import java.util.ArrayList;

import app.settings.SettingRenderer;

import app.settings.SettingClickListener;

import app.settings.SettingToggleListener;

import app.settings.AdLoadCallback;

import com.thekhaeng.pushdownanim.PushDownAnim;

import toggles.SystemListToggleListener;

import data.LauncherData;

public class SettingActivity extends AppCompatActivity {
    /**
     * Shared by every instance. navigateToCurrentPage opens this page when no ad is shown.
     */
    public static String currentPage = "";
    /**
     * Static, so it outlives each instance. Every onCreate replaces it with a new adapter whose
     * items field is the same list object as LauncherData.appList.
     */
    public static MultiTypeAdapter appListAdapter;
    /**
     * Cached in onCreate so onWindowFocusChanged can reapply the immersive flags without looking
     * the view up again.
     */
    public View decorView;
    public LinearLayout btnHome, btnPersonalize, btnChanegLauncher, btnBackgroun,
            btnwallpapers, btnSystem, btnNetWork, btnBluetooth, btnDevices, btnApp, btnAccounts, btnTime,
            btnEaseofAccess, btnGaming, btnPrivacy, btnUpdate, btnMAST, btnRate, btntIconPack;

    public TextView currentName;
    public TextView currentVerion;
    public TextView titleText;
    public TextView infoText;
    /**
     * Static so the static openPage can redraw the swatches without an instance. They point at the
     * views from the most recent onCreate and must be assigned before openPage runs.
     */
    public static ImageView icBlue, icPurple, icGreen, icBrown, icPink, icRed, icYellow, icWhite;
    public LinearLayout Homerenderer, changeColor, expandApp, homePanel;
    public LinearLayout btnlock;
    public GLSurfaceView glSurfaceView;

    public LinearLayout selectTrailBack;
    public RecyclerView applist;
    public LinearLayoutManager applistLayout;
    public LinearLayout hidesettting;

    public Switch switchAppRecent, switchAppList, switchCacheTask, switchAutoChangeColor;

    public Switch switchSystemAppList;
    public RecyclerView systemapplist;
    public LinearLayoutManager systemapplistLayout;
    public MultiTypeAdapter systemappAdapter;

    public String pendingTitle = "";
    public V0.b_2 billingClient;
    /**
     * Created along with the activity and handed to the GLSurfaceView in onCreate, which calls it
     * on its own render thread.
     */
    public final SettingRenderer renderer = new SettingRenderer(this);

    /**
     * Static and shared by all instances. onResume clears it for ad-free users or when prefs is
     * null, and navigateToCurrentPage shows it only when it is non-null.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        decorView = getWindow().getDecorView();


        // Locks orientation to the shape stored in LauncherData. For 1080 by 2340 the width is
        // smaller, so portrait is chosen; equal sides fall into the landscape branch.
        if (LauncherData.displayWidth < LauncherData.displayHeight) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        LauncherData.themeStore.start(getBaseContext());
        btnChanegLauncher = findViewById(R.id.setting_nav_home);
        btnBackgroun = findViewById(R.id.setting_open_settings);
        btnEaseofAccess = findViewById(R.id.setting_nav_taskbar);
        btnlock = findViewById(R.id.setting_open_bluetooth);
        btnSystem = findViewById(R.id.setting_nav_lock);
        btnPersonalize = findViewById(R.id.setting_open_tethering);
        btnHome = findViewById(R.id.setting_open_nfc);
        btnwallpapers = findViewById(R.id.setting_open_wifi);
        hidesettting = findViewById(R.id.setting_panel_lock);
        btnNetWork = findViewById(R.id.setting_open_data_usage);
        btnBluetooth = findViewById(R.id.setting_open_date);
        btnDevices = findViewById(R.id.setting_open_language);
        btnAccounts = findViewById(R.id.setting_open_more_apps);
        btnApp = findViewById(R.id.setting_open_update);
        btnTime = findViewById(R.id.setting_nav_personalize);
        titleText = findViewById(R.id.setting_title);
        homePanel = findViewById(R.id.setting_panel_home);
        changeColor = findViewById(R.id.setting_panel_personalize);
        btntIconPack = findViewById(R.id.setting_open_launcher_chooser);
        btnGaming = findViewById(R.id.setting_open_background);

        switchAppRecent = findViewById(R.id.item_setting_switch_app_recent);
        switchAppList = findViewById(R.id.item_setting_switch_app_list);
        switchCacheTask = findViewById(R.id.item_setting_switch_cachapp);
        switchAutoChangeColor = findViewById(R.id.item_setting_auto_color);

        btnPrivacy = findViewById(R.id.setting_open_display);
        expandApp = findViewById(R.id.setting_panel_taskbar);
        btnMAST = findViewById(R.id.setting_open_app_settings);
        btnRate = findViewById(R.id.setting_toggle_app_list);
        Homerenderer = findViewById(R.id.setting_renderer_host);
        btnUpdate = findViewById(R.id.setting_open_notifications);
        applist = findViewById(R.id.setting_home_app_list);
        selectTrailBack = findViewById(R.id.setting_buy_pro);
        currentName = findViewById(R.id.setting_edition_name);


        // This block and the swatch block further down give every listener a different code.
        // Across onCreate the codes 0 to 28 are each used exactly once, so no two views share a
        // code.
        PushDownAnim.setPushDownAnimTo(btnChanegLauncher).setOnClickListener(new SettingClickListener(this,3));
        PushDownAnim.setPushDownAnimTo(btnBackgroun).setOnClickListener(new SettingClickListener(this, 15));
        PushDownAnim.setPushDownAnimTo(btnlock).setOnClickListener(new SettingClickListener(this,17));
        PushDownAnim.setPushDownAnimTo(btnwallpapers).setOnClickListener(new SettingClickListener(this,18));
        PushDownAnim.setPushDownAnimTo(btnHome).setOnClickListener(new SettingClickListener(this,19));
        PushDownAnim.setPushDownAnimTo(btnPersonalize).setOnClickListener(new SettingClickListener(this,20));
        PushDownAnim.setPushDownAnimTo(btnSystem).setOnClickListener(new SettingClickListener(this,22));
        PushDownAnim.setPushDownAnimTo(btnNetWork).setOnClickListener(new SettingClickListener(this,23));
        PushDownAnim.setPushDownAnimTo(btnBluetooth).setOnClickListener(new SettingClickListener(this,24));
        PushDownAnim.setPushDownAnimTo(btnDevices).setOnClickListener(new SettingClickListener(this,25));
        PushDownAnim.setPushDownAnimTo(btnApp).setOnClickListener(new SettingClickListener(this,4));
        PushDownAnim.setPushDownAnimTo(btnAccounts).setOnClickListener(new SettingClickListener(this,5));
        PushDownAnim.setPushDownAnimTo(btnTime).setOnClickListener(new SettingClickListener(this,6));
        PushDownAnim.setPushDownAnimTo(btnPrivacy).setOnClickListener(new SettingClickListener(this,7));
        PushDownAnim.setPushDownAnimTo(btnGaming).setOnClickListener(new SettingClickListener(this,8));
        PushDownAnim.setPushDownAnimTo(btnEaseofAccess).setOnClickListener(new SettingClickListener(this,9));
        PushDownAnim.setPushDownAnimTo(btnMAST).setOnClickListener(new SettingClickListener(this,11));
        PushDownAnim.setPushDownAnimTo(btnUpdate).setOnClickListener(new SettingClickListener(this,12));
        PushDownAnim.setPushDownAnimTo(btnRate).setOnClickListener(new SettingClickListener(this,13));
        PushDownAnim.setPushDownAnimTo(btntIconPack).setOnClickListener(new SettingClickListener(this,14));
        PushDownAnim.setPushDownAnimTo(selectTrailBack).setOnClickListener(new SettingClickListener(this,16));


        // The launch extra picks the first panel. "Personalize" shows the colour panel and
        // highlights btnTime; any other value, or no extras at all, goes through showHomePage. The
        // four background calls mirror showHomePage with the highlighted button swapped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("typeIntent").equals("Personalize")) {
                homePanel.setVisibility(View.GONE);
                changeColor.setVisibility(View.VISIBLE);
                expandApp.setVisibility(View.GONE);
                hidesettting.setVisibility(View.GONE);
                applist.setVisibility(View.GONE);
                titleText.setText(R.string.txt_personalize);
                btnTime.setBackground(getDrawable(R.drawable.seting_border));
                btnChanegLauncher.setBackground(getDrawable(R.drawable.seting_bordernull));
                btnEaseofAccess.setBackground(getDrawable(R.drawable.seting_bordernull));
                btnSystem.setBackground(getDrawable(R.drawable.seting_bordernull));
            } else {
                showHomePage();
            }
        } else {
            showHomePage();
        }

        TextView modelInfor = findViewById(R.id.item_setting_modelInfor);
        modelInfor.setText(String.valueOf(Build.MODEL));

        TextView boardInfor = findViewById(R.id.item_setting_borad);
        boardInfor.setText(String.valueOf(Build.BOARD));

        TextView hardwareInfor = findViewById(R.id.item_setting_Hardware);
        hardwareInfor.setText("Android " + Build.VERSION.RELEASE);

        TextView buildInfor = findViewById(R.id.item_setting_build);
        buildInfor.setText(String.valueOf(Build.ID));

        TextView brandInfor = findViewById(R.id.item_setting_brand);
        brandInfor.setText(String.valueOf(Build.BRAND));

        TextView ramInfor = findViewById(R.id.item_setting_ram);
        ActivityManager actManager = (ActivityManager)
                getBaseContext().getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        // Integer division truncates before the rounding. For example, 8,000,000,000 bytes gives
        // 8,000,000 after dividing by 1000, then 7 after dividing by 1,024,000, so the row reads
        // "7 G".
        long totalMemory = memInfo.totalMem;
        ramInfor.setText(Math.round(
                (((totalMemory / 1000) / 1024000))) + " G");

        TextView typeInfor = findViewById(R.id.item_setting_type);
        typeInfor.setText(String.valueOf(Build.TYPE));

        TextView storageInfor = findViewById(R.id.item_setting_sorage);
        // Stays -1 if StatFs throws, so the row then reads "-1 G available".
        long available = -1;
        try {
            String path = String.valueOf(Environment.getDataDirectory().getPath());
            StatFs stat = new StatFs(path);
            stat.restat(Environment.getDataDirectory().getPath());
            // Free bytes are divided by 2^30 and truncated. For example, 10,000,000 free blocks of
            // 4096 bytes make 40,960,000,000 bytes, which shows as 38.
            available = ((long) stat.getAvailableBlocks() *
                    (long) stat.getBlockSize()) / 1073741824;
        } catch (Exception ex) {
            Log.d("CheckErr", ex.toString());
        }
        storageInfor.setText(available + " G available");
        infoText = findViewById(R.id.setting_gpu_info);
        // Posted on the main looper, so it runs at least 100 ms later and only after the rest of
        // onCreate has finished, by which point every view field below has been assigned.
        new Handler(Looper.getMainLooper()).postDelayed(new LauncherTaskRunnable(this, 16), 100);

        TextView Supported_ABIsInfor = findViewById(R.id.item_setting_Supported_ABIs);
        Supported_ABIsInfor.setText(getString(R.string.app_name));

        currentVerion = findViewById(R.id.setting_version);

        // 3D renderer view
        glSurfaceView = new GLSurfaceView(this);
        // setRenderer starts the GLSurfaceView's render thread and may be called only once per
        // view, so it is set here before the view is added to the host layout.
        glSurfaceView.setRenderer(renderer);
        glSurfaceView.setBackgroundColor(getColor(R.color.WiteBg));
        Homerenderer.addView(glSurfaceView);

        applistLayout = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        applistLayout.setOrientation(RecyclerView.VERTICAL);
        // The adapter keeps the same list object rather than a copy, so later changes to
        // LauncherData.appList appear once the adapter is notified.
        ArrayList appList = LauncherData.appList;
        MultiTypeAdapter appAdapter = new MultiTypeAdapter();
        appAdapter.items = appList;
        appListAdapter = appAdapter;
        applist.setLayoutManager(applistLayout);
        applist.setHasFixedSize(true);
        applist.setAdapter(appListAdapter);
        applist.setNestedScrollingEnabled(false);
        // Each switch is set from its LauncherData flag before its listener is attached, so this
        // first sync never triggers a listener. switchCacheTask takes a click listener instead, so
        // it reacts only to taps and not to setChecked calls.
        switchAppRecent.setChecked(LauncherData.lockHome);
        switchAppRecent.setOnCheckedChangeListener(new SettingToggleListener(0));
        switchAppList.setChecked(LauncherData.showIconLabel);
        switchAppList.setOnCheckedChangeListener(new SettingToggleListener(1));
        switchCacheTask.setChecked(LauncherData.smallIcon);
        switchCacheTask.setOnClickListener(new ActionClickListener(16));
        switchAutoChangeColor.setChecked(LauncherData.roundIcons);
        switchAutoChangeColor.setOnCheckedChangeListener(new SettingToggleListener(2));

        refreshVersionText();

        //add system app

        switchSystemAppList = findViewById(R.id.item_setting_switch_system_app_list);
        systemapplist = findViewById(R.id.item_setting_system_applist);
        systemapplistLayout = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        ArrayList systemList = LauncherData.systemAppList;
        systemappAdapter = new MultiTypeAdapter(3, systemList);
        systemapplist.setLayoutManager(systemapplistLayout);
        systemapplist.setAdapter(systemappAdapter);
        systemapplist.setHasFixedSize(true);
        systemapplist.setNestedScrollingEnabled(false);
        // The list is hidden and the switch unchecked when the icon-pack preference is "hethong"
        // or no system apps were found. An empty list also stores "hethong" as the list mode; any
        // other preference with a non-empty list shows it checked and visible.
        if (LauncherData.prefs.getIconPack().equals("hethong") || systemList.isEmpty()) {
            switchSystemAppList.setChecked(false);
            if (systemList.isEmpty()) {
                LauncherData.prefs.setSystemListMode("hethong");
                systemappAdapter.notifyDataSetChanged();
            }
            systemapplist.setVisibility(View.GONE);
        } else {
            switchSystemAppList.setChecked(true);
            systemapplist.setVisibility(View.VISIBLE);
        }
        // Attached only after the checked state above is set, so the initial setChecked does not
        // fire SystemListToggleListener.
        switchSystemAppList.setOnCheckedChangeListener(new SystemListToggleListener(this, 1));


        icBlue = findViewById(R.id.item_setting_icblue);
        icPurple = findViewById(R.id.item_setting_icpurle);
        icGreen = findViewById(R.id.item_setting_icgreen);
        icBrown = findViewById(R.id.item_setting_icbrown);
        icPink = findViewById(R.id.item_setting_icpink);
        icRed = findViewById(R.id.item_setting_icred);
        icYellow = findViewById(R.id.item_setting_icyellow);
        icWhite = findViewById(R.id.item_setting_icWhite);

        // A missing key defaults to 1, which marks the blue swatch. This call has to follow the
        // eight swatch lookups above because openPage reads those static fields.
        int choice = LauncherData.prefs.preferences.getInt("choiceColor", 1);
        openPage(getBaseContext(), choice);

        PushDownAnim.setPushDownAnimTo(icBlue).setOnClickListener(new SettingClickListener(this, 27));
        PushDownAnim.setPushDownAnimTo(icPurple).setOnClickListener(new SettingClickListener(this, 28));
        PushDownAnim.setPushDownAnimTo(icGreen).setOnClickListener(new SettingClickListener(this, 0));
        PushDownAnim.setPushDownAnimTo(icBrown).setOnClickListener(new SettingClickListener(this, 1));
        PushDownAnim.setPushDownAnimTo(icPink).setOnClickListener(new SettingClickListener(this, 2));
        PushDownAnim.setPushDownAnimTo(icRed).setOnClickListener(new SettingClickListener(this, 10));
        PushDownAnim.setPushDownAnimTo(icYellow).setOnClickListener(new SettingClickListener(this, 21));
        PushDownAnim.setPushDownAnimTo(icWhite).setOnClickListener(new SettingClickListener(this, 26));


    }

    /**
     * Opens the screen named by page. "Home", and any string that matches no case, starts nothing.
     * Some cases add FLAG_ACTIVITY_NEW_TASK and others do not.
     */
    public final void openSettingsPage(String page) {
        switch (page) {
            case "Display":
                Intent Display = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                startActivity(Display);
                break;
            case "Home":
                break;
            case "Background":
                Intent intent1 = new Intent(Intent.ACTION_SET_WALLPAPER);
                // Wrapped in a chooser, so the user picks a wallpaper app each time instead of a
                // remembered default.
                startActivity(Intent.createChooser(intent1, "Select Wallpaper"));
                break;
            case "iconpack":
                // Uses the market scheme, which is handled by an installed store app, to search
                // for icon packs.
                Intent OpenIconpack = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=icon pack"));
                OpenIconpack.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(OpenIconpack);
                break;
            case "Change_launcher":
                Intent intent2 = new Intent("android.settings.HOME_SETTINGS");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
            case "Update":
                // Opens the app's store listing page in whatever app handles the link.
                String url = "https://play.google.com/store/apps/details?id=com.example.launcher";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
            case "MoreApp":
                // Opens a developer page on the store in whatever app handles the link.
                String url_MoreApp = "https://play.google.com/store/apps/dev?id=0000000000000000000";
                Intent ii = new Intent(Intent.ACTION_VIEW);
                ii.setData(Uri.parse(url_MoreApp));
                ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ii);

                break;
            case "Date":
                Intent Date = new Intent(Settings.ACTION_DATE_SETTINGS);
                startActivity(Date);
                break;
            case "Language":
                Intent Notification = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                startActivity(Notification);
                break;
            case "Notification":
                // Only versions after S_V2 use the all-apps notification settings action; older
                // versions open the notification listener settings through its action string.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
                    Intent Notification1 = new Intent(Settings.ACTION_ALL_APPS_NOTIFICATION_SETTINGS);
                    startActivity(Notification1);
                } else {
                    Intent Notification1 = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    startActivity(Notification1);
                }
                break;
            case "Settings_App":
                Intent Settings_App1 = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                startActivity(Settings_App1);
                break;
            case "Settings":
                Intent Settings2 = new Intent(Settings.ACTION_SETTINGS);
                Settings2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Settings2);
                break;
        }

    }

    /**
     * Resets currentPage to "Home", which openSettingsPage treats as a no-op. Version text is left
     * unchanged when settings is null. A missing own package is rethrown unchecked.
     */
    public final void refreshVersionText() {
        SettingActivity.currentPage = "Home";

        try {
            // The version name gets a suffix from the ad-free flag; for example, "2.1" becomes
            // "2.1 Free" and the edition text switches to the free string. currentVerion and
            // currentName must already be found, which onCreate does before calling this.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String version = packageInfo.versionName;

            if (LauncherData.prefs != null) {
                if (LauncherData.prefs.isAdFree()) {
                    currentVerion.setText(version + " Pro");
                    currentName.setText(getResources().getString(R.string.baseLaucherPro));
                } else {
                    currentVerion.setText(version + " Free");
                    currentName.setText(getResources().getString(R.string.baseLaucherFr));
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows the home panel and hides the other four. It highlights btnChanegLauncher and clears
     * the border on the other three nav buttons, so one of the four is highlighted at a time.
     */
    public final void showHomePage() {
        homePanel.setVisibility(View.VISIBLE);
        changeColor.setVisibility(View.GONE);
        expandApp.setVisibility(View.GONE);
        hidesettting.setVisibility(View.GONE);
        applist.setVisibility(View.GONE);
        titleText.setText(R.string.txt_renderer);
        btnChanegLauncher.setBackground(getDrawable(R.drawable.seting_border));
        btnTime.setBackground(getDrawable(R.drawable.seting_bordernull));
        btnSystem.setBackground(getDrawable(R.drawable.seting_bordernull));
        btnEaseofAccess.setBackground(getDrawable(R.drawable.seting_bordernull));
    }

    /**
     * Stores color both in LauncherData.choiceColor and in preferences under "choiceColor", then
     * marks the matching swatch. apply writes asynchronously, but the in-memory value is already
     * updated for the adapters refreshed at the end.
     */
    public static void openPage(Context context, int color) {
        LauncherData.choiceColor = color;
        SharedPreferences.Editor editor = LauncherData.prefs.editor;
        editor.putInt("choiceColor", LauncherData.choiceColor);
        editor.apply();


        // Every swatch is first reset to the outline icon, so exactly one ends up marked after the
        // switch.
        icBlue.setImageDrawable(context.getDrawable(R.drawable.ic_outline_circle));
        icPurple.setImageDrawable(context.getDrawable(R.drawable.ic_outline_circle));
        icGreen.setImageDrawable(context.getDrawable(R.drawable.ic_outline_circle));
        icBrown.setImageDrawable(context.getDrawable(R.drawable.ic_outline_circle));
        icPink.setImageDrawable(context.getDrawable(R.drawable.ic_outline_circle));
        icRed.setImageDrawable(context.getDrawable(R.drawable.ic_outline_circle));
        icYellow.setImageDrawable(context.getDrawable(R.drawable.ic_outline_circle));
        icWhite.setImageDrawable(context.getDrawable(R.drawable.ic_outline_circle));

        // Values 1 to 8 map in order to blue, purple, green, brown, pink, red, yellow and white;
        // any other value, such as 0 or 9, also marks blue.
        switch (color) {
            case 2:
                icPurple.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_verified_24));
                break;
            case 3:
                icGreen.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_verified_24));
                break;
            case 4:
                icBrown.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_verified_24));
                break;
            case 5:
                icPink.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_verified_24));
                break;
            case 6:
                icRed.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_verified_24));
                break;
            case 7:
                icYellow.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_verified_24));
                break;
            case 8:
                icWhite.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_verified_24));
                break;
            case 1:
                icBlue.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_verified_24));
                break;
            default:
                icBlue.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_verified_24));
                break;
        }

        // Each listener is refreshed only if it is registered, so openPage is usable when
        // neither is set.
        if (LauncherData.widgetAdapter != null) {
            LauncherData.widgetAdapter.notifyDataSetChanged();
        }

        if (LauncherData.shortcutAdapter != null) {
            LauncherData.shortcutAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Flags are set only when the window gains focus, so they are reapplied every time focus
     * returns; losing focus changes nothing.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive full-screen mode
        if (hasFocus)
            if (decorView != null)
                decorView.setSystemUiVisibility(MainActivity.IMMERSIVE_FLAGS);
    }

    @Override
    public final void onDestroy() {
        // finish is called before super.onDestroy so the activity is marked finishing while it is
        // being destroyed.
        finish();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new ad load is requested on every resume for free users. Pro users, or a missing
        // settings object, clear the stored ad so navigateToCurrentPage goes straight to the page.
        if (LauncherData.prefs != null) {
            if (!LauncherData.prefs.isAdFree()) {
                // InterstitialAd.load returns at once and delivers its result to AdLoadCallback
                // later, so interstitialAd keeps its previous value until that callback runs.
                AdRequest.Builder matrInfor = new AdRequest.Builder();
                AdRequest adRequest = matrInfor.build();
                InterstitialAd.load(getBaseContext(), LauncherData.interstitialAdUnitId, adRequest,
                        new AdLoadCallback(this));

            } else {
                interstitialAd = null;
            }
        } else {
            interstitialAd = null;
        }

    }

    /**
     * The ad is shown only when one is loaded and the user is not pro. Otherwise the page in
     * currentPage opens directly. settings is read only once interstitialAd is known to be
     * non-null.
     */
    public final void navigateToCurrentPage() {
        if (interstitialAd != null && !LauncherData.prefs.isAdFree()) {
            interstitialAd.show(SettingActivity.this);
        } else {
            // For example, currentPage "Date" opens the date settings here, while right after
            // refreshVersionText it is "Home" and nothing opens.
            openSettingsPage(SettingActivity.currentPage);
        }
    }


}
