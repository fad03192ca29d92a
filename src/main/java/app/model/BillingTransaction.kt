/*
 * Holds one billing transaction record as read-only fields plus a mutable expanded flag, and gives
 * it value semantics by hand. Every constructor parameter has a default, so callers can pass any
 * subset by name. Only amount, paymentProcessStatus, paymentTypeName, postedDisplayDate,
 * transactionID, transactionType and expanded can be read from outside. equals, hashCode and
 * toString are the only readers of the other fields, and each walks every property in constructor
 * order. equals and hashCode cover the same properties, so equal objects always hash alike.
 */
package app.model

/**
 * expanded is a var yet takes part in equals and hashCode, so flipping it makes the object unequal
 * to a copy taken before and changes its hash. An instance whose flag changes while it is a
 * HashSet element or HashMap key can no longer be found there.
 */
class BillingTransaction(
    private val accountID: Int = 0,
    private val achTrxnId: Long = 0,
    private val adjustedDetailTransactionID: Int = 0,
    private val adjustmentReasonID: Int = 0,
    val amount: Double = 0.0,
    private val beAdjusted: Boolean = false,
    private val category: String = "",
    private val categoryResource: String = "",
    private val checkDateTime: String = "",
    private val checkNumber: String = "",
    private val checkTrxnId: Long = 0,
    private val creditCardAuthCode: String = "",
    private val creditCardTrxnId: Long = 0,
    private val cscLocationID: Int = 0,
    private val custTrxnTypeID: String = "",
    private val detailTransactionID: Int = 0,
    private val isAdjustmentAllowed: Boolean = false,
    private val isReversalAllowed: Boolean = false,
    private val originalDetailTransactionID: Int = 0,
    val paymentProcessStatus: String = "",
    private val paymentProcessStatusResource: String = "",
    private val paymentType: String = "",
    private val paymentTypeID: Int = 0,
    val paymentTypeName: String = "",
    private val paymentTypeNameResource: String = "",
    private val paymentTypeResource: String = "",
    private val postedDate: String = "",
    val postedDisplayDate: String = "",
    private val reversalID: Int = 0,
    private val total: Int = 0,
    val transactionID: Int = 0,
    val transactionType: String = "",
    private val transactionTypeResource: String = "",
    var expanded: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an object equals itself without any field being compared.
        if (this === other) return true

        // A null other gives a null class, which differs from javaClass, so null and objects of
        // any other class both return false here.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds, and it lets the private fields of
        // other be read below.
        other as BillingTransaction

        // Fields are compared one at a time and the first mismatch returns false. Numbers and
        // booleans compare by value and strings by content, never by identity.
        if (accountID != other.accountID) return false
        if (achTrxnId != other.achTrxnId) return false
        if (adjustedDetailTransactionID != other.adjustedDetailTransactionID) return false
        if (adjustmentReasonID != other.adjustmentReasonID) return false
        // boxed-style comparison: NaN equals NaN, 0.0 differs from -0.0
        if (amount.compareTo(other.amount) != 0) return false
        if (beAdjusted != other.beAdjusted) return false
        if (category != other.category) return false
        if (categoryResource != other.categoryResource) return false
        if (checkDateTime != other.checkDateTime) return false
        if (checkNumber != other.checkNumber) return false
        if (checkTrxnId != other.checkTrxnId) return false
        if (creditCardAuthCode != other.creditCardAuthCode) return false
        if (creditCardTrxnId != other.creditCardTrxnId) return false
        if (cscLocationID != other.cscLocationID) return false
        if (custTrxnTypeID != other.custTrxnTypeID) return false
        if (detailTransactionID != other.detailTransactionID) return false
        if (isAdjustmentAllowed != other.isAdjustmentAllowed) return false
        if (isReversalAllowed != other.isReversalAllowed) return false
        if (originalDetailTransactionID != other.originalDetailTransactionID) return false
        if (paymentProcessStatus != other.paymentProcessStatus) return false
        if (paymentProcessStatusResource != other.paymentProcessStatusResource) return false
        if (paymentType != other.paymentType) return false
        if (paymentTypeID != other.paymentTypeID) return false
        if (paymentTypeName != other.paymentTypeName) return false
        if (paymentTypeNameResource != other.paymentTypeNameResource) return false
        if (paymentTypeResource != other.paymentTypeResource) return false
        if (postedDate != other.postedDate) return false
        if (postedDisplayDate != other.postedDisplayDate) return false
        if (reversalID != other.reversalID) return false
        if (total != other.total) return false
        if (transactionID != other.transactionID) return false
        if (transactionType != other.transactionType) return false
        if (transactionTypeResource != other.transactionTypeResource) return false
        // Because expanded is compared too, two records with identical data differ when only one
        // of them is expanded.
        if (expanded != other.expanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountID
        // Each step multiplies the running value by 31 and adds the next field's hash, and Int
        // overflow simply wraps. For example, accountID 2 and achTrxnId 5 give 31*2+5 = 67,
        // because a small non-negative Long hashes to itself.
        result = 31 * result + achTrxnId.hashCode()
        result = 31 * result + adjustedDetailTransactionID
        result = 31 * result + adjustmentReasonID
        // Double.hashCode is derived from the bit pattern, which matches the compareTo test in
        // equals: NaN hashes like NaN, while 0.0 and -0.0 hash differently.
        result = 31 * result + amount.hashCode()
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (if (beAdjusted) 1 else 0)
        result = 31 * result + category.hashCode()
        result = 31 * result + categoryResource.hashCode()
        result = 31 * result + checkDateTime.hashCode()
        result = 31 * result + checkNumber.hashCode()
        result = 31 * result + checkTrxnId.hashCode()
        result = 31 * result + creditCardAuthCode.hashCode()
        result = 31 * result + creditCardTrxnId.hashCode()
        result = 31 * result + cscLocationID
        result = 31 * result + custTrxnTypeID.hashCode()
        result = 31 * result + detailTransactionID
        result = 31 * result + (if (isAdjustmentAllowed) 1 else 0)
        result = 31 * result + (if (isReversalAllowed) 1 else 0)
        result = 31 * result + originalDetailTransactionID
        result = 31 * result + paymentProcessStatus.hashCode()
        result = 31 * result + paymentProcessStatusResource.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + paymentTypeID
        result = 31 * result + paymentTypeName.hashCode()
        result = 31 * result + paymentTypeNameResource.hashCode()
        result = 31 * result + paymentTypeResource.hashCode()
        result = 31 * result + postedDate.hashCode()
        result = 31 * result + postedDisplayDate.hashCode()
        result = 31 * result + reversalID
        result = 31 * result + total
        result = 31 * result + transactionID
        result = 31 * result + transactionType.hashCode()
        result = 31 * result + transactionTypeResource.hashCode()
        result = 31 * result + (if (expanded) 1 else 0)
        return result
    }

    // The output starts with BillingTransactionModel( rather than the class name, and it prints
    // every field, private ones included, in constructor order.
    override fun toString(): String =
        "BillingTransactionModel(accountID=$accountID, achTrxnId=$achTrxnId" +
            ", adjustedDetailTransactionID=$adjustedDetailTransactionID, adjustmentReasonID=$adjustmentReasonID" +
            ", amount=$amount, beAdjusted=$beAdjusted, category=$category" +
            ", categoryResource=$categoryResource, checkDateTime=$checkDateTime, checkNumber=$checkNumber" +
            ", checkTrxnId=$checkTrxnId, creditCardAuthCode=$creditCardAuthCode" +
            ", creditCardTrxnId=$creditCardTrxnId, cscLocationID=$cscLocationID, custTrxnTypeID=$custTrxnTypeID" +
            ", detailTransactionID=$detailTransactionID, isAdjustmentAllowed=$isAdjustmentAllowed" +
            ", isReversalAllowed=$isReversalAllowed, originalDetailTransactionID=$originalDetailTransactionID" +
            ", paymentProcessStatus=$paymentProcessStatus" +
            ", paymentProcessStatusResource=$paymentProcessStatusResource, paymentType=$paymentType" +
            ", paymentTypeID=$paymentTypeID, paymentTypeName=$paymentTypeName" +
            ", paymentTypeNameResource=$paymentTypeNameResource, paymentTypeResource=$paymentTypeResource" +
            ", postedDate=$postedDate, postedDisplayDate=$postedDisplayDate" +
            ", reversalID=$reversalID, total=$total, transactionID=$transactionID" +
            ", transactionType=$transactionType, transactionTypeResource=$transactionTypeResource" +
            ", expanded=$expanded)"

}
