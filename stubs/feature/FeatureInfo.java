// Stand-in for AndroidX WebKit's ApiFeature: a named WebView feature that registers itself in ALL.
package feature;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeatureInfo {
    /** Every feature created so far, in creation order. */
    public static final List<FeatureInfo> ALL = new ArrayList<>();

    public final String name;
    /** Which platform API level (or none, 2) provides the feature without the WebView glue. */
    public final int type;

    public FeatureInfo(String name, int type) {
        this.name = name;
        this.type = type;
        ALL.add(this);
    }

    /**
     * Asks the installed WebView's support-library glue for its feature list. A WebView without
     * that glue, or a platform before API 28 (no WebView class loader), supports none.
     */
    public boolean isSupportedByWebView() {
        // Below API 28 this stub reports no support, while androidx.webkit still finds the glue
        // through the platform's WebView provider.
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        try {
            Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil",
                    false, WebView.getWebViewClassLoader());
            Object factory = glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            Method features = factory.getClass().getMethod("getSupportedFeatures");
            return Arrays.asList((String[]) features.invoke(factory)).contains(name);
        } catch (Exception | LinkageError e) {
            return false;
        }
    }
}
