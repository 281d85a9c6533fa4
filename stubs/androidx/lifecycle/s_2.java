// Stand-in for AndroidX Lifecycle LifecycleRegistry (minified s_2): d(event) moves the owner to the event's state and hands the event to each observer; f(observer) removes one.
package androidx.lifecycle;

import java.util.ArrayList;

public class s_2 {
    public final q_2 owner;
    public l_2 state = l_2.INITIALIZED;
    public final ArrayList<r_2> observers = new ArrayList<>();

    public s_2(q_2 owner) {
        this.owner = owner;
    }

    /**
     * Each observer gets only this event, not the library's step-by-step catch-up.
     */
    public void d(k_2 event) {
        state = event.a();
        for (r_2 observer : new ArrayList<>(observers)) {
            observer.a(owner, event);
        }
    }

    public void f(p_2 observer) {
        observers.removeIf(entry -> entry.b == observer);
    }
}
