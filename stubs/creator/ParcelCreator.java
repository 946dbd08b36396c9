// Compile-only stand-in for an ads SDK class that a library fragment in the sources names; members called and nothing more.
package creator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    // Only writing is used here; reading the parcels back is the ads SDK's own work
    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("ads SDK stand-in: parcels are not read back");
    }

    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
