/*
 * Holds the editable state of a user detail form: identity document, name, address, phones and
 * email. Where a field is picked from choices, it is paired with its list of options. Text fields
 * default to empty strings, and selections and option lists default to null. The exception is
 * identificationTypeList, which is filled from IdDocumentTypes at construction. The primary phone,
 * extension and type id are nullable, while the alternate ones are not.
 */
package com.dorrario.md.ui.components

import com.dorrario.md.data.model.States
import app.ids.IdDocumentTypes
import app.model.Country
import app.model.PhoneTypes

/**
 * As a data class, equals and copy cover every constructor field including the lists, and copy
 * shares the list references rather than duplicating them.
 */
data class UserDetailData(
    var identificationType: String = "",
    val identificationTypeList: MutableList<String> = IdDocumentTypes.getTypes(),
    var identificationNumber: String = "",
    var identificationNumberMask: String = "",
    var identificationCountry: Country? = null,
    var identificationCountryList: List<Country>? = null,
    var identificationState: States? = null,
    var identificationStateList: List<States>? = null,
    var title: String = "",
    var titleList: List<String>? = null,
    var firstname: String = "",
    var lastname: String = "",
    var middleinitial: String = "",
    var suffix: String = "",
    var suffixList: List<String>? = null,
    var country: Country? = null,
    var countryList: List<Country>? = null,
    var address: String = "",
    var address2: String = "",
    var city: String = "",
    var state: States? = null,
    var stateList: List<States>? = null,
    var zipcode: String = "",
    var phone: String? = "",
    var alternatePhone: String = "",
    var phoneExt: String? = "",
    var alternatePhoneExt: String = "",
    var phoneTypeId: Int? = 0,
    var alternatePhoneTypeId: Int = 0,
    var phoneTypeModel: PhoneTypes? = null,
    var alternateTypeModel: PhoneTypes? = null,
    var phoneTypeList: List<PhoneTypes>? = null,
    var email: String = "",
    var confirmEmail: String = "",
    var hasUserEmailChanged: Boolean = false,
    /** Set when the form is sent back to an account being edited (a resumed sign-up). */
    var editMode: Boolean = false,
)
