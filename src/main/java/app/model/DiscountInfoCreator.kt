/*
 * Rebuilds DiscountInfo instances from a parcel for Android's Parcelable mechanism.
 */
package app.model

import android.os.Parcel

class DiscountInfoCreator : android.os.Parcelable.Creator<DiscountInfo> {
    /**
     * The constructor arguments are positional, so reordering DiscountInfo's parameters breaks
     * reading.
     */
    override fun createFromParcel(parcel: Parcel): DiscountInfo {
        // Fields are read in the order writeToParcel writes them
        return DiscountInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    /**
     * Returns an array of size nulls; a size of 0 gives an empty array.
     */
    override fun newArray(size: Int): Array<DiscountInfo?> {
        return arrayOfNulls(size)
    }
}
