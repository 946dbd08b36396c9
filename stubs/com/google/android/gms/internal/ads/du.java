// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class du {
    public static T4 e(Context context, String packageName, String versionCode) {
        return null;
    }
}
