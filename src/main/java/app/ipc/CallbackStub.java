/*
 * Local binder object that BundleNotifier writes into parcels. onTransact decodes the layout
 * CallbackProxy writes: interface token, int code, presence flag, then an optional Bundle.
 * notifyResult hands the decoded values to the owning notifier's onResult.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Receiving side of the callback: unmarshals the first call transaction and forwards it to the
 * owning BundleNotifier.
 */
public final class CallbackStub extends Binder implements IRemoteCallback {
    public CallbackStub(BundleNotifier holder) {
        this.holder = holder;
        // Registering this object under DESCRIPTOR lets queryLocalInterface return it directly
        // within the same process.
        this.attachInterface(this, DESCRIPTOR);
    }
    public static final int DEFAULT_FLAGS = 0;
    public final BundleNotifier holder;
    @Override
    public final IBinder asBinder() {
        return this;
    }
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        String descriptor = DESCRIPTOR;
        // Only user call codes carry the interface token, so enforceInterface is skipped for
        // system codes such as INTERFACE_TRANSACTION.
        if (code>=FIRST_CALL_TRANSACTION  &&  code<=LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        if (code==INTERFACE_TRANSACTION) {
            // INTERFACE_TRANSACTION is answered with the descriptor, which lets a caller check
            // which interface this binder implements.
            reply.writeString(descriptor);
            return true;
        }
        switch (code)
        {
            case FIRST_CALL_TRANSACTION:
            {
                final int _arg0;
                _arg0 = data.readInt();
                final Bundle _arg1;
                // A zero flag means the sender had no bundle, which gives null here.
                if (data.readInt()!=0) {
                    _arg1 = Bundle.CREATOR.createFromParcel(data);
                }
                else {
                    _arg1 = null;
                }
                this.notifyResult(_arg0, _arg1);
                return true;
            }
            default:
            {
                // Codes other than the first call code fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
    @Override
    public final void notifyResult(int resultCode, Bundle resultData) {
        holder.onResult(resultCode, resultData);
    }
}
