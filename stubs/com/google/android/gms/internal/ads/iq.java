// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class iq {
    public Handler a;

    public final void b(Ox message) {
    }
}
