// Stand-in: the support library's AIDL interface IResultReceiver under a renamed name: one one-way
// call that hands a result code and an optional Bundle to the receiver.
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface {
  String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

  void notifyResult(int resultCode, Bundle resultData) throws RemoteException;
}
