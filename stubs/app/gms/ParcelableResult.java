// Stand-in for Google Play services TelemetryData (renamed): a Parcelable with no fields of its own here.
package app.gms;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
