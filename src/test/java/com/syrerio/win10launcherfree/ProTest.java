/*
 * Checks how holding a purchase changes the launcher. buy builds Purchase objects from JSON and
 * hands them to V0.b_2.setPurchasesForTest. It then opens the settings screen through
 * SettingsTest.open and taps its purchase button. The tests read the ad-free flag in
 * LauncherData.prefs and the version texts, and the ad and picker tests drive MainActivity from
 * Start.launch. The held purchases and MainActivity.interstitialAd are static, so reset clears
 * both after every test; otherwise a purchase or a fake ad would carry into later tests.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.syrerio.win10launcherfree.Ui.SettingActivity;
import data.LauncherData;

/**
 * All tests run on a landscape screen 800 dp wide and 480 dp high at mdpi, the same qualifiers the
 * other launcher tests use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ProTest {

    @After
    public void reset() {
        V0.b_2.setPurchasesForTest(null);
        MainActivity.interstitialAd = null;
    }

    /** Taps the purchase button of a new settings screen while the account holds these purchases. */
    static SettingActivity buy(String... purchases) throws Exception {
        List<Purchase> held = new ArrayList<>();
        // Each string becomes one held Purchase; a call with no strings holds an empty list, not
        // null.
        for (String json : purchases) {
            held.add(new Purchase(json));
        }
        V0.b_2.setPurchasesForTest(held);
        SettingActivity settings = SettingsTest.open("Systemrs");
        settings.selectTrailBack.performClick();
        // Runs the work the click posted to the main looper, so the purchase result has been
        // handled before the caller asserts.
        ShadowLooper.idleMainLooper();
        return settings;
    }

    @Test
    public void unpaidPurchaseFlowLeavesTheAppFree() throws Exception {
        Start.launch();
        // With no purchases the flow still creates a billing client, but the ad-free flag stays
        // off and the texts stay Free.
        SettingActivity settings = buy();
        assertNotNull(settings.billingClient);
        assertFalse(LauncherData.prefs.isAdFree());
        assertEquals("1.0 Free", settings.currentVerion.getText().toString());
        assertEquals(settings.getString(R.string.baseLaucherFr), settings.currentName.getText().toString());
    }

    @Test
    public void completedPurchaseIsAcknowledgedAndMakesTheAppPro() throws Exception {
        Start.launch();
        SettingActivity settings = buy("{\"purchaseToken\":\"t1\",\"purchaseState\":0,\"acknowledged\":false}");
        assertTrue(LauncherData.prefs.isAdFree());
        assertEquals("1.0 Pro", settings.currentVerion.getText().toString());
        assertEquals(settings.getString(R.string.baseLaucherPro), settings.currentName.getText().toString());
        // The held purchase is removed before the fresh launch, so the Pro text on the new screen
        // can only come from what the first purchase stored.
        V0.b_2.setPurchasesForTest(null);
        Start.launch();
        assertEquals("1.0 Pro", SettingsTest.open("Systemrs").currentVerion.getText().toString());
    }

    /** A pending purchase is not acknowledged and leaves the app Free. */
    @Test
    public void pendingPurchaseDoesNotMakeTheAppPro() throws Exception {
        Start.launch();
        SettingActivity settings = buy("{\"purchaseToken\":\"p1\",\"purchaseState\":4,\"acknowledged\":false}");
        assertFalse(LauncherData.prefs.isAdFree());
        assertEquals("1.0 Free", settings.currentVerion.getText().toString());
    }

    /** A loaded ad stands before the settings page for Free users only; Pro users go straight on. */
    @Test
    public void loadedAdIsShownToFreeUsersOnly() throws Exception {
        MainActivity main = Start.launch();
        int[] shown = {0};
        // Fake ad: show only counts its calls, and the callback setter drops its argument, so no
        // dismissal ever goes on to the settings screen.
        MainActivity.interstitialAd = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shown[0]++;
            }
        };
        main.settingsIcon.performClick();
        assertEquals(1, shown[0]);
        // While the ad is up, the settings tap starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        buy("{\"purchaseToken\":\"t2\",\"purchaseState\":0,\"acknowledged\":false}");
        main.settingsIcon.performClick();
        // After a purchase the count stays at 1: the loaded ad is skipped and SettingActivity
        // starts directly.
        assertEquals(1, shown[0]);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** With no ad, a tap on the start menu's picture opens the image picker, or asks for access first. */
    @Test
    public void pictureTapWithoutAdOpensTheImagePicker() throws Exception {
        MainActivity main = Start.launch();
        main.backgroundImage.performClick();
        // Without the media permission the first tap only requests READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        main.backgroundImage.performClick();
        // Once access is granted, the same tap starts a document picker for a result, filtered to
        // any image type.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("image/*", picker.getType());
    }
}
