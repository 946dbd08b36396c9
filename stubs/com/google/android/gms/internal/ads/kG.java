// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

public final class kG {
    public final Object l() {
        return null;
    }

    public final void i(Object event, int code, gG listener) {
    }
}
