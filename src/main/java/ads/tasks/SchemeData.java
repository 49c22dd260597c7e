/*
 * Parcelable value holding a UUID, a mime type, a byte array and a flag. The parcel constructor
 * reads fields in the order writeToParcel writes them: two longs for the UUID, then the string,
 * the byte array and one byte for the flag. equals compares mime type, UUID and bytes but not the
 * flag. hashCode is cached after the first call.
 */
package ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class SchemeData implements Parcelable {
    public static final Creator<SchemeData> CREATOR = new SchemeDataCreator();
    public final String mimeType;
    public final byte[] data;
    /**
     * 0 means not yet computed, so an object whose real hash is 0 recomputes it on every call.
     */
    public int hashCache;
    public final UUID uuid;
    public final boolean secureFlag;

    public SchemeData(Parcel parcel) {
        // The two readLong calls run in argument order, most significant bits first, matching
        // writeToParcel.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        this.data = parcel.createByteArray();
        this.secureFlag = parcel.readByte() != 0;
    }

    public SchemeData(UUID uuid, String mimeType, byte[] data) {
        // getClass() serves as a null check: a null uuid or data throws NullPointerException here.
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = mimeType;
        data.getClass();
        this.data = data;
        this.secureFlag = false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData schemeData = (SchemeData) obj;
        // secureFlag is left out, so two objects differing only in that flag are equal.
        return this.mimeType.equals(schemeData.mimeType) && ObjectUtil.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCache;
        if (hash == 0) {
            // Combines the parts as (uuid*31 + mime)*31 + data, with the bytes hashed by content.
            hash = (((this.uuid.hashCode() * 31) + this.mimeType.hashCode()) * 31) + Arrays.hashCode(this.data);
            this.hashCache = hash;
        }
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
        parcel.writeByte(this.secureFlag ? (byte) 1 : 0);
    }
}
