/*
 * Describes one selectable country and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the four properties in a fixed order, and CREATOR rebuilds a Country by
 * reading them back in that same order. Equality and hashing cover all four properties.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class Country constructor(
    val countryID: Int = 0,
    val country: String = "",
    private val nameResource: String = "",
    private val isDefault: Boolean = false) : Parcelable {

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (countryID != other.countryID) return false
        if (country != other.country) return false
        if (nameResource != other.nameResource) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        var result = countryID.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + nameResource.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Country(countryID=$countryID, " +
               "country=$country, " +
               "nameResource=$nameResource, " +
               "isDefault=$isDefault)"
    }

    /**
     * Field order here must match the reads in createFromParcel exactly, or values land in the
     * wrong properties; the flag travels as an int, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(countryID)
            writeString(country)
            writeString(nameResource)
            writeInt(if (isDefault) 1 else 0)
        }
    }

    companion object {
        @JvmField final val CREATOR = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country {
                // The !! on each string throws if the parcel holds a null there.
                return Country(
                    countryID = parcel.readInt(),
                    country = parcel.readString()!!,
                    nameResource = parcel.readString()!!,
                    isDefault = parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Country?> {
                // Returns an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
