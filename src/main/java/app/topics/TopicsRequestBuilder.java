/*
 * Builds the platform GetTopicsRequest according to mode. Mode 1 uses MeasurementHelper's builder
 * and copies the request's shouldRecordObservation flag into it. Every other mode uses the
 * TopicsBackend superclass request unchanged.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import kotlin.jvm.internal.Intrinsics;
import app.measurement.MeasurementHelper;

public final class TopicsRequestBuilder extends TopicsBackend {
    public final int mode;

    public TopicsRequestBuilder(TopicsManager manager, int mode) {
        super(manager);
        this.mode = mode;
    }

    @Override
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        // For example, mode 0 or 2 falls to default and ignores shouldRecordObservation here.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(request, "request");
                GetTopicsRequest build = MeasurementHelper.configure(MeasurementHelper.createBuilder())
                        .setShouldRecordObservation(request.shouldRecordObservation)
                        .build();
                // A null result from build() throws NullPointerException here instead of being
                // returned.
                Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
                return build;
            default:
                return super.buildRequest(request);
        }
    }
}
