package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A toll or toll notice found by plate or by notice number, with the charges it is made of in
 * subTransactionsList; selected and the selected* fields hold what the customer picked to pay.
 */
data class TollItem(
    var id: Long = 0,
    var itemType: Int = 0,
    var itemDescription: String = "",
    var notdBundleID: String = "",
    var notdBundleNumber: String = "",
    var postDate: String? = null,
    var amount: Double = 0.0,
    var paidAmount: Double = 0.0,
    var discount: Double = 0.0,
    var formattedUnitPrice: String = "",
    var imageID: Long = 0,
    var details: String = "",
    var selected: Boolean = false,
    var subTransactionsList: List<TollItem> = listOf(),
    var selectedSubTransactions: Boolean = false,
    var selectedAmountForSubTransactions: Double = 0.0,
    // the account the notice belongs to, and the search inputs the screens write onto the first item
    var accountNumber: Int = 0,
    var accountId: Int = 0,
    var cid: Int = 0,
    var transponderNumber: String = "",
    var zipCode: String = "",
    var noticeNo: String = "",
    // the plate the toll was read from, its state, the road it was charged on, and whether the
    // customer has seen it in the toll-notice-due list
    var plateNumber: String = "",
    var stateID: Int = 0,
    var location: String = "",
    var viewed: Boolean = false
) : Parcelable {
    // Passed between the pay-tolls screens as its JSON form.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TollItem> = object : Parcelable.Creator<TollItem> {
            override fun createFromParcel(parcel: Parcel): TollItem =
                Gson().fromJson(parcel.readString(), TollItem::class.java)

            override fun newArray(size: Int): Array<TollItem?> = arrayOfNulls(size)
        }
    }
}
