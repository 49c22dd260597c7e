/*
 * A template for one remote call. Subclasses put the call in execute and the cleanup in onCancel,
 * and run decides whether a RemoteException is rethrown or turned into a cancel.
 */
package ads.tasks;

import android.os.RemoteException;

/**
 * A call on the holder's service. run() executes it; when cancelOnFailure is set a failed call is
 * cancelled instead of thrown.
 */
public abstract class ServiceTask {
    public final ServiceConnectionHolder holder;
    public final boolean cancelOnFailure;

    public ServiceTask(ServiceConnectionHolder holder, boolean cancelOnFailure) {
        this.holder = holder;
        this.cancelOnFailure = cancelOnFailure;
    }

    public abstract void execute() throws RemoteException;

    public abstract void onCancel();

    public final void run() throws RemoteException {
        try {
            execute();
        } catch (RemoteException e) {
            if (!this.cancelOnFailure) {
                // The exception is rethrown unchanged, so the caller sees the original failure.
                throw e;
            }
            // The exception is swallowed here, onCancel runs and run returns normally; unchecked
            // exceptions from execute pass through without onCancel.
            cancel();
        }
    }

    public final void cancel() {
        onCancel();
    }
}
