package com.dorrario.md.ui.billing

/** The rapid-click guard under the name the pay-by-plate billing screen reads it by, as a property. */
internal val BillingActivity2.isRapidClick: Boolean get() = isRapidClick()
