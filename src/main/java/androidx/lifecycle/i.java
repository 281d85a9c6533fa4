/*
 * Maps an l_2 to a k_2 by ordinal: 1 to ON_CREATE, 2 to ON_START, 3 to ON_RESUME, and any other
 * ordinal, 0 included, to null.
 */
package androidx.lifecycle;

public final class i {
    public static k_2 a(l_2 state) {
        switch (state.ordinal()) {
            case 0:
            default:
                return null;
            case 1:
                return k_2.ON_CREATE;
            case 2:
                return k_2.ON_START;
            case 3:
                return k_2.ON_RESUME;
        }
    }
}
