// Stand-in for the ads SDK's native ad: keeps whether it was destroyed.
package com.google.android.gms.internal.ads;

public final class cc {
    public boolean destroyed;

    public final void e() {
        this.destroyed = true;
    }
}
