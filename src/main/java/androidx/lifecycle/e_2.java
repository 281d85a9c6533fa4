/*
 * Sends an event to an o_2 in one of three modes chosen by l. Mode 0 handles a Y.i observer: for
 * ordinal 2 it posts a delayed Y.l_2 on the main looper and calls f on its l, then it forwards the
 * event to an optional delegate. Mode 1 acts only on ON_START, calling f with itself on the s_2
 * target and f on the O1.G_2. Any other mode, which the one-argument constructor sets as 2, runs
 * the handler lists that a cached a_2 keeps for the event and for ON_ANY.
 */
package androidx.lifecycle;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;

public final class e_2 implements o_2 {
    public final int l;
    public final Object m;
    public final Object n;

    public e_2(Object target, int mode, Object delegate) {
        l = mode;
        m = target;
        n = delegate;
    }

    public e_2(p_2 observer) {
        l = 2;
        this.m = observer;
        c_2 cache = c_2.c;
        Class observerClass = observer.getClass();
        a_2 info = cache.a.get(observerClass);
        // Reuses the cached a_2 for the observer's class when one exists; otherwise it calls c_2.a
        // with the class and null.
        n = info == null ? cache.a(observerClass, null) : info;
    }

    @Override
    public final void a(q_2 owner, k_2 event) {
        switch (l) {
            case 0:
                {
                    Y.i observer = (Y.i) this.m;
                    switch (event.ordinal()) {
                        case 2:
                            Y.b_2.a(Looper.getMainLooper()).postDelayed(new Y.l_2(), 500L);
                            observer.l.f(observer);
                            break;
                        case 6:
                            // Ordinal 6 throws before the delegate is reached, so the delegate
                            // never sees it.
                            throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                        default:
                            break;
                    }
                    o_2 delegate = (o_2) this.n;
                    if (delegate != null) {
                        delegate.a(owner, event);
                    }
                    return;
                }
            case 1:
                if (event == k_2.ON_START) {
                    ((s_2) this.m).f(this);
                    ((O1.G_2) this.n).f();
                }
                return;
            default:
                {
                    HashMap handlers = ((a_2) this.n).a;
                    List list = (List) handlers.get(event);
                    p_2 observer = (p_2) this.m;
                    // Handlers for the exact event run first, then those for ON_ANY; HashMap.get
                    // gives null for an event with no entry, and that null is passed on as is.
                    a_2.a(list, owner, event, observer);
                    a_2.a((List) handlers.get(k_2.ON_ANY), owner, event, observer);
                    return;
                }
        }
    }
}
