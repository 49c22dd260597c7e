/*
 * Parcelable holder of three values. writeToParcel writes versionCode, then packageName, then
 * scope, so any reader must read them back in that order.
 */
package ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

public final class GassRequest implements Parcelable {
    public final int versionCode;
    public final String packageName;
    public final String scope;

    public GassRequest(int versionCode, String packageName, String scope) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.scope = scope;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.versionCode);
        parcel.writeString(this.packageName);
        parcel.writeString(this.scope);
    }
}
