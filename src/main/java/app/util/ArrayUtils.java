/*
 * Copies elements of objArr from index i2 up to but not including i3 into objArr2 starting at
 * index i, after checking that both arrays are non-null.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils extends LauncherUtils {
    public static final void copyRange(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        Intrinsics.checkNotNullParameter(objArr2, "destination");
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }
}
