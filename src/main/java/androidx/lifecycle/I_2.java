/*
 * Builds a Bundle that holds a copy of the stored Bundle c, if there is one, checks the map of the
 * J obtained through d, then clears flag b.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Iterator;

public final class I_2 implements v0.c_2 {
    public boolean b;
    public Bundle c;
    public final O1.G_2 a;
    public final l3.e_2 d;

    public I_2(O1.G_2 savedStateRegistry, P_2 owner) {
        a = savedStateRegistry;
        // The J read in a() is obtained by calling a() on this l3.e_2, which wraps a c.n_2 built
        // from the owner.
        d = new l3.e_2(new c.n_2(owner, 3));
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        Bundle savedState = c;
        if (savedState != null) {
            bundle.putAll(savedState);
        }
        // a() reaches its return only when the map b of that J is empty.
        Iterator iterator = ((J) d.a()).b.entrySet().iterator();
        if (iterator.hasNext()) {
            iterator.next();
            // A stored entry cannot be written to the bundle.
            throw null;
        }
        b = false;
        return bundle;
    }
}
