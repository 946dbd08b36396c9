// Compile-only stand-in for an ads SDK class that a library fragment in the sources names; members called and nothing more.
package adclient;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListener {
    public final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
