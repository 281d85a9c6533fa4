// Stand-in for Google Mobile Ads' AdRequest.Builder (R8-merged class, kind 3): nothing to build, as no ad is ever requested.
package G0;

public class i {
    public i(int kind) {
    }

    /** Kind 2: datatransport SchemaManager_Factory over the context provider; builds nothing. */
    public i(Object context, int kind) {
    }
}
