package com.dorrario.md.data.model

import java.io.Serializable

/**
 * Every field has a default, so Item2() gives the empty placeholder that PaymentEntity uses by
 * default.
 */
data class Item2(
    var depositFeeName: String = "",
    var entity: EntityX = EntityX(),
    var quantity: Int = 0,
    var resourceName: String = "",
    var resourceNameDescription: String = "",
    var entityDescription: String = "",
    var totalPrice: Double = 0.0,
    var unitPrice: Double = 0.0,
    var discountAmount: Double = 0.0,
    var groupId: Long = 0,
    var id: Long = 0,
    var pendingAmount: Double = 0.0,
    var pendingPaymentStatus: Int = 0
):Serializable {
    // the charge and what is paid of it, as the pay-tolls screens read them
    var amount: Double = 0.0
    var paidAmount: Double = 0.0
    var totalAmount: Double = 0.0
    /** The notice bundles the item belongs to, which the pay-tolls step groups rows by. */
    var details: Details = Details()

    class Details : Serializable {
        var notdBundleId: String = ""
        var bundleId: String = ""
    }
}
