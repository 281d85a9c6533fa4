/*
 * Holds the suspended state of a TopicsBackend call. When resumed, it saves the result, sets the
 * sign bit of state, and calls TopicsBackend.resume again with itself as the continuation.
 */
package app.topics;

import app.coroutine.Continuation;
import app.coroutine.impl.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public final TopicsBackend outerTopics;
    public Object result;
    public TopicsBackend owner;
    public int state;

    public TopicsContinuation(TopicsBackend topicsBackend, Continuation continuation) {
        super(continuation);
        this.outerTopics = topicsBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TopicsBackend.resume(this.outerTopics, null, this);
    }
}
