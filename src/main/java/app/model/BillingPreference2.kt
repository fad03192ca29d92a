/*
 * Holds one billing preference and its payment type, with equality, hashing and the string form
 * written by hand over all six constructor properties. Because four of those properties are var,
 * changing one after the object is stored in a hash-based set or map changes its hash code.
 */
package app.model

class BillingPreference2 constructor(
    var billingPreferenceID: Int = 0,
    var billingType: String = "",
    var billingTypeID: Int = 0,
    var nameResource: String = "",
    private val isSelfServiceEnabled: Boolean = false,
    val paymentType: PaymentType = PaymentType()) {

    /**
     * Two objects are equal only when every property matches, paymentType included, by its own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingPreference2) return false

        if (billingPreferenceID != other.billingPreferenceID) return false
        if (billingType != other.billingType) return false
        if (billingTypeID != other.billingTypeID) return false
        if (nameResource != other.nameResource) return false
        if (isSelfServiceEnabled != other.isSelfServiceEnabled) return false
        if (paymentType != other.paymentType) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the ID and folds in each later property as 31 times the running value plus
        // its hash; an ID of 2 becomes 62 plus the billingType hash at the next step.
        var result = billingPreferenceID.hashCode()
        result = 31 * result + billingType.hashCode()
        result = 31 * result + billingTypeID.hashCode()
        result = 31 * result + nameResource.hashCode()
        // The flag adds 1 when true and 0 when false.
        result = 31 * result + (if (isSelfServiceEnabled) 1 else 0)
        result = 31 * result + paymentType.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillingPreference2(billingPreferenceID=$billingPreferenceID, " +
            "billingType=$billingType, " +
            "billingTypeID=$billingTypeID, " +
            "nameResource=$nameResource, " +
            "isSelfServiceEnabled=$isSelfServiceEnabled, " +
            "paymentType=$paymentType)"
    }
}
