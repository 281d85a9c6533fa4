// Stand-in for AndroidX Lifecycle LifecycleEventObserver (minified o_2): receives each event.
package androidx.lifecycle;

public interface o_2 extends p_2 {
    void a(q_2 owner, k_2 event);
}
