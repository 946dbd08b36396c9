// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

public abstract class T4 {
    public abstract boolean c0();

    public abstract String n0();

    public abstract boolean d0();

    public abstract T4 m0();

    public abstract boolean A();

    public abstract long w();
}
