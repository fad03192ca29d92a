/*
 * Carries billing address values and the country and state choices for an address component; every
 * field starts empty, null or false.
 */
package com.dorrario.md.ui.components

import app.model.Country
import com.dorrario.md.data.model.States

data class BillingAddressData(
    var country: Country? = null,
    var countryList: List<Country> = emptyList(),
    var primaryAddress: String = "",
    var unitAptSte: String = "",
    var city: String = "",
    var state: States? = null,
    var stateList: List<States> = emptyList(),
    var zipcode: String = "",
    var defaultAddress: Boolean = false
)
