/*
 * Implements N_2 by returning a new J for every requested class, ignoring the extras.
 */
package androidx.lifecycle;

public final class G_2 implements N_2 {
    @Override
    public final ViewModel b(Class modelClass, f0.b_2 extras) {
        return new J();
    }
}
