package app.launcher.listeners;

import F1.k_2;
import Q1.a_2;

import com.syrerio.win10launcherfree.MainActivity;

/**
 * Load callback for the interstitial ad: stores the loaded ad in
 * {@link MainActivity#interstitialAd} and attaches an
 * {@link InterstitialCloseCallback}; clears the field on failure.
 */
public final class AdLoadCallback extends H1.a_2 {

    @Override
    public final void b(k_2 error) {
        MainActivity.interstitialAd = null;
    }

    @Override
    public final void d(Object obj) {
        a_2 ad = (a_2) obj;
        MainActivity.interstitialAd = ad;
        // The close callback is attached as soon as the ad loads, so it is in place before any
        // later showing.
        ad.b(new InterstitialCloseCallback());
    }
}
