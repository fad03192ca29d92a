/*
 * Binder interface for reading an advertising ID and setting opt-out.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getAdId() throws RemoteException;

    boolean setOptOut(boolean optOut) throws RemoteException;
}
