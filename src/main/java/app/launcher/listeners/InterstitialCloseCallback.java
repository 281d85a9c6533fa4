package app.launcher.listeners;

import F1.s_2;

import com.syrerio.win10launcherfree.MainActivity;

/**
 * Full-screen content callback for the interstitial ad. Clears the held ad
 * reference; {@link #a()} also opens the next screen.
 */
public final class InterstitialCloseCallback extends s_2 {

    @Override
    public final void a() {
        // The reference is cleared before the next screen opens, so the shown ad is not kept for
        // another showing.
        MainActivity.interstitialAd = null;
        MainActivity.hidePanels();
    }

    @Override
    public final void c() {
        MainActivity.interstitialAd = null;
    }

    @Override
    public final void e() {
    }
}
