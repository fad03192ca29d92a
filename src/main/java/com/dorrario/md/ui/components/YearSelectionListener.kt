/*
 * On item selection, stores the year at the chosen position; does nothing while the year list is
 * null.
 */
package com.dorrario.md.ui.components

import app.util.ItemSelectedListener

class YearSelectionListener(private val vehicle: VehicleData) :
    ItemSelectedListener {
    override fun onItemSelected(text: String, position: Int) {
        val yearList = vehicle.yearList
        if (yearList!=null) {
            vehicle.year = yearList[position]
        }
    }
}
