// Compile-only stand-in for an ads SDK internal class that a library fragment in the sources names; members called and nothing more.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class vc {
    public final HashMap<String, String> values = new HashMap<>();

    public final void q(String key, String value) {
        values.put(key, value);
    }

    public final void z() {
    }
}
