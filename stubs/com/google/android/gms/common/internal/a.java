// Stand-in for the Play services base client (obfuscated class a): binds the device service and calls back on the client's looper.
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

import ads.tasks.ConnectionFailure;

public abstract class a<T> {
    /** Connection callbacks: n0 connected, P suspended. */
    public interface a_2 {
        void n0(Bundle connectionHint);

        void P(int cause);
    }

    /** Connection failure callback. */
    public interface b {
        void Y(ConnectionFailure result);
    }

    public final Context context;
    public final Handler handler;
    public final String action;
    public final a_2 callbacks;
    public final b failureListener;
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

    public a(Context context, Looper looper, String action, a_2 callbacks, b failureListener) {
        this.context = context;
        this.handler = new Handler(looper);
        this.action = action;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    protected abstract T createServiceInterface(IBinder binder);

    /** Binds the service; an unbindable one fails. */
    public void n() {
        this.state = 1;
        Intent intent = new Intent(this.action).setPackage("com.google.android.gms");
        if (!this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE)) {
            this.state = 0;
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    failureListener.Y(new ConnectionFailure(1));
                }
            });
        }
    }

    /** A lost connection or a service that gives no binder suspends the connection. */
    final void connected(final IBinder binder) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                a.this.binder = binder;
                if (binder == null) {
                    state = 1;
                    callbacks.P(1);
                } else {
                    service = createServiceInterface(binder);
                    state = 2;
                    callbacks.n0(null);
                }
            }
        });
    }

    public T D() throws DeadObjectException {
        if (this.state != 2) {
            throw new IllegalStateException("Not connected");
        }
        if (!this.binder.isBinderAlive()) {
            throw new DeadObjectException();
        }
        return this.service;
    }

    public boolean c() {
        return this.state == 2;
    }

    public boolean h() {
        return this.state == 1;
    }

    public void p() {
        this.state = 0;
        this.context.unbindService(this.connection);
    }
}
