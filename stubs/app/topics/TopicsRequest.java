// Stand-in for privacy-sandbox GetTopicsRequest (renamed): whether the call is recorded as an observation.
package app.topics;

public final class TopicsRequest {
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
