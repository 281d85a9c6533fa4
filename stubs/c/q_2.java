// Stand-in for AndroidX Activity EdgeToEdge default scrims (minified name).
package c;

import android.graphics.Color;

public final class q_2 {
    /** Navigation bar scrim over light content: translucent white. */
    public static final int a = Color.argb(0xe6, 0xff, 0xff, 0xff);
    /** Navigation bar scrim over dark content: translucent near-black. */
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
}
