package app.launcher.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.syrerio.win10launcherfree.MainActivity;

/**
 * Load callback for the interstitial ad: stores the loaded ad in
 * {@link MainActivity#interstitialAd} and attaches an
 * {@link InterstitialCloseCallback}; clears the field on failure.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        MainActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        MainActivity.interstitialAd = ad;
        // The close callback is attached as soon as the ad loads, so it is in place before any
        // later showing.
        ad.setFullScreenContentCallback(new InterstitialCloseCallback());
    }
}
