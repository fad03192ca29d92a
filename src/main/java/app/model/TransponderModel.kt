/*
 * Packages one transponder record so that Android can pass it between components as a Parcelable.
 * writeToParcel writes every property into a Parcel in a fixed sequence. The secondary
 * constructor, reached through the CREATOR companion, reads the properties back in that same
 * sequence. The nested DiscountPlan and TransponderTag values are written and read by their own
 * parcel methods inside this same stream, so their layouts become part of this one. Nullable
 * strings are the one exception to the flag scheme: they carry no presence int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TransponderModel(
    val accountId: Long,
    val canRenew: Boolean,
    var discountPlans: ArrayList<DiscountPlan>,
    val endEffectiveDate: String,
    val ezPassPlus: Boolean?,
    val isAnonymousAccount: Boolean,
    val isReplacement: Boolean?,
    val isTagPaid: Boolean,
    val isVehicleTag: Boolean,
    val nonRevenue: Boolean?,
    val parentTagCacheId: Long,
    var tag: TransponderTag?,
    val tagAgencyCode: String?,
    val tagCacheId: Long,
    var tagClassId: Int,
    val tagClassName: String?,
    val tagId: Long,
    val tagModelId: Int,
    val tagModelName: String?,
    val tagModelNameResource: String?,
    val tagMountId: Int,
    val tagMountName: String?,
    val tagNonRevPlanCode: String?,
    val tagNonRevPlanCodeID: Int?,
    var tagNumber: String,
    val tagNumberFull: String,
    val tagRequestType: String?,
    var tagRequestTypeId: Int,
    val tagStatus: String?,
    val tagStatusResource: String?,
    val tagTypeId: Int,
    val tagTypeName: String?,
    val updatedTime: String,
    val updatedUserId: Int,
    val validationCode: String?,
    var vehicleId: Long,
    val vehicleReferenceID: Long,
    val vehicleTypeID: Int,
    val tagModelPrice: Double
) : Parcelable {
    // Nullable values are stored as a presence flag (0 = null) followed by the value itself.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.let { p ->
            val res = ArrayList<DiscountPlan>()
            // The list is length-prefixed, so exactly as many DiscountPlan records are read as
            // writeToParcel counted. A count of 0 gives an empty list and leaves the stream at
            // endEffectiveDate.
            val size = p.readInt()
            for (i in 0 until size) {
                res.add(DiscountPlan.CREATOR.createFromParcel(p))
            }
            res
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt().let { if (it == 0) null else TransponderTag.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readDouble()
    )

    /**
     * Returning 0 reports that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write must line up one-for-one with a read in the parcel constructor. Adding, dropping
     * or reordering a field shifts every later read and breaks decoding.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(accountId)
        parcel.writeInt(if(canRenew) 1 else 0)
        // For example, two discount plans write 2 and then both plan bodies.
        parcel.writeInt(discountPlans.size)
        discountPlans.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(endEffectiveDate)
        // A present value takes two ints and a null takes one. For example, ezPassPlus = false
        // writes 1 then 0, and the reader sees flag 1, reads the next int and yields false. For
        // null only 0 is written, and the reader skips the second read.
        ezPassPlus.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            } else parcel.writeInt(0)
        }
        parcel.writeInt(if(isAnonymousAccount) 1 else 0)
        isReplacement.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            } else parcel.writeInt(0)
        }
        parcel.writeInt(if(isTagPaid) 1 else 0)
        parcel.writeInt(if(isVehicleTag) 1 else 0)
        nonRevenue.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            } else parcel.writeInt(0)
        }
        parcel.writeLong(parentTagCacheId)
        // The tag body follows a flag of 1 only when tag is set. The reader calls
        // TransponderTag.CREATOR only for a nonzero flag.
        tag.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } else parcel.writeInt(0)
        }
        // writeString records a null by itself and readString returns it, so no flag is needed
        // here.
        parcel.writeString(tagAgencyCode)
        parcel.writeLong(tagCacheId)
        parcel.writeInt(tagClassId)
        parcel.writeString(tagClassName)
        parcel.writeLong(tagId)
        parcel.writeInt(tagModelId)
        parcel.writeString(tagModelName)
        parcel.writeString(tagModelNameResource)
        parcel.writeInt(tagMountId)
        parcel.writeString(tagMountName)
        parcel.writeString(tagNonRevPlanCode)
        tagNonRevPlanCodeID.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else parcel.writeInt(0)
        }
        // tagNumber and tagNumberFull are read back with !!, so a null arriving here throws during
        // unmarshalling.
        parcel.writeString(tagNumber)
        parcel.writeString(tagNumberFull)
        parcel.writeString(tagRequestType)
        parcel.writeInt(tagRequestTypeId)
        parcel.writeString(tagStatus)
        parcel.writeString(tagStatusResource)
        parcel.writeInt(tagTypeId)
        parcel.writeString(tagTypeName)
        parcel.writeString(updatedTime)
        parcel.writeInt(updatedUserId)
        parcel.writeString(validationCode)
        parcel.writeLong(vehicleId)
        parcel.writeLong(vehicleReferenceID)
        parcel.writeInt(vehicleTypeID)
        parcel.writeDouble(tagModelPrice)
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds the object. newArray
     * returns an array filled with nulls for the platform to populate.
     */
    companion object CREATOR : Parcelable.Creator<TransponderModel> {
        override fun createFromParcel(parcel: Parcel): TransponderModel {
            return TransponderModel(parcel)
        }

        override fun newArray(size: Int): Array<TransponderModel?> {
            return arrayOfNulls(size)
        }
    }
}
