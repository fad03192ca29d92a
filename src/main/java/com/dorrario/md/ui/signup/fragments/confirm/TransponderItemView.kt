package com.dorrario.md.ui.signup.fragments.confirm

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ConfirmVehicleItemBinding
import app.model.CustVehicle

class TransponderItemView: LinearLayout {

    /**
     * The binding is inflated without a parent and added in the constructor. This initializer runs
     * after super, so context is already set.
     */
    private val binding = ConfirmVehicleItemBinding.inflate(LayoutInflater.from(context))

    /**
     * Default constructor for custom view
     */
    constructor(context: Context) : super(context) {
        addView(binding.root)
    }

    /**
     * Constructor that initialize the vehicle data to be bound
     *
     */
    constructor(vehicle: CustVehicle, context: Context) : this(context) {
        setVehicleData(vehicle)
    }

    /**
     * Method that bind vehicle data to the views
     */
    private fun setVehicleData(vehicle: CustVehicle) = binding.run {
        // Only plate, make, model, color and type are shown here.
        text4.text = vehicle.vehiclePlateNumber
        text3.text = vehicle.vehicleMake
        text8.text = vehicle.vehicleModel
        text6.text = vehicle.vehicleColor
        text10.text = vehicle.vehicleType
    }
}
