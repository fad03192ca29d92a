/*
 * Represents one pending payment line item as a mutable, serializable record whose constructor
 * defaults make a no-argument instance valid. Items nest: subTransactionsList holds child items of
 * the same type, next to payment entities, a transaction activity and a list of actions.
 * subTransactionsList is marked transient, so Java serialization leaves it out while every other
 * property is written.
 */
package com.dorrario.md.data.model

import java.io.Serializable

/**
 * Because this is a data class, equality and hashing cover every constructor property, including
 * the nested lists, so two items with equal amounts but different children compare unequal.
 */
data class PendingPaymentModel(
    var applyCharges: Boolean = true,
    var acceptDuplicate: Boolean? = null,
    var comments: String = "",
    var discount: Double = 0.0,
    var entity: Entity = Entity(),
    var extendedPrice: Double = 0.0,
    var formattedDiscount: String = "",
    var formattedQuantity: String = "",
    var formattedTotal: String? = "",
    var formattedUnitPrice: String = "",
    var glActionCode: Int = 2,
    var isCollapseGroup: Boolean = true,
    var itemDescription: String = "",
    var itemType: Int = 18,
    var kendoGridGroupID: Int = 1,
    var kendoGridChecked: Boolean = true,
    var paymentFromBalance: Int = 0,
    var quantity: Int = 1,
    var required: Boolean = false,
    var totalFormatString: String? = "",
    var transactionType: String? = "",
    var transactionAmountType: Int = 1,
    var uniqueID: Int = 2,
    var unitPrice: Double = 0.0,
    var enabled: Boolean = true,
    var expanded: Boolean = false,
    var selected: Boolean = false,
    var postDate: String? = null,
    var notdBundleID: String = "",
    @Transient
    var subTransactionsList: List<PendingPaymentModel> = mutableListOf(),
    var paymentEntities: List<PaymentEntity>? = listOf(),
    var amountDue: Double = 0.0,
    var selectedSubTransactions: Boolean = false, //if any sub transaction are selected
    var selectedAmountForSubTransactions: Double = 0.0, //if any sub transaction are selected
    var amountPaid: Double = 0.0,
    var amountRemaining: Double = 0.0,
    var discountApplied: Double = 0.0,

    ///CCU
    var groupId: Long = 0L,
    var groupItemSequence: Long = 0L,
    var isCCUTrxn: Boolean = false,
    var isHiddenItem: Boolean = false,
    var isTollPaid: Boolean? = false,
    var transactionActivity: PendingPaymentTransactionActivity = PendingPaymentTransactionActivity(),
    var actions: List<Actions> = listOf(),
) : Serializable
