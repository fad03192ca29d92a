/*
 * Gathers a customer's correspondence and contact choices, each chosen value kept as a String
 * beside the CustomerPreferences list it is picked from, plus account flags and phone details. The
 * class body adds two alias properties that read and write the isPayByPlateAccount and
 * isInSignupFlow constructor fields, so both names share one stored value.
 */
package com.dorrario.md.ui.components

import app.model.CustomerPreferences
import app.model.PhoneTypes

data class UserCorrespondenceData(
    // Language
    var language: String = "",
    var languageList: List<CustomerPreferences> = emptyList(),

    // Delivery Method
    var deliveryMethod: String = "",
    var deliveryMethodList: List<CustomerPreferences> = emptyList(),

    // Email Correspondence
    var emailCorrespondence: String = "",
    var emailCorrespondenceList: List<CustomerPreferences> = emptyList(),

    // Statement and Cycle
    var statementDelivery: String = "",
    var statementCycle: String = "",
    var statementDeliveryList: List<CustomerPreferences> = emptyList(),
    var statementCycleList: List<CustomerPreferences> = emptyList(),

    // Account Details
    var temporaryAccount: Boolean = false,
    var isPayByPlateAccount: Boolean = false,
    var isInSignupFlow: Boolean = false,
    var startDate: String = "",
    var endDate: String = "",
    var preferenceData: List<CustomerPreferences> = emptyList(),
    var email: String = "",
    var confirmEmail: String = "",
    var phone: String = "",
    var phoneExt: String = "",
    var phoneTypeModel: PhoneTypes? = null,
    var phoneTypeId: Int = 0,
    var phoneTypeList: List<PhoneTypes>? = null,
) {
    // The delivery component sets and reads the two flags under these names.
    var payByPlateAccount: Boolean
        /**
         * The setter rename is needed because the property isPayByPlateAccount already compiles to
         * a JVM setter named setPayByPlateAccount, which this property's default setter would
         * duplicate.
         */
        @JvmName("getPayByPlateAccountAlias") get() = isPayByPlateAccount
        @JvmName("setPayByPlateAccountAlias") set(value) { isPayByPlateAccount = value }
    /**
     * Same pattern as above, avoiding a clash with the setInSignupFlow setter of isInSignupFlow;
     * as a body property it takes no part in equals, copy or toString.
     */
    var inSignupFlow: Boolean
        @JvmName("getInSignupFlowAlias") get() = isInSignupFlow
        @JvmName("setInSignupFlowAlias") set(value) { isInSignupFlow = value }
}
