// Compile-only stand-in for an ads SDK class that a first-commit library fragment names; members called and nothing more.
package parcel;

import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
