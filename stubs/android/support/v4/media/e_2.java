// Stand-in: an R8-merged Parcelable.Creator under its minified name. Kind 4, the only kind in the
// build, is the CREATOR of app.ipc.BundleNotifier (the support library's ResultReceiver).
package android.support.v4.media;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.BundleNotifier;
import app.ipc.CallbackProxy;
import app.ipc.IRemoteCallback;

public final class e_2 implements Parcelable.Creator<BundleNotifier> {
  public final int kind;

  public e_2(int kind) {
    this.kind = kind;
  }

  /**
   * Reads back the binder that writeToParcel wrote: in the same process it is the receiver's own
   * stub, elsewhere a proxy that sends the result over to it.
   */
  @Override
  public BundleNotifier createFromParcel(Parcel source) {
    BundleNotifier notifier = new BundleNotifier();
    IBinder binder = source.readStrongBinder();
    if (binder != null) {
      IInterface local = binder.queryLocalInterface(IRemoteCallback.DESCRIPTOR);
      if (local instanceof IRemoteCallback) {
        notifier.callback = (IRemoteCallback) local;
      } else {
        CallbackProxy proxy = new CallbackProxy();
        proxy.mRemote = binder;
        notifier.callback = proxy;
      }
    }
    return notifier;
  }

  @Override
  public BundleNotifier[] newArray(int size) {
    return new BundleNotifier[size];
  }
}
