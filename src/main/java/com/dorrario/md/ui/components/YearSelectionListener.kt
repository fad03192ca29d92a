package com.dorrario.md.ui.components

import com.dorrario.md.utils.customview.OnItemSelectedListener

/**
 * Position must index yearList in dropdown order; a null list ignores selection.
 */
class YearSelectionListener(private val vehicle: VehicleData) :
    OnItemSelectedListener {
    override fun onItemSelected(text: String, position: Int) {
        val yearList = vehicle.yearList
        if (yearList!=null) {
            vehicle.year = yearList[position]
        }
    }
}
