/*
 * Carries an app-event setting across a Binder call in SafeParcelable form: a manual flag as field
 * 1, an optional listener as field 2 and a raw binder as field 3. The constructor turns the
 * incoming listener binder into a callable AppEventListener, and writeToParcel turns it back into
 * a binder.
 */
package ads;

import adclient.AppEventListener;
import adclient.AppEventListenerProxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creator.ParcelCreator;

public final class AppEventParcel extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(4);
    public final boolean manual;
    public final AppEventListener listener;
    public final IBinder listenerBinder;

    /**
     * A null listener binder yields a null listener; otherwise the local object is used when the
     * binder holds an AppEventListener under that descriptor, and the proxy is used in every other
     * case.
     */
    public AppEventParcel(boolean manual, IBinder listener, IBinder listenerBinder) {
        this.manual = manual;
        AppEventListener tmpInterface = null;
        if (listener != null) {
            // Use the local implementation when available, otherwise wrap the remote binder.
            IInterface queryLocalInterface = listener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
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
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, manual);
        IInterface listener = this.listener;
        // The listener is written back as its binder; with the last argument false, a null binder
        // is left out of the parcel instead of being written as a null field.
        SafeParcelWriter.writeIBinder(out, 2, listener == null ? null : listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(out, 3, listenerBinder, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
