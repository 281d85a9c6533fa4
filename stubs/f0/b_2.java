// Stand-in for AndroidX Lifecycle CreationExtras (minified b_2): extra values for making a view model.
package f0;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
