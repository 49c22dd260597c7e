/*
 * Binds to the device service that answers the action com.google.android.gms.gass.START and wraps
 * the bound binder in a GassServiceProxy for calls.
 */
package ads.tasks;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The client of the device's Gass service. minVersion is not checked.
 */
public final class GassServiceClient extends BaseGmsClient<GassServiceProxy> {

    public GassServiceClient(Context context, Looper looper, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failureListener, int minVersion) {
        // The action string picks which service the base client binds to.
        super(context, looper, "com.google.android.gms.gass.START", callbacks, failureListener);
    }

    @Override
    protected GassServiceProxy createServiceInterface(IBinder binder) {
        // The base client calls this once bound, and each binder gets a new proxy.
        return new GassServiceProxy(binder);
    }
}
