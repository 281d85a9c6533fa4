/*
 * Handles the end of the settings interstitial. Both dismissal and a failure to show clear
 * SettingActivity.interstitialAd, but only dismissal goes on to the page, through the activity
 * that loadCallback holds.
 */
package app.settings;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.syrerio.win10launcherfree.Ui.SettingActivity;

/**
 * Full-screen content callback for the settings screen's interstitial ad. Clears the held ad;
 * on dismissal it also opens the page in {@link SettingActivity#currentPage}.
 */
public final class InterstitialCloseCallback extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;

    public InterstitialCloseCallback(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        SettingActivity.interstitialAd = null;
        loadCallback.activity.openSettingsPage(SettingActivity.currentPage);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show opens no page, so the user stays where the ad was requested.
        SettingActivity.interstitialAd = null;
    }
}
