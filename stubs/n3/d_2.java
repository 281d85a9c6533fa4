// Stand-in for Kotlin Continuation (minified d_2): the same role as app.coroutine.Continuation.
package n3;

import app.coroutine.Continuation;

public interface d_2 extends Continuation {
}
