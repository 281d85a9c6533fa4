// Stand-in for AndroidX Activity SystemBarStyle dark-mode detector (minified name): reads the night mode.
package c;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Given Resources, answers Boolean.TRUE when the configuration is in night mode. */
public final class H_2 implements Function1 {
    public static final H_2 m = new H_2();

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
