// Stand-in for a library role interface merged into MultiWrapper (renamed): dispose().
package app.status;

public interface WorkStatusListener {
    void dispose();
}
