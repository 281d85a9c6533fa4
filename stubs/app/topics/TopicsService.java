// Stand-in for privacy-sandbox TopicsManager (renamed): the suspending getTopics.
package app.topics;

import app.coroutine.Continuation;

public abstract class TopicsService {
    /** Returns the Topics, or the suspended marker and later resumes continuation with them. */
    public abstract Object getTopics(TopicsRequest request, Continuation continuation);
}
