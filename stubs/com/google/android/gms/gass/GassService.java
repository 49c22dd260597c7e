// Stand-in for the device's Gass service: answers a request with its version, package and scope.
package com.google.android.gms.gass;

import android.os.Binder;
import android.os.Parcel;

import ads.tasks.GassResponse;
import ads.tasks.ParcelUtils;

public class GassService extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int versionCode = data.readInt();
        String echo = data.readString() + "/" + data.readString();
        ParcelUtils.writeParcelable(reply, new GassResponse(versionCode, echo.getBytes(), 0));
        return true;
    }
}
