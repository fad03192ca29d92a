package com.dorrario.md.ui.components

import com.dorrario.md.utils.customview.OnItemSelectedListener

/**
 * Position must index makeList in dropdown order; a null list ignores selection.
 */
class MakeSelectionListener(private val vehicle: VehicleData) :
    OnItemSelectedListener {
    override fun onItemSelected(text: String, position: Int) {
        val makeList = vehicle.makeList
        if (makeList!=null) {
            vehicle.make = makeList[position]
        }
    }
}
