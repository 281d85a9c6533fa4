// Stand-in for datatransport MetadataBackendRegistry_Factory (minified r_2, kind 16): builds nothing, as no launcher job asks for a backend registry.
package h2;

public final class r_2 {
    public r_2(Object context, int kind, Object creationContextFactory) {
    }
}
