// Stand-in for Kotlin Intrinsics (minified f_2): null checks, handed on to kotlin.jvm.internal.Intrinsics.
package w3;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
