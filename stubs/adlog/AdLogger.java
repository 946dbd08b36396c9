// Compile-only stand-in for an ads SDK class that a library fragment in the sources names; members called and nothing more.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static void report(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
