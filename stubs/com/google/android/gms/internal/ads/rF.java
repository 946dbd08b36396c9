// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

public final class rF {
    public final int value;

    public rF(int value) {
        this.value = value;
    }
}
