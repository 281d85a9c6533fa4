// Stand-in for privacy-sandbox R8 API outlines (renamed): the framework GetTopicsRequest builder.
package app.measurement;

import android.adservices.topics.GetTopicsRequest;

public final class MeasurementHelper {
    public static GetTopicsRequest.Builder createBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /** The requests here name no SDK, so the builder keeps its defaults. */
    public static GetTopicsRequest.Builder configure(GetTopicsRequest.Builder builder) {
        return builder;
    }
}
