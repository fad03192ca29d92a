/*
 * Holds the editable state of a license plate entry. It pairs each chosen plate type, country and
 * state with the list of options for it, and keeps a temporary-plate flag, expiry dates and times
 * as strings, and a minimum expiry date.
 */
package com.dorrario.md.ui.components

import app.model.CustomerVehicle
import app.model.Country
import com.dorrario.md.data.model.States

data class LicensePlateData(
    var plate: String = "",
    var plateType: CustomerVehicle.PlateType? = null,
    var plateTypeList: List<CustomerVehicle.PlateType>? = null,
    var country: Country? = null,
    var countryList: List<Country>? = null,
    var state: States? = null,
    var stateList: List<States>? = null,
    var isTempPlate: Boolean = false,
    var plateExpiryStartDate: String? = null,
    var plateExpiryStartTime: String? = null,
    var plateExpiryDate: String? = null,
    var plateExpiryTime: String? = null,
    var minExpiryDate: Long = 0
)
