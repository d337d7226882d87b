/*
 * Sending side of the callback. notifyResult packs a result code and an optional Bundle into a
 * parcel and transacts it, as the first call code, on the binder held in mRemote.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy implements IRemoteCallback {
    public IBinder mRemote;
    @Override
    public final IBinder asBinder() {
        return mRemote;
    }
    @Override
    public final void notifyResult(int resultCode, Bundle resultData) throws android.os.RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(resultCode);
            // A 1 or 0 presence flag precedes the bundle, matching what CallbackStub reads, so a
            // null bundle arrives as null.
            if (resultData!=null) {
                _data.writeInt(1);
                resultData.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            // FLAG_ONEWAY makes transact return without waiting for the receiver, which is why no
            // reply parcel is passed.
            mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, null, IBinder.FLAG_ONEWAY);
        }
        finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            _data.recycle();
        }
    }
}
