package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import creator.ParcelCreator;
import parcel.ParcelBase;

/**
 * Parcelable holding a single boolean flag.
 */
public final class BoolParcelable extends ParcelBase {
    @NonNull
    public static final Parcelable.Creator<BoolParcelable> CREATOR = new ParcelCreator(3);
    public final boolean enabled;

    public BoolParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Opens a field header and keeps its start so the closing call can fill in the total
        // length once every field is written.
        int headerStart = com.bumptech.glide.c_2.l(dest, 20293);
        // Field 1: the flag, written as a 4-byte int.
        com.bumptech.glide.c_2.p(dest, 1, 4);
        dest.writeInt(enabled ? 1 : 0);
        // Must run after the last field is written, because it finalizes the header opened above.
        com.bumptech.glide.c_2.n(dest, headerStart);
    }
}
