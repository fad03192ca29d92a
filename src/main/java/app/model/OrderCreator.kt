/*
 * Rebuilds Orders from Parcels; Kotlin evaluates arguments left to right, so the first int read
 * becomes orderType.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class OrderCreator : Parcelable.Creator<Order> {
    override fun createFromParcel(parcel: Parcel) = Order(parcel.readInt(), parcel.readInt())
    override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
}
