/*
 * Mutable holder for three strings, value, path and name, all null until set.
 */
package app.launcher;

public final class StringTriple {
    public String value;
    public String path;
    public String name;
}
