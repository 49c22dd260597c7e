/*
 * Writes a Parcelable with flags 0 and reads one back through its Creator. Reads must come in the
 * same order as the writes.
 */
package ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        value.writeToParcel(parcel, 0);
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return creator.createFromParcel(parcel);
    }
}
