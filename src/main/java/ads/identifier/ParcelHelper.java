package ads.identifier;

import android.os.Parcel;

/**
 * Writes and reads a boolean as the int 1 or 0, the form the remote service uses.
 */
final class ParcelHelper {

    private ParcelHelper() {
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
