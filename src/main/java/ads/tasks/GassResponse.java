/*
 * Carries a Gass service reply across a Binder parcel as an int, a byte array and a second int,
 * written and read in that fixed order. CREATOR rebuilds the object on the receiving side from the
 * same sequence that writeToParcel produces.
 */
package ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

public final class GassResponse implements Parcelable {
    public static final Creator<GassResponse> CREATOR = new Creator<GassResponse>() {
        @Override
        public GassResponse createFromParcel(Parcel parcel) {
            // The reads follow the write order exactly; createByteArray gives null when a null
            // array was written.
            return new GassResponse(parcel.readInt(), parcel.createByteArray(), parcel.readInt());
        }

        @Override
        public GassResponse[] newArray(int size) {
            return new GassResponse[size];
        }
    };
    public final int versionCode;
    public final byte[] data;
    public final int status;

    public GassResponse(int versionCode, byte[] data, int status) {
        this.versionCode = versionCode;
        this.data = data;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match createFromParcel, or versionCode and status would be swapped
        // on the other side.
        parcel.writeInt(this.versionCode);
        parcel.writeByteArray(this.data);
        parcel.writeInt(this.status);
    }
}
