// Stand-in for kotlinx.coroutines CoroutineScope and async (minified s_2, merged): a scope on a dispatcher, and a block started in it whose result completes a future.
package E3;

import java.util.concurrent.Executor;

import app.coroutine.Continuation;
import app.coroutine.CoroutineContext;
import app.coroutine.EmptyCoroutineContext;
import app.futures.SettableFuture;
import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class s_2 {
    public final Executor dispatcher;

    private s_2(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** CoroutineScope(context) */
    public static s_2 a(Object context) {
        // Only an Executor works as the context here; anything else fails the cast, whereas
        // kotlinx's CoroutineScope accepts any CoroutineContext.
        return new s_2((Executor) context);
    }

    /** scope.async(block): the returned future completes with the block's result or failure. */
    public static SettableFuture b(s_2 scope, Function2 block) {
        SettableFuture deferred = new SettableFuture();
        Continuation completion = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                complete(deferred, result);
            }
        };
        scope.dispatcher.execute(() -> {
            try {
                Object result = block.invoke(scope, completion);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    complete(deferred, result);
                }
            } catch (Throwable error) {
                deferred.setException(error);
            }
        });
        return deferred;
    }

    private static void complete(SettableFuture deferred, Object result) {
        if (result instanceof Result.Failure) {
            deferred.setException(((Result.Failure) result).exception);
        } else {
            deferred.set(result);
        }
    }
}
