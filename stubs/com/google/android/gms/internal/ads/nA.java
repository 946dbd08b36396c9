// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

public final class nA {
    public Object g;
    public Object f;
    public Object h;
    public int e;

    public final void b(int value) {
        this.h = value;
    }
}
