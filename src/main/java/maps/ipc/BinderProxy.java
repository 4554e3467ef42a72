package maps.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies that call a remote interface over {@link IBinder}.
 */
public class BinderProxy implements IInterface {
    /**
     * Every call made through this proxy goes to this binder.
     */
    public final IBinder binder;
    /**
     * Written first into every request by obtainParcel, so the server can check that the call is
     * meant for its interface.
     */
    public final String interfaceDescriptor;

    /**
     * Initialize with a {@link IBinder} and interface descriptor.
     */
    public BinderProxy(IBinder iBinder, String interfaceDescriptor) {
        this.binder = iBinder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Run a {@link IBinder#transact} and throw any exceptions to the caller. The request
     *   {@link Parcel} is always recycled; the reply is recycled on a runtime exception and
     *   otherwise returned, so the caller should {@link Parcel#recycle} it when done.
     * @param parcel The parcel to send to the server
     * @param i The transaction code
     * @return The {@link Parcel} reply
     * @throws RemoteException Any exception thrown by {@link IBinder#transact}
     */
    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 make a normal two-way call, so this blocks until the reply Parcel has been
            // filled.
            this.binder.transact(i, parcel, obtain, 0);
            // Rethrows an exception the server wrote into the reply. It must run before the caller
            // reads any results.
            obtain.readException();
        } catch (RuntimeException e) {
            // Releases the reply before rethrowing, so the caller gets nothing it would have to
            // recycle.
            obtain.recycle();
            throw e;
        } finally {
            // The request is always consumed here, so callers must not touch it after this call.
            parcel.recycle();
        }
        return obtain;
    }

    /**
     * Initializes the {@link Parcel} and writes the interface token.
     * @return The {@link Parcel} for the associated interface
     */
    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        // The token has to come first, before any arguments, because the server reads it before
        // anything else.
        obtain.writeInterfaceToken(this.interfaceDescriptor);
        return obtain;
    }

    /**
     * Run a {@link IBinder#transact} and throw any exceptions to the caller. Unlike
     *   {@link BinderProxy#transactAndRead}, this will both recycle the {@link Parcel} objects
     *   and will not return a {@link Parcel} reply.
     * @param parcel The parcel to send to the server
     * @param i The transaction code
     * @throws RemoteException Any exception thrown by {@link IBinder#transact}
     */
    public final void transactVoid(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            // The reply is recycled on every path, so no result data can be read from it.
            obtain.recycle();
        }
    }
}
