/*
 * Shares one mutable service slot; requests go through RemoteService, whose calls can fail with
 * RemoteException.
 */
package ads.tasks;

import android.os.RemoteException;

/**
 * Holds the connected service; null while not connected.
 */
public class ServiceConnectionHolder {
    /**
     * The field is public and mutable, so it can be swapped or cleared at any time.
     */
    public RemoteService service;

    public interface RemoteService {
        void sendPrimaryRequest(ResultCallback callback) throws RemoteException;

        void sendSecondaryRequest(ResultCallback callback) throws RemoteException;
    }
}
