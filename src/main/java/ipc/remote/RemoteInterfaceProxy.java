package ipc.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies of remote service interfaces; converts method calls into Binder transactions
 * sent to the remote end.
 */
public class RemoteInterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String interfaceDescriptor;

    /**
     * Constructs the base fields of proxy to connect using provided {@link IBinder} and on provided interface
     * specification, which must provide an interface descriptor which matches the interface named on the remote end.
     *
     * @param binder of the remote service.
     * @param interfaceDescriptor which matches the value returned by `getInterfaceDescriptor` on the remote service.
     */
    protected RemoteInterfaceProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    final public IBinder asBinder() {
        return binder;
    }

    protected final Parcel transact(int requestType, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(requestType, request, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    /**
     * @return Parcel which is set to transact with the correct interface, using the correct interface descriptor.
     */
    protected final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(interfaceDescriptor);
        return request;
    }
}
