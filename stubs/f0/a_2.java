// Stand-in for AndroidX Lifecycle CreationExtras.Empty (minified a_2): no extras.
package f0;

public final class a_2 extends b_2 {
    public static final a_2 b = new a_2();
}
