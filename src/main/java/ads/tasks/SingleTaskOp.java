/*
 * Service task whose mode picks the request sent. Mode 0 sends the primary request, and any other
 * mode sends the secondary one, both through the parent's connected service and with the stored
 * callback. Cancellation gives the callback a null result in every mode.
 */
package ads.tasks;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class SingleTaskOp extends ServiceTask {
    public final ResultCallback callback;
    public final ServiceConnectionHolder parent;
    public final int mode;

    public SingleTaskOp(ServiceConnectionHolder holder, ResultCallback resultCallback, int mode) {
        super(holder, true);
        this.mode = mode;
        // Both branches assign the same parent and callback, so mode changes only which request
        // execute() sends.
        if (mode != 1) {
            this.parent = holder;
            this.callback = resultCallback;
            return;
        }
        this.parent = holder;
        this.callback = resultCallback;
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                // Cancellation delivers null whatever the mode, so callers must treat null as
                // cancelled.
                this.callback.onResult(null);
                return;
            default:
                this.callback.onResult(null);
                return;
        }
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.mode) {
            case 0:
                // Throws NullPointerException when the parent holds no service at the time the
                // task runs.
                Preconditions.checkNotNull(this.parent.service);
                this.parent.service.sendPrimaryRequest(this.callback);
                return;
            default:
                Preconditions.checkNotNull(this.parent.service);
                this.parent.service.sendSecondaryRequest(this.callback);
                return;
        }
    }
}
