// Stand-in for privacy-sandbox TopicsManagerFutures' getTopicsAsync block (renamed suspend lambda): asks the client's service for topics.
package app.topics;

import app.coroutine.Continuation;
import kotlin.jvm.functions.Function2;

public final class GetTopicsCoroutine implements Function2 {
    public final TopicsClient client;
    public final TopicsRequest request;

    public GetTopicsCoroutine(TopicsClient client, TopicsRequest request, Continuation continuation) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return client.service.getTopics(request, (Continuation) continuation);
    }
}
