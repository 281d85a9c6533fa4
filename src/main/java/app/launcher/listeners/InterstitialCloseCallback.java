package app.launcher.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.syrerio.win10launcherfree.MainActivity;

/**
 * Full-screen content callback for the interstitial ad. Clears the held ad
 * reference; {@link #onAdDismissedFullScreenContent()} also opens the next screen.
 */
public final class InterstitialCloseCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The reference is cleared before the next screen opens, so the shown ad is not kept for
        // another showing.
        MainActivity.interstitialAd = null;
        MainActivity.hidePanels();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        MainActivity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
