package com.dorrario.md.data.model

import java.io.Serializable

/**
 * All fields have defaults, so it can be built empty; debitCard and moneyOrder reuse the
 * CreditCard type.
 */
data class ProcessPendingPaymentsRequest(
    var accountID: Int = 0,
    var acceptDuplicate: Boolean = true,
    var bankAccount: BankAccount? = null,
    var cartItems: List<PendingPaymentModel> = emptyList(),
    var creditCard: CreditCard? = null,
    var isMaintainAccount: Boolean = false,
    var isPaidTransaction: Boolean = false,
    var paymentType: Int = 1,
    var totalPaymentAmount: Double = 0.0,
    var debitCard: CreditCard? = null,
    var moneyOrder: CreditCard? = null,
    var address: Address? = null

    ) : Serializable {
    /** The pay-now screens call the cart the pending payments. */
    var pendingPayments: List<PendingPaymentModel>
        get() = cartItems
        set(value) { cartItems = value }

    /** The pay-tolls steps' names: the account, the cart, the method's code and the amount. */
    var accountId: Int
        get() = accountID
        set(value) { accountID = value }
    val pendingPaymentList: List<PendingPaymentModel> get() = cartItems
    val paymentMode: Int get() = paymentType
    var paymentAmount: Double
        get() = totalPaymentAmount
        set(value) { totalPaymentAmount = value }
    val amount: Double get() = totalPaymentAmount
    /** Set once the payer has seen the confirm step. */
    var isConfirmed: Boolean = false

    /** Whether the cart holds every chosen item (kept on the device, not sent). */
    @Transient private var fullSelection: Boolean = false
    fun isFullSelection(): Boolean = fullSelection
    fun setFullSelection(full: Boolean) { fullSelection = full }
}
