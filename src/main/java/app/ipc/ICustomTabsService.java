/*
 * Client side of a custom tabs binder service. Stub.Proxy2 wraps a remote IBinder and turns each
 * interface call into a synchronous transaction. Every call writes the service's interface token
 * and its arguments, then sends a numbered transaction. It then lets readException rethrow any
 * error the service reported, and reads a nonzero reply int as true. Parcels are obtained per call
 * and recycled in finally, even when transact throws.
 */
package app.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean newSession(SessionCallback.Stub cb) throws RemoteException;

    boolean mayLaunchUrl(SessionCallback session, Uri url) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int FLAGS = 0;

        public static final class Proxy2 implements ICustomTabsService {

            /**
             * Binder of the remote service; every transaction goes through it, and asBinder
             * returns it.
             */
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public final boolean newSession(SessionCallback.Stub callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback is written as a binder object rather than copied by value.
                    data.writeStrongBinder(callback);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean mayLaunchUrl(SessionCallback session, Uri url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A non-null session must be a SessionCallback.Stub, since it is cast before
                    // being written.
                    data.writeStrongBinder(session != null ? (SessionCallback.Stub) session : null);
                    // Following AIDL's convention, the 1 marks a present parcelable ahead of the
                    // url; url must be non-null because writeToParcel is called on it.
                    data.writeInt(1);
                    url.writeToParcel(data, 0);
                    // The 0 marks an absent parcelable, followed by a null typed list.
                    data.writeInt(0);
                    data.writeTypedList(null);
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(0L);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
