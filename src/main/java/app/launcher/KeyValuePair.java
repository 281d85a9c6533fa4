/*
 * Mutable pair of a string key and a string value, both null until set.
 */
package app.launcher;

public final class KeyValuePair {
    public String key;
    public String value;
}
