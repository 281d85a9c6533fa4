// Stand-in for AndroidX WebKit's WebViewFeatureInternal: declaring a feature registers it in FeatureInfo.ALL.
package feature;

public final class FeatureCatalog {
    /** Read by callers to make sure the catalog's features are registered. */
    public static final FeatureInfo registeredFeature = new FeatureInfo("VISUAL_STATE_CALLBACK", 0);

    private FeatureCatalog() {
    }
}
