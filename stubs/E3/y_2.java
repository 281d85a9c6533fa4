// Stand-in for kotlinx.coroutines Dispatchers (minified y_2): a is Default.
package E3;

public final class y_2 {
    public static final J3.d_2 a = new J3.d_2();
}
