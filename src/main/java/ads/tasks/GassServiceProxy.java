/*
 * Wraps a service binder for blocking calls: a caller takes a parcel from obtainRequestParcel,
 * fills it, and passes it with a code to transact, which returns the reply.
 */
package ads.tasks;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends parcels to the bound Gass service.
 */
public final class GassServiceProxy {
    public final IBinder remote;

    public GassServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public Parcel obtainRequestParcel() {
        // The parcel comes from the Parcel pool, and transact recycles it, so it must not be
        // touched after that call.
        return Parcel.obtain();
    }

    /**
     * Recycles data; the caller recycles the returned reply.
     */
    public Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a two-way call, so reply is filled when this returns.
            this.remote.transact(code, data, reply, 0);
        } finally {
            // This runs even when transact throws, so the request parcel goes back to the pool on
            // every path.
            data.recycle();
        }
        return reply;
    }
}
