/*
 * Robolectric tests that launch MainActivity in a landscape 800x480 configuration. One checks that
 * every app listed in Start.APPS reaches LauncherData.apps and that the pinned list's adapter
 * shows one row per loaded app. The other clicks the settings icon and follows the captured intent
 * into SettingActivity.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.launcher.AppEntry;
import com.syrerio.win10launcherfree.Ui.SettingActivity;
import data.LauncherData;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainActivityTest {

    @Test
    public void installedAppsReachTheStartMenuList() throws Exception {
        MainActivity activity = Start.launch();
        RecyclerView.Adapter adapter = MainActivity.pinnedList.getAdapter();
        List<String> labels = new ArrayList<>();
        for (AppEntry app : LauncherData.apps) {
            labels.add(app.label.toString());
        }
        // Each Start.APPS entry is matched by its second element, so index 1 must hold the label
        // the launcher shows. The failure message prints the whole label list so a missing app can
        // be seen against what did load.
        for (String[] app : Start.APPS) {
            assertTrue(labels + " lacks " + app[1], labels.contains(app[1]));
        }
        // The adapter must expose exactly the loaded apps, no more and no fewer, so filtering or
        // duplicating rows would fail here.
        assertEquals(LauncherData.apps.size(), adapter.getItemCount());
        // Checking index 0 makes the order of LauncherData.apps part of the contract, not only its
        // contents.
        assertEquals("Camera", labels.get(0));
    }

    @Test
    public void settingsButtonOpensSettings() throws Exception {
        MainActivity activity = Start.launch();
        activity.settingsIcon.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Systemrs", started.getStringExtra("typeIntent"));
        // Building SettingActivity from the captured intent shows that the extra set by the click
        // is enough for the screen to complete setup.
        assertNotNull(Robolectric.buildActivity(SettingActivity.class, started).setup().get());
    }
}
