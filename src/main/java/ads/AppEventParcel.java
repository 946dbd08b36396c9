package ads;

import adclient.AppEventListener;
import adclient.AppEventListenerProxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.r6;

import creator.ParcelCreator;
import parcel.ParcelBase;

public final class AppEventParcel extends ParcelBase {
    @NonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(4);
    public final boolean manual;
    public final AppEventListener listener;
    public final IBinder listenerBinder;

    /**
     * The first binder becomes the typed listener and the second is stored as it is; either may be
     * null.
     */
    public AppEventParcel(boolean manual, IBinder listener, IBinder listenerBinder) {
        this.manual = manual;
        AppEventListener tmpInterface = null;
        if (listener != null) {
            int ignored = r6.f;
            // Use the local implementation when available, otherwise wrap the remote binder.
            IInterface queryLocalInterface = listener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // A local object is used directly; only a remote one is wrapped in a proxy that
            // forwards calls.
            if (queryLocalInterface instanceof AppEventListener) {
                tmpInterface = (AppEventListener) queryLocalInterface;
            } else {
                tmpInterface = new AppEventListenerProxy(listener);
            }
        }
        this.listener = tmpInterface;
        this.listenerBinder = listenerBinder;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = com.bumptech.glide.c_2.l(out, 20293);
        com.bumptech.glide.c_2.p(out, 1, 4);
        out.writeInt(manual ? 1 : 0);
        IInterface listener = this.listener;
        // A null listener is written as a null binder, so a reader gets no listener back.
        com.bumptech.glide.c_2.e(out, 2, listener == null ? null : listener.asBinder());
        com.bumptech.glide.c_2.e(out, 3, listenerBinder);
        // Must come after every field, because it finalizes the header opened at the start.
        com.bumptech.glide.c_2.n(out, headerStart);
    }
}
