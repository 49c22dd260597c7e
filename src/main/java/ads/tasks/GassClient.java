/*
 * Asks a Play services service for one response over its own handler thread. The constructor
 * starts the thread, creates the service client on its looper and begins connecting. onConnected
 * sends a request built from the package name, version code and scope and puts the parsed reply on
 * responseQueue. A suspension or failure queues an empty response instead. Every outcome is logged
 * with the time elapsed since construction.
 */
package ads.tasks;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements BaseGmsClient.BaseConnectionCallbacks,
        BaseGmsClient.BaseOnConnectionFailedListener {
    public final String packageName;
    public final int versionCode;
    public final String scope;
    public final GassServiceClient gmsClient;
    public final HandlerThread handlerThread;
    /**
     * Unbounded blocking queue, so put() does not block here and readers can wait on take().
     */
    public final LinkedBlockingQueue<GassResponse> responseQueue;
    public final GassLogger logger;
    /**
     * Taken just before the service client is created; each logEvent call reports time elapsed
     * from this point.
     */
    public final long startTime;

    public GassClient(Context context, int code, int versionCode, String packageName, String scope, GassLogger gassLogger) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.scope = scope;
        this.logger = gassLogger;
        // Connection callbacks run on this thread's looper. The thread is quit once a request has
        // been attempted or the connection has failed.
        HandlerThread handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.startTime = System.currentTimeMillis();
        GassServiceClient serviceClient = new GassServiceClient(context, handlerThread.getLooper(), this, this, 19621000);
        this.gmsClient = serviceClient;
        this.responseQueue = new LinkedBlockingQueue<>();
        serviceClient.checkAvailabilityAndConnect();
    }

    /**
     * Used on suspension and failure so that a waiting reader still receives something.
     */
    public static GassResponse createEmptyResponse() {
        return new GassResponse(1, null, 1);
    }

    public final void logEvent(int eventId, long startTime, Exception exception) {
        this.logger.log(eventId, System.currentTimeMillis() - startTime, exception);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        GassServiceProxy service;
        try {
            // getService failures become null, and in that case onConnected returns without
            // sending, queuing, disconnecting or quitting the thread.
            service = this.gmsClient.getService();
        } catch (DeadObjectException | IllegalStateException e) {
            service = null;
        }
        if (service != null) {
            try {
                GassRequest request = new GassRequest(this.versionCode, this.packageName, this.scope);
                Parcel data = service.obtainRequestParcel();
                ParcelUtils.writeParcelable(data, request);
                Parcel reply = service.transact(3, data);
                GassResponse response = ParcelUtils.readParcelable(reply, GassResponse.CREATOR);
                // The reply parcel is recycled only after the response has been read from it.
                reply.recycle();
                logEvent(5011, this.startTime, null);
                this.responseQueue.put(response);
            } catch (Throwable th) {
                logEvent(2010, this.startTime, new Exception(th));
            } finally {
                // Runs whether the transaction succeeded or threw; after a throw nothing is
                // queued, only the 2010 event is logged.
                disconnect();
                this.handlerThread.quit();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            logEvent(4011, this.startTime, null);
            // Queues an empty response but, unlike onConnectionFailed, leaves the client and the
            // thread running.
            this.responseQueue.put(createEmptyResponse());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        try {
            logEvent(4012, this.startTime, null);
            this.responseQueue.put(createEmptyResponse());
        } catch (InterruptedException e) {
        } finally {
            disconnect();
            this.handlerThread.quit();
        }
    }

    public final void disconnect() {
        BaseGmsClient client = this.gmsClient;
        // Disconnects only a client that is connected or still connecting.
        if (client != null && (client.isConnected() || this.gmsClient.isConnecting())) {
            this.gmsClient.disconnect();
        }
    }
}
