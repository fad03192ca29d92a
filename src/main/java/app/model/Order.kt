/*
 * Carries an order type and a quantity, both defaulting to 1, and moves them through Android
 * Parcels. writeToParcel and OrderCreator must keep the same field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class Order(
    private val orderType: Int = 1,
    private val quantity: Int = 1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = OrderCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as Order

        if (orderType != other.orderType) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderType
        result = 31 * result + quantity
        return result
    }

    override fun toString(): String = "Order(orderType=$orderType, quantity=$quantity)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orderType)
        out.writeInt(quantity)
    }
}
