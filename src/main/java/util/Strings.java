/*
 * Null-tolerant equality: isSame(null, null) is true, isSame(null, "a") is false, and it never
 * throws.
 */
package util;

/** String helpers of the loaders. */
public final class Strings {
    private Strings() {
    }

    /** True when both are null or both hold the same text. */
    public static boolean isSame(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
