// Stand-in for AndroidX core ContinuationOutcomeReceiver (renamed): resumes the continuation with the outcome or the failure.
package K;

import android.os.OutcomeReceiver;

import E3.c_2;
import kotlin.ResultKt;

public final class ShortcutHost implements OutcomeReceiver {
    public final c_2 continuation;

    public ShortcutHost(c_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        // There is no once-only guard: a second outcome also reaches the continuation, whereas
        // AndroidX's receiver drops it.
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
