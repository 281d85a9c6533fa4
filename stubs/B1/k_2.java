// Stand-in for datatransport SQLiteEventStore_Factory (minified k_2): builds nothing, as no launcher job asks for an event store.
package B1;

public final class k_2 {
    public k_2(Object schemaManager, int kind, Object packageName) {
    }
}
