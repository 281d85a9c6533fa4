// Stand-in for an R8-merged AndroidX lambda class (minified n_2). Mode 3 is the lazy getter of the owner's SavedStateHandlesVM, made by the library's factory for it (G_2).
package c;

import androidx.lifecycle.G_2;
import androidx.lifecycle.J;
import androidx.lifecycle.P_2;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    public final P_2 owner;
    public final int mode;

    public n_2(P_2 owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode != 3) {
            throw new UnsupportedOperationException("mode " + mode);
        }
        return (J) new G_2().b(J.class, f0.a_2.b);
    }
}
