package app.transponder

import android.os.Parcel
import android.os.Parcelable

/**
 * A tag's discount plan. equals and hashCode use the three constructor properties;
 * isSubscribed marks a listed plan the tag already has.
 */
data class DiscountPlan(
    val discountPlanDescription: String?,
    val discountPlanID: Int,
    val isPaid: Boolean
) : Parcelable {
    var isSubscribed: Boolean = false
    // Bay-bridge plans: whether the tag may enrol and whether it already has; the plan's kind.
    var isEligible: Boolean = false
    var isApplied: Boolean = false
    var discountType: Int = 0
    var isEnabled: Boolean = true
    /** The plan's price, and the start and end of the tag's latest purchase of it. */
    var price: Double = 0.0
    var startEffDate: String? = null
    var endEffDate: String? = null

    val planId: Int get() = discountPlanID
    /** The plan's code and name as a saved tag's row words them. */
    val code: Int get() = discountPlanID
    val name: String? get() = discountPlanDescription
    /** The plan's kind as the transponder list words it (its id), and its own caption. */
    fun planType(): Int = discountPlanID
    fun customName(): String? = discountPlanDescription

    override fun describeContents(): Int = 0

    // Written and read back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountPlanDescription)
        parcel.writeInt(discountPlanID)
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (isSubscribed) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeString(startEffDate)
        parcel.writeString(endEffDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscountPlan> {
            override fun createFromParcel(parcel: Parcel): DiscountPlan =
                DiscountPlan(parcel.readString(), parcel.readInt(), parcel.readInt() != 0)
                    .apply {
                        isSubscribed = parcel.readInt() != 0
                        price = parcel.readDouble()
                        startEffDate = parcel.readString()
                        endEffDate = parcel.readString()
                    }

            override fun newArray(size: Int): Array<DiscountPlan?> = arrayOfNulls(size)
        }
    }
}
