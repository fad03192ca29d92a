package app.model

import android.os.Parcel
import android.os.Parcelable

data class TransponderInfo @JvmOverloads constructor(
    val header: String = "",
    val content: String = "",
    val order: Int = 0,
    // A transponder the add-transponder screens pick from the catalog or take from the OTG form.
    val tagModelName: String? = null,
    val tagModelId: Int? = null,
    val tagTypeId: Int = 0,
    val price: Double = 0.0,
    val transponderNumber: String = "",
    val transponderPlate: String = ""
) : Parcelable {
    val tagNumber: String get() = transponderNumber
    val tagModelPrice: Double get() = price
    val validationCode: String get() = transponderPlate
    /** The tag's place in the list of tags being added (starts at its order). */
    var position: Int = order

    override fun describeContents() = 0

    /**
     * Write order must match the reads in createFromParcel: header, content, order, then the
     * picked transponder's fields and its position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(header)
            writeString(content)
            writeInt(order)
            writeString(tagModelName)
            writeValue(tagModelId)
            writeInt(tagTypeId)
            writeDouble(price)
            writeString(transponderNumber)
            writeString(transponderPlate)
            writeInt(position)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransponderInfo> = TransponderInfoCreator()
    }

    class TransponderInfoCreator : Parcelable.Creator<TransponderInfo> {
        override fun createFromParcel(parcel: Parcel): TransponderInfo {
            // A null string in the parcel throws NullPointerException here.
            return TransponderInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            ).apply { position = parcel.readInt() }
        }

        override fun newArray(size: Int): Array<TransponderInfo?> {
            return arrayOfNulls(size)
        }

    }
}
