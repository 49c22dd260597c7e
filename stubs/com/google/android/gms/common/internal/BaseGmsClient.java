// Stand-in for the Play services base client: binds the device service and calls back on the client's looper.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

/**
 * Binds the Gass service action in the Play services package and tracks state 0, 1 or 2; callbacks
 * run through a handler on the given looper, so state and service change there, while getService()
 * throws unless state is 2 and the binder is alive. checkAvailabilityAndConnect() binds at once,
 * unlike the library, which first checks that Play services is available.
 */
public abstract class BaseGmsClient<T> {
    public interface BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public final Context context;
    public final Handler handler;
    public final String action;
    public final BaseConnectionCallbacks callbacks;
    public final BaseOnConnectionFailedListener failureListener;
    /** 0 disconnected, 1 connecting, 2 connected. */
    public volatile int state;
    public IBinder binder;
    public T service;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            connected(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connected(null);
        }
    };

    public BaseGmsClient(Context context, Looper looper, String action, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failureListener) {
        this.context = context;
        this.handler = new Handler(looper);
        this.action = action;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    protected abstract T createServiceInterface(IBinder binder);

    /** Binds the service; an unbindable one fails. */
    public void checkAvailabilityAndConnect() {
        this.state = 1;
        Intent intent = new Intent(this.action).setPackage("com.google.android.gms");
        if (!this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE)) {
            this.state = 0;
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    failureListener.onConnectionFailed(new ConnectionResult(1));
                }
            });
        }
    }

    /** A lost connection or a service that gives no binder suspends the connection. */
    final void connected(final IBinder binder) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                BaseGmsClient.this.binder = binder;
                if (binder == null) {
                    state = 1;
                    callbacks.onConnectionSuspended(1);
                } else {
                    service = createServiceInterface(binder);
                    state = 2;
                    callbacks.onConnected(null);
                }
            }
        });
    }

    public T getService() throws DeadObjectException {
        if (this.state != 2) {
            throw new IllegalStateException("Not connected");
        }
        if (!this.binder.isBinderAlive()) {
            throw new DeadObjectException();
        }
        return this.service;
    }

    public boolean isConnected() {
        return this.state == 2;
    }

    public boolean isConnecting() {
        return this.state == 1;
    }

    public void disconnect() {
        this.state = 0;
        this.context.unbindService(this.connection);
    }
}
