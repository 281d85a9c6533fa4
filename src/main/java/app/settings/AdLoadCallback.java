package app.settings;

import F1.k_2;
import Q1.a_2;

import com.syrerio.win10launcherfree.Ui.SettingActivity;

public final class AdLoadCallback extends H1.a_2 {
    public final SettingActivity activity;

    public AdLoadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(k_2 loadAdError) {
        // Clearing the static slot on failure means no earlier ad stays in use.
        SettingActivity.interstitialAd = null;
    }

    @Override
    public void d(Object obj) {
        // A success payload of any other type throws ClassCastException here.
        a_2 ad = (a_2) obj;
        SettingActivity.interstitialAd = ad;
        ad.b(new com.google.ads.mediation.d_2(this));
    }
}
