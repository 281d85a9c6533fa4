// Stand-in for javax.inject Provider (minified a_2): hands out an instance of its type.
package k3;

public interface a_2 {
    Object get();
}
