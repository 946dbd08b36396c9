// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

public final class Yf {
    public static void H(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
