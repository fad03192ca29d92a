/*
 * Holds one vehicle image record, with the image carried as a string, and makes it Parcelable by
 * hand so it can pass between Android components. The companion CREATOR rebuilds an instance by
 * reading the same fields in the order writeToParcel writes them.
 */
package app.vehicle

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VehicleImageResponse  (
    val vehicleImageID: Int,
    val accountID: Int,
    val vehicleID: Int,
    val imageBytes: String,
    val isDefault: Boolean,
    val updateUserID: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleImageResponse> = VehicleImageCreator()
    }

    private class VehicleImageCreator : Parcelable.Creator<VehicleImageResponse> {
        /**
         * Reads must match writeToParcel's order exactly, or every field after a mismatch is
         * misread.
         */
        override fun createFromParcel(parcel: Parcel): VehicleImageResponse {
            return VehicleImageResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let {
                    it != 0
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VehicleImageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(vehicleImageID)
        out.writeInt(accountID)
        out.writeInt(vehicleID)
        out.writeString(imageBytes)
        // The Boolean is stored as 1 or 0, and read back as true for any nonzero value.
        out.writeInt(if (isDefault) 1 else 0)
        out.writeInt(updateUserID)
    }
}
