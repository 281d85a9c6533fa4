/*
 * Runnable that passes its event to the s_2 through d once; n turns true after the first run that
 * completes, so later runs return early.
 */
package androidx.lifecycle;

public final class L_2 implements Runnable {
    public boolean n;
    public final s_2 l;
    public final k_2 m;

    public L_2(s_2 registry, k_2 event) {
        l = registry;
        m = event;
    }

    @Override
    public final void run() {
        if (n) {
            return;
        }
        l.d(m);
        n = true;
    }
}
