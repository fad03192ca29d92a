/*
 * Groups an account with its address, email, phone, preference and contact lists.
 */
package app.model

import com.dorrario.md.data.model.ProfileDataModels.AddressModel

/**
 * Lists default to empty and the account to null; only contactNameModelList is mutable, and it
 * takes any element type.
 */
data class ProfileDataModel(
    var accountModel: CustomerModel? = null,

    var addressModelList: List<AddressModel> = listOf(),

    var emailModelList: List<EmailModel> = listOf(),

    var phoneModelList: List<PhoneModel> = listOf(),

    var preferencesModelList: List<CustomerPreferences> = listOf(),

    var contactModelList: List<ContactModel> = listOf(),

    var contactNameModelList: MutableList<Any> = mutableListOf()
)
