// Stand-in for datatransport's merged factory (minified e_2; kind 0 EventStoreModule_PackageNameFactory, kind 1 CreationContextFactory_Factory): builds nothing, as no launcher job asks for its product.
package B1;

public final class e_2 {
    public e_2(Object context, int kind) {
    }
}
