/*
 * Carries discount text fields and lets Android pass them between components as a Parcelable.
 * writeToParcel writes the seven fields in constructor order and DiscountInfoCreator reads them
 * back in that same order, so the two must change together; equals and hashCode cover the same
 * seven fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class DiscountInfo(
    open val title: String? = null,
    open val includes: String? = null,
    open val costPerCycle: String?=null,
    open val costPerTrip: String?=null,
    open val additionalDetails: String?=null,
    open val infoWithoutHeader: String? = null,
    private val infoWithoutHeadervalue: String? = null
) : Parcelable { companion object { @JvmField val CREATOR: Parcelable.Creator<DiscountInfo> = app.model.DiscountInfoCreator() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountInfo) return false

        if (title != other.title) return false
        if (includes != other.includes) return false
        if (costPerCycle != other.costPerCycle) return false
        if (costPerTrip != other.costPerTrip) return false
        if (additionalDetails != other.additionalDetails) return false
        if (infoWithoutHeader != other.infoWithoutHeader) return false
        if (infoWithoutHeadervalue != other.infoWithoutHeadervalue) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 before the multiply by 31, so an instance with all fields null
        // hashes to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (includes?.hashCode() ?: 0)
        result = 31 * result + (costPerCycle?.hashCode() ?: 0)
        result = 31 * result + (costPerTrip?.hashCode() ?: 0)
        result = 31 * result + (additionalDetails?.hashCode() ?: 0)
        result = 31 * result + (infoWithoutHeader?.hashCode() ?: 0)
        result = 31 * result + (infoWithoutHeadervalue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DiscountInfo(title=$title, includes=$includes, costPerCycle=$costPerCycle, costPerTrip=$costPerTrip, additionalDetails=$additionalDetails, infoWithoutHeader=$infoWithoutHeader, infoWithoutHeadervalue=$infoWithoutHeadervalue)"
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    /**
     * The flags are ignored, and every field is written as a nullable string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(includes)
        out.writeString(costPerCycle)
        out.writeString(costPerTrip)
        out.writeString(additionalDetails)
        out.writeString(infoWithoutHeader)
        out.writeString(infoWithoutHeadervalue)
    }
}
