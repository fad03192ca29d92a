/*
 * Holds a period's start and end plus an in-period flag, all as text, and makes the value
 * Parcelable by writing and reading the three strings in one fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CivilPenaltyResponse(
    val startDate: String = "",
    val endDate: String = "",
    val isInPeriod: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CivilPenaltyResponse> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<CivilPenaltyResponse> {
            // Reads must follow the order writeToParcel uses: start, end, flag. A null string in
            // the parcel throws here because of the non-null assertions.
            override fun createFromParcel(parcel: Parcel): CivilPenaltyResponse {
                return CivilPenaltyResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CivilPenaltyResponse?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors, only plain strings.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(isInPeriod)
    }
}
