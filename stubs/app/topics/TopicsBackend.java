// Stand-in for privacy-sandbox TopicsManagerImplCommon (renamed): asks the framework TopicsManager and converts its answer to Topics.
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

import java.util.ArrayList;

import E3.c_2;
import K.ShortcutHost;
import app.coroutine.Continuation;
import app.executor.SwitchExecutor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class TopicsBackend extends TopicsService {
    public final TopicsManager manager;

    public TopicsBackend(TopicsManager manager) {
        this.manager = manager;
    }

    public GetTopicsRequest buildRequest(TopicsRequest request) {
        // Ignores request, so shouldRecordObservation never reaches the platform and the framework
        // defaults apply; the library copies the request's fields into the builder.
        return new GetTopicsRequest.Builder().build();
    }

    @Override
    public Object getTopics(TopicsRequest request, Continuation continuation) {
        return resume(this, request, new TopicsContinuation(this, continuation));
    }

    /**
     * First call: sends the request and suspends unless the answer is already there. Resumed call
     * (top bit of state set): converts the answer that TopicsContinuation stored.
     */
    public static Object resume(TopicsBackend backend, Object request, TopicsContinuation continuation) {
        Object response;
        if ((continuation.state & Integer.MIN_VALUE) != 0) {
            continuation.state &= Integer.MAX_VALUE;
            response = continuation.result;
        } else {
            continuation.owner = backend;
            c_2 call = new c_2(continuation);
            call.l();
            backend.manager.getTopics(backend.buildRequest((TopicsRequest) request), new SwitchExecutor(1), new ShortcutHost(call));
            response = call.k();
            if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return response;
            }
        }
        if (response instanceof kotlin.Result.Failure) {
            return response;
        }
        ArrayList<Topic> topics = new ArrayList<>();
        for (android.adservices.topics.Topic topic : ((GetTopicsResponse) response).getTopics()) {
            topics.add(new Topic(topic.getTopicId(), topic.getTaxonomyVersion(), topic.getModelVersion()));
        }
        return new Topics(topics);
    }
}
