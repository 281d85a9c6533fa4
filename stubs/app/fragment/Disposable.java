// Stand-in for a library interface merged into MultiWrapper (renamed, unidentified): dispose().
package app.fragment;

public interface Disposable {
    void dispose();
}
