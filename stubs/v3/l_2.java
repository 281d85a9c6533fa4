// Stand-in for Kotlin Function1 (minified name): a one-argument function.
package v3;

public interface l_2 {
    Object h(Object argument);
}
