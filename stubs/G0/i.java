// Stand-in for an R8-merged datatransport class (kind 2 SchemaManager_Factory over the context provider): builds nothing.
package G0;

public class i {
    public i(Object context, int kind) {
    }
}
