/*
 * Pairs a numeric id with a display name so it can be carried in a Parcel, written as the id then
 * the name and read back in that order through CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class IdNamePair(val id: Long, val name: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdNamePair) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields, so equal pairs hash alike; for example, id 2 gives 2 * 31 plus the
        // name's hash.
        return id.hashCode() * 31 + name.hashCode()
    }

    override fun toString(): String {
        // Returns only the name, so wherever the pair is shown as text the id does not appear.
        return name
    }

    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeLong(id)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IdNamePair> = IdNamePairCreator()

        private class IdNamePairCreator: Parcelable.Creator<IdNamePair> {
            override fun newArray(size: Int): Array<IdNamePair?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): IdNamePair {
                // Reads in write order; a null name fails at the non-null assertion.
                return IdNamePair(parcel.readLong(), parcel.readString()!!)
            }
        }
    }
}
