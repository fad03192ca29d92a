package com.dorrario.md.data.model

import java.io.Serializable

/**
 * Represents a bank account with details required for processing electronic payments.
 *
 * @property accountHolderFirstName First name of the account holder.
 * @property accountHolderLastName Last name of the account holder.
 * @property accountID Account identifier.
 * @property accountNumber Account number.
 * @property achToken Token used for ACH processing.
 * @property address Address associated with the account.
 * @property bankAccountID Bank account identifier.
 * @property bankAccountType Type of bank account.
 * @property bankName Name of the bank.
 * @property default Whether this account is set as the default payment method.
 * @property displayAccountNumber Account number for display.
 * @property displayRoutingNumber Routing number for display.
 * @property fortmattedAccountDisplayName Pre-formatted string used for UI display.
 * @property isNew Indicates whether the account is newly added.
 * @property isVerified Indicates whether the account has been verified.
 * @property nickName Nickname assigned to the account.
 * @property paymentOrderID Payment order identifier.
 * @property paymentType String identifier for the payment category.
 * @property paymentTypeID Numeric code identifying the payment type.
 * @property routingNumber Routing number.
 */
class BankAccount(
    var accountHolderFirstName: String = "",
    var accountHolderLastName: String = "",
    var accountID: Int = 0,
    var accountNumber: String? = "",
    var achToken: String? = "",
    var address: Address = Address(),
    var bankAccountID: Int = 0,
    var bankAccountType: BankAccountType = BankAccountType(),
    var bankName: String = "",
    val default: Boolean = false,
    var displayAccountNumber: String = "",
    var displayRoutingNumber: String = "",
    var fortmattedAccountDisplayName: String = "",
    val isNew: Boolean = false,
    val isVerified: Boolean = false,
    var nickName: String = "",
    val paymentOrderID: Int = 0,
    val paymentType: String = "",
    val paymentTypeID: Int = 0,
    var routingNumber: String = ""
) : Serializable {
    // The payment screens read the holder and display fields under these names; the billing form
    // writes its one holder name into both names, and that name is read back once.
    val accountName: String get() = if (accountHolderFirstName == accountHolderLastName) accountHolderFirstName
        else "$accountHolderFirstName $accountHolderLastName".trim()
    val maskedAccountNumber: String get() = displayAccountNumber
    val displayName: String get() = fortmattedAccountDisplayName
    /** The display name under the name the pay-tolls confirm step reads. */
    val formattedAccountDisplayName: String get() = fortmattedAccountDisplayName
    val nameOnAccount: String get() = accountName
    val routingNo: String get() = routingNumber
    val nickname: String get() = nickName
    val accountNo: String? get() = accountNumber
    val accountNoFormatted: String get() = displayAccountNumber

    /**
     * Compares this BankAccount with another object for structural equality.
     */
    override fun equals(other: Any?): Boolean {

        // The same instance short-circuits the twenty field checks.
        if (this === other) return true
        // This also rejects null. BankAccount is final, so only exact BankAccount instances can
        // match.
        if (other !is BankAccount) return false

        // Every constructor property takes part, so two accounts with the same bankAccountID but a
        // different nickName are unequal. Keep this list in step with hashCode and toString when
        // adding a property.
        if (accountHolderFirstName != other.accountHolderFirstName) return false
        if (accountHolderLastName != other.accountHolderLastName) return false
        if (accountID != other.accountID) return false
        // A null accountNumber is not equal to the default empty string.
        if (accountNumber != other.accountNumber) return false
        if (achToken != other.achToken) return false
        // Address and BankAccountType are compared through their own equals.
        if (address != other.address) return false
        if (bankAccountID != other.bankAccountID) return false
        if (bankAccountType != other.bankAccountType) return false
        if (bankName != other.bankName) return false
        if (default != other.default) return false
        if (displayAccountNumber != other.displayAccountNumber) return false
        if (displayRoutingNumber != other.displayRoutingNumber) return false
        if (fortmattedAccountDisplayName != other.fortmattedAccountDisplayName) return false
        if (isNew != other.isNew) return false
        if (isVerified != other.isVerified) return false
        if (nickName != other.nickName) return false
        if (paymentOrderID != other.paymentOrderID) return false
        if (paymentType != other.paymentType) return false
        if (paymentTypeID != other.paymentTypeID) return false
        if (routingNumber != other.routingNumber) return false

        return true
    }

    /** Computes a hash code derived from all included properties. */
    override fun hashCode(): Int {
        // The result depends on var properties, so changing one while the account is a key in a
        // HashMap or HashSet leaves it in the wrong bucket.
        var result = accountHolderFirstName.hashCode()

        result = 31 * result + accountHolderLastName.hashCode()
        // Int fields are added as they are. The 31 * result step wraps silently on overflow, which
        // still gives a usable hash.
        result = 31 * result + accountID
        // Null hashes to 0, the same as an empty string, so null and "" collide here while equals
        // still tells them apart.
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (achToken?.hashCode() ?: 0)
        result = 31 * result + address.hashCode()
        result = 31 * result + bankAccountID
        result = 31 * result + bankAccountType.hashCode()
        result = 31 * result + bankName.hashCode()
        // Booleans count as 1 or 0, matching the order used in equals.
        result = 31 * result + (if (default) 1 else 0)
        result = 31 * result + displayAccountNumber.hashCode()
        result = 31 * result + displayRoutingNumber.hashCode()
        result = 31 * result + fortmattedAccountDisplayName.hashCode()
        result = 31 * result + (if (isNew) 1 else 0)
        result = 31 * result + (if (isVerified) 1 else 0)
        result = 31 * result + nickName.hashCode()
        result = 31 * result + paymentOrderID
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + paymentTypeID
        result = 31 * result + routingNumber.hashCode()

        return result
    }

    /** Returns a readable string representation of the model. */
    override fun toString(): String {
        // Every property is printed in declaration order, and nested types use their own toString.
        return "BankAccount(accountHolderFirstName=$accountHolderFirstName, accountHolderLastName=$accountHolderLastName, accountID=$accountID, accountNumber=$accountNumber, achToken=$achToken, address=$address, bankAccountID=$bankAccountID, bankAccountType=$bankAccountType, bankName=$bankName, default=$default, displayAccountNumber=$displayAccountNumber, displayRoutingNumber=$displayRoutingNumber, fortmattedAccountDisplayName=$fortmattedAccountDisplayName, isNew=$isNew, isVerified=$isVerified, nickName=$nickName, paymentOrderID=$paymentOrderID, paymentType=$paymentType, paymentTypeID=$paymentTypeID, routingNumber=$routingNumber)"
    }
}
