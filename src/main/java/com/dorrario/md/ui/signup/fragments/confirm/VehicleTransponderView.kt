/*
 * A ConstraintLayout row that inflates the confirmation vehicle layout and fills its text views
 * from one CustomerVehicle. The data constructor stores the vehicle and binds it at once. The
 * context-only constructor leaves the text as the layout defines it.
 */
package com.dorrario.md.ui.signup.fragments.confirm

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.ViewIds
import app.model.CustomerVehicle
import com.dorrario.md.R

class VehicleTransponderView : ConstraintLayout {

    private var vehicle: CustomerVehicle? = null

    /** Default constructor for custom view
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_confirm_vehicle_item, this)
    }

    /** Constructor that initialize the vehicle data to be bound
     */
    constructor(vehicle: CustomerVehicle, context: Context) : this(context) {
        this.vehicle = vehicle
        bindVehicle()
    }

    /**
     * A missing state yields an empty string instead of null.
     */
    private fun stateName(vehicle: CustomerVehicle): String = vehicle.state?.name ?: ""

    /**
     * Method that bind vehicle data to the views
     */
    private fun bindVehicle() {
        vehicle?.also {
            findViewById<TextView>(ViewIds.vehicleYear).text = it.year.toString()
            // A missing make or color sets null text, which a TextView shows as empty. State and
            // type use an explicit empty string instead.
            findViewById<TextView>(ViewIds.vehicleMake).text = it.make?.name
            findViewById<TextView>(ViewIds.vehicleModel).text = it.model
            findViewById<TextView>(ViewIds.vehicleColor).text = it.color?.name
            findViewById<TextView>(ViewIds.vehicleState).text = stateName(it)
            findViewById<TextView>(ViewIds.vehicleType).text = it.vehicleType?.name ?: ""
            // The active flag is shown as the localized yes or no string rather than true or
            // false.
            findViewById<TextView>(ViewIds.vehicleActive).text = resources.getString(
                if (it.isActive) R.string.yes_text
                else R.string.no_text
            )
        }
    }
}
