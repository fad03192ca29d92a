/*
 * On item selection, stores the vehicle color at the chosen position; does nothing while the color
 * list is null.
 */
package com.dorrario.md.ui.components

import app.util.ItemSelectedListener

class ColorSelectionListener(private val vehicle: VehicleData) :
    ItemSelectedListener {
    override fun onItemSelected(text: String, position: Int) {
        val colorList = vehicle.colorList
        if (colorList!=null) {
            vehicle.color = colorList[position]
        }
    }
}
