// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class I5 {
    public Context a;
    public ExecutorService b;
    public T4 h;
    public Future i;
    public boolean l;
}
