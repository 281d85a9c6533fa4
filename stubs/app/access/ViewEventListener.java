// Stand-in for a library role interface merged into MultiWrapper (renamed): a marker with no members of its own.
package app.access;

public interface ViewEventListener {
}
