// Stand-in for a Google Mobile Ads static holder (renamed): lock is read only to load the class.
package app.http;

public final class JsonFields {
    public static final Object lock = new Object();
}
