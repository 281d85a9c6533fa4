package app.settings;

import app.ads.callbacks.ActionListener;
import app.ads.common.FeatureRegistry;

import com.syrerio.win10launcherfree.Ui.SettingActivity;

public final class AdLoadCallback extends ActionListener {
    public final SettingActivity activity;

    public AdLoadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(FeatureRegistry loadAdError) {
        // Clearing the static slot on failure means no earlier ad stays in use.
        SettingActivity.interstitialAd = null;
    }

    @Override
    public void onSuccess(Object obj) {
        // A success payload of any other type throws ClassCastException here.
        app.ads.interstitial.ActionListener ad = (app.ads.interstitial.ActionListener) obj;
        SettingActivity.interstitialAd = ad;
        ad.setCallback(new com.google.ads.mediation.d_2(this));
    }
}
