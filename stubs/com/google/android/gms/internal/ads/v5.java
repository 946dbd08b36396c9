// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class v5 {
    public v5 b;

    public final Object b(Context context) {
        return null;
    }

    public static Uri d(Uri uri, Object signals) throws w5 {
        return uri;
    }
}
