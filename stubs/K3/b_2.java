// Stand-in for Kotlin IntrinsicsKt (minified b_2): M(continuation) is intercepted(); no interceptor is installed here, so it is the continuation itself.
package K3;

import n3.d_2;

public final class b_2 {
    public static d_2 M(d_2 continuation) {
        return continuation;
    }
}
