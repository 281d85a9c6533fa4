/*
 * Declares one abstract method, b, taking an O1.G_2 and an s_2, on a closeable o_2.
 */
package androidx.lifecycle;

import java.io.Closeable;

public abstract class F_2 implements o_2, Closeable {
    public abstract void b(O1.G_2 savedStateRegistry, s_2 lifecycleRegistry);
}
