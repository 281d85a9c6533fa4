// Stand-in for Kotlin IntrinsicsKt (minified b_2): M(continuation) is intercepted(); no interceptor is installed here, so it is the continuation itself.
package K3;

import app.coroutine.Continuation;

public final class b_2 {
    public static Continuation M(Continuation continuation) {
        return continuation;
    }
}
