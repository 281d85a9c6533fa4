// Stand-in for Kotlin CoroutineSingletons (minified a_2): the served COROUTINE_SUSPENDED marker.
package o3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
