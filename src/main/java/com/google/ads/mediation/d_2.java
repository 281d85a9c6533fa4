package com.google.ads.mediation;

import F1.s_2;

import app.settings.AdLoadCallback;

import com.syrerio.win10launcherfree.Ui.SettingActivity;

/**
 * Full-screen content callback for the settings screen's interstitial ad. Clears the held ad;
 * on dismissal it also opens the page in {@link SettingActivity#currentPage}.
 */
public final class d_2 extends s_2 {
    public final AdLoadCallback loadCallback;

    public d_2(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void a() {
        SettingActivity.interstitialAd = null;
        loadCallback.activity.openSettingsPage(SettingActivity.currentPage);
    }

    @Override
    public final void c() {
        SettingActivity.interstitialAd = null;
    }
}
