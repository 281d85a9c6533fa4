/*
 * Serves as the shared entry point for the other launcher tests. launch prepares the shadow
 * package manager and returns a MainActivity whose loaders have delivered their apps into the
 * static LauncherData.apps. The start test goes the same way, then draws the window to a PNG file
 * and prints the loaded apps. Because LauncherData is static, every call to launch empties that
 * list before it builds a new activity.
 */
package com.syrerio.win10launcherfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.launcher.AppEntry;
import data.LauncherData;

/**
 * Starts the launcher under Robolectric as Android starts it: a few launchable apps are installed,
 * MainActivity is created, started, resumed and made visible, the loaders run to their end, a
 * screenshot of the window goes to target/launcher.png and what loaded is printed.
 * Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {
    /**
     * Package name and label of each fake app; launch waits until LauncherData.apps holds at least
     * as many entries as this array has.
     */
    static final String[][] APPS = {
        {"com.example.mail", "Mail"}, {"com.example.maps", "Maps"}, {"com.example.camera", "Camera"},
        {"com.example.notes", "Notes"}, {"com.example.chrome", "Chrome"},
    };

    /** Installs APPS, starts MainActivity and waits until the loaders have filled the start menu. */
    static MainActivity launch() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        for (String[] app : APPS) {
            PackageInfo packageInfo = new PackageInfo();
            packageInfo.packageName = app[0];
            packageInfo.applicationInfo = new ApplicationInfo();
            packageInfo.applicationInfo.packageName = app[0];
            // nonLocalizedLabel gives the label text directly, with no string resource to resolve.
            packageInfo.applicationInfo.nonLocalizedLabel = app[1];
            shadowOf(application.getPackageManager()).installPackage(packageInfo);
            // Each app gets one activity named after its package plus .Main, with a MAIN/LAUNCHER
            // filter, so a launcher query for those intents returns it.
            ComponentName component = new ComponentName(app[0], app[0] + ".Main");
            // addActivityIfNotPresent keeps repeated launches within one test from adding the same
            // activity twice.
            ActivityInfo activity = shadowOf(application.getPackageManager()).addActivityIfNotPresent(component);
            activity.nonLocalizedLabel = app[1];
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(application.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
        // The list an earlier start left behind is emptied, so the wait below is for this start.
        LauncherData.apps.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loaders run on background threads and post their results to the main looper.
        for (int i = 0; i < 200 && LauncherData.apps.size() < APPS.length; i++) {
            // Each round runs the posted results and then sleeps 25 ms. There are at most 200
            // rounds, about 5 seconds, and running out of time does not fail: the callers'
            // assertions report any shortfall.
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // One more idle runs anything posted after the last check, such as work queued with the
        // final results.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        View window = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; the native graphics mode makes draw
        // produce real pixels.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        File png = new File("target/launcher.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Apps loaded: " + LauncherData.apps.size());
        System.out.println("Start menu lists:");
        for (AppEntry app : LauncherData.apps) {
            System.out.println("  " + app.label + " (" + app.packageName + ")");
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
