// Stand-in for kotlinx.coroutines CancellableContinuationImpl (minified c_2): k() gives the result if it came already, else suspends and passes the later result on.
package E3;

import app.coroutine.Continuation;
import app.coroutine.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class c_2 implements Continuation {
    private static final Object NONE = new Object();
    private final Continuation delegate;
    private Object result = NONE;
    private boolean suspended;

    public c_2(Continuation delegate) {
        this.delegate = delegate;
    }

    /** initCancellability: this stand-in is not cancellable, so there is nothing to set up. */
    public void l() {
    }

    public Object k() {
        synchronized (this) {
            if (result != NONE) {
                // A stored failure is returned as the Result.Failure value itself, where kotlinx's
                // getResult throws its exception.
                return result;
            }
            suspended = true;
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (!suspended) {
                result = value;
                return;
            }
        }
        delegate.resumeWith(value);
    }
}
