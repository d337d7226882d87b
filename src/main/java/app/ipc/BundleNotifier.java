/*
 * Parcelable result callback that can cross processes. writeToParcel creates a CallbackStub bound
 * to this object and writes that stub's binder; it creates the stub only once. Results that arrive
 * on that stub are handed to onResult, which does nothing here and can be overridden by
 * subclasses. sendResult passes a result to whatever IRemoteCallback is stored in callback.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.e_2;

public class BundleNotifier implements Parcelable {
    public void onResult(int resultCode, Bundle resultData) {
    }
    /**
     * With no callback stored, the result is dropped. A RemoteException from the call is caught
     * and ignored, so callers never see it.
     */
    public final void sendResult(int resultCode, Bundle resultData) {
        IRemoteCallback callback = this.callback;
        if (callback!=null) {
            try {
                callback.notifyResult(resultCode, resultData);
            }
            catch (RemoteException ignored) {
            }
        }
    }
    public BundleNotifier() {
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    public static final Parcelable.Creator<BundleNotifier> CREATOR;
    static {
        CREATOR = new e_2(4);
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        synchronized(this) {
            // The check runs under the object's lock, so concurrent writes share one stub and
            // every parcel carries the same binder.
            if (this.callback==null) {
                this.callback = new CallbackStub(this);
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
    public IRemoteCallback callback;
}
