// Stand-in for Google Mobile Ads' FullScreenContentCallback: never called, as no ad is ever shown.
package F1;

public abstract class s_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void c() {
    }

    /** The ad was shown. */
    public void e() {
    }
}
