// Stand-in for Kotlin Unit (minified f_2): c is the served kotlin.Unit instance.
package l3;

public final class f_2 {
    public static final kotlin.Unit c = kotlin.Unit.INSTANCE;
}
