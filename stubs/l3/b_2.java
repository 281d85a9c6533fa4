// Stand-in for Kotlin Pair (minified b_2): two values, l first and m second.
package l3;

public final class b_2 {
    public final Object l;
    public final Object m;

    public b_2(Object first, Object second) {
        this.l = first;
        this.m = second;
    }
}
