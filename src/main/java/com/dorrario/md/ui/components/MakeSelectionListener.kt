/*
 * On item selection, stores the vehicle make at the chosen position; does nothing while the make
 * list is null.
 */
package com.dorrario.md.ui.components

import app.util.ItemSelectedListener

class MakeSelectionListener(private val vehicle: VehicleData) :
    ItemSelectedListener {
    override fun onItemSelected(text: String, position: Int) {
        val makeList = vehicle.makeList
        if (makeList!=null) {
            vehicle.make = makeList[position]
        }
    }
}
