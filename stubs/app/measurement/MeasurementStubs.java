// Stand-in for privacy-sandbox measurement calls whose request types the build never made (renamed): each one is unsupported.
package app.measurement;

public final class MeasurementStubs {
    /**
     * Always throws here, where the library hands each request to the platform MeasurementManager.
     */
    public static void deletionRequestUnsupported() {
        throw new UnsupportedOperationException("deleteRegistrations");
    }

    public static void webSourceRequestUnsupported() {
        throw new UnsupportedOperationException("registerWebSource");
    }

    public static void webTriggerRequestUnsupported() {
        throw new UnsupportedOperationException("registerWebTrigger");
    }
}
