// Stand-in for a Google Play services static holder (renamed): value is read only to load the class.
package app.parcel;

public final class ParcelState {
    public static int value;
}
