/*
 * Keeps SettingActivity's static interstitialAd field in step with loading. A loaded ad is stored
 * there and given a full-screen callback built from this instance, and a failed load sets the
 * field to null.
 */
package app.settings;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.syrerio.win10launcherfree.Ui.SettingActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final SettingActivity activity;

    public AdLoadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure discards any ad stored earlier.
        SettingActivity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        SettingActivity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new InterstitialCloseCallback(this));
    }
}
