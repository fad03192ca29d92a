/*
 * Client-side binder stub for the advertising ID service. getAdId sends transaction code 1
 * carrying only the interface token and reads one string back. setOptOut writes a boolean, sends
 * code 2 and reads a boolean reply. The inherited transactAndReply recycles each request, and
 * these methods recycle each reply after reading it.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceClient extends AdIdServiceProxy implements AdIdService {
    AdIdServiceClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getAdId() throws RemoteException {
        Parcel transactAndReply = transactAndReply(1, newRequestParcel());
        String readString = transactAndReply.readString();
        transactAndReply.recycle();
        return readString;
    }

    @Override
    public final boolean setOptOut(boolean optOut) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeBoolean(newRequestParcel, optOut);
        Parcel transactAndReply = transactAndReply(2, newRequestParcel);
        boolean b = ParcelHelper.readBoolean(transactAndReply);
        transactAndReply.recycle();
        return b;
    }
}
