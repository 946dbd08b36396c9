// Stand-in for the ads SDK's parcel writer (named in the first commit under this package):
// writes object and field headers, each an int of field id and size, then the field's data.
package com.bumptech.glide;

import android.os.IBinder;
import android.os.Parcel;

public final class c_2 {
    /**
     * Opens a header with a size still to be filled in, and returns where the data starts.
     */
    public static int l(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Fills in the size of the header opened by l.
     */
    public static void n(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Writes a field header; a size of 0xFFFF or more takes a second int.
     */
    public static void p(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /**
     * Writes a binder field; a null binder writes nothing.
     */
    public static void e(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = l(parcel, id);
        parcel.writeStrongBinder(binder);
        n(parcel, start);
    }
}
