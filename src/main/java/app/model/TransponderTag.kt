package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A tag (transponder) of the account as sent to the tag-inventory and replacement endpoints, which
 * find it by its tagCacheId.
 */
data class TransponderTag(
    val tagCacheId: Long = 0,
    val tagId: Long = 0,
    val tagNumber: String? = null,
    val tagStatus: String? = null
) : Parcelable {
    /** Set when the account reports the tag lost or stolen; sent with the tag-inventory update. */
    var isLostOrStolen: Boolean = false

    /** The tag's state as the tag look-up sends it: its code (5 = reported lost or stolen) and text. */
    var status: Status? = null

    data class Status(val statusCode: Int = 0, val statusText: String? = null)

    fun setFlag(flag: Boolean) {
        isLostOrStolen = flag
    }

    override fun describeContents(): Int = 0

    // Written and read back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tagCacheId)
        parcel.writeLong(tagId)
        parcel.writeString(tagNumber)
        parcel.writeString(tagStatus)
        parcel.writeInt(if (isLostOrStolen) 1 else 0)
        val s = status
        parcel.writeInt(if (s != null) 1 else 0)
        if (s != null) {
            parcel.writeInt(s.statusCode)
            parcel.writeString(s.statusText)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransponderTag> {
        override fun createFromParcel(parcel: Parcel): TransponderTag =
            TransponderTag(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString()).apply {
                isLostOrStolen = parcel.readInt() != 0
                status = if (parcel.readInt() != 0) Status(parcel.readInt(), parcel.readString()) else null
            }

        override fun newArray(size: Int): Array<TransponderTag?> = arrayOfNulls(size)
    }
}
