/*
 * Holds a bank account type as a serializable value; its name, numeric ID and resource string
 * together decide equality, hashing and the printed form, so two instances built from the same
 * three values compare equal.
 */
package com.dorrario.md.data.model

import java.io.Serializable

class BankAccountType(val bankAccountType: String = "", val bankAccountTypeID: Int = 0, val nameResource: String = ""):Serializable{
    /** The drop-down shows the type under this name. */
    val label: String get() = bankAccountType


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccountType) return false

        if (bankAccountType != other.bankAccountType) return false
        if (bankAccountTypeID != other.bankAccountTypeID) return false
        if (nameResource != other.nameResource) return false

        return true
    }

    /**
     * Folds the same three fields that equals compares, each step multiplying by 31, so equal
     * instances always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = bankAccountType.hashCode()
        result = 31 * result + bankAccountTypeID
        result = 31 * result + nameResource.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankAccountType(bankAccountType=$bankAccountType, bankAccountTypeID=$bankAccountTypeID, nameResource=$nameResource)"
    }


}
