/*
 * Holds the values a bank account entry component shows and edits; every field is mutable and
 * starts empty or null.
 */
package com.dorrario.md.ui.components

import com.dorrario.md.data.model.BankAccountType

/**
 * Equality, copy and toString cover only these constructor properties; bankAccountTypes stores
 * nothing, so writing it replaces bankAccountTypeList.
 */
data class BankAccountData(
    var nameOnAccount: String = "",
    var routingNo : String = "",
    var routingNoFormatted: String = "",
    var bankName: String = "",
    var nickname: String = "",
    var accountNo: String = "",
    var accountNoFormatted: String = "",
    var bankAccountType: BankAccountType? = null,
    var bankAccountTypeList: List<BankAccountType> = emptyList(),
    var achToken: String? = ""
)
{
    /** Name some screens use for [bankAccountTypeList]. */
    var bankAccountTypes: List<BankAccountType>
        get() = bankAccountTypeList
        set(value) { bankAccountTypeList = value }
}
