package com.dorrario.md.ui.components

import com.dorrario.md.utils.customview.OnItemSelectedListener

/**
 * Position must index colorList in dropdown order; a null list ignores selection.
 */
class ColorSelectionListener(private val vehicle: VehicleData) :
    OnItemSelectedListener {
    override fun onItemSelected(text: String, position: Int) {
        val colorList = vehicle.colorList
        if (colorList!=null) {
            vehicle.color = colorList[position]
        }
    }
}
