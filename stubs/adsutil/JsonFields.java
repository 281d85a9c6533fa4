// Stand-in for Google Mobile Ads' debug-logging state: off, guarded by its lock.
package adsutil;

public final class JsonFields {
    public static final Object lock = new Object();
    public static boolean debugLoggingEnabled;

    private JsonFields() {
    }
}
