package com.dorrario.md.ui.landing

/** The rapid-click guard under the name the landing screen reads it by, as a property. */
internal val LandingActivity.isRapidClick: Boolean get() = isRapidClick()
