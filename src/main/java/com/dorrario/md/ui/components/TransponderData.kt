/*
 * Bundles the option lists for a transponder request with the values picked from them, plus the
 * typed number and validation code.
 */
package com.dorrario.md.ui.components

import app.model.CustomerVehicle
import app.model.DiscountPlans
import app.model.TagModels
import app.model.TagRequestType

/**
 * The four lists are the choices offered; the fields below hold the picks, which stay null or
 * empty until set.
 */
data class TransponderData(
    var newTransponderList: List<TagRequestType> = emptyList(),
    var transponderTypeList: List<TagModels> = emptyList(),
    var assignedVehicleList: List<CustomerVehicle> = emptyList(),
    var allDiscountPlansList: List<DiscountPlans> = emptyList(),

    var selectedTransponder: TagRequestType? = null,
    var transponderType: TagModels? = null,
    var assignedVehicle: CustomerVehicle? = null,
    var selectedDiscountPlans: List<DiscountPlans> = emptyList(),
    var transponderNumber: String = "",
    var validationCode: String = "",
)
