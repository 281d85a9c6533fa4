// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: told of each load's outcome.
package H1;

import F1.k_2;

public abstract class a_2 {
    /** The load failed. */
    public void b(k_2 error) {
    }

    /** The load gave an ad. */
    public void d(Object ad) {
    }
}
