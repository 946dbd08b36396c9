/*
 * Sends one boolean across a Binder call in SafeParcelable form, as field 1 inside an object
 * header; reading it back goes through ParcelCreator.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creator.ParcelCreator;

/**
 * Parcelable holding a single boolean flag.
 */
public final class BoolParcelable extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<BoolParcelable> CREATOR = new ParcelCreator(3);
    public final boolean enabled;

    public BoolParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The returned start offset must be passed to finishObjectHeader, which back-fills the
        // object's total size, so every field is written between these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // Field 1: the flag, written as a 4-byte int.
        SafeParcelWriter.writeBoolean(dest, 1, enabled);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
