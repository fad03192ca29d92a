/*
 * Shows one saved vehicle as a row: the first line joins the plate state's short name and plate
 * number, and the second shows the nickname. The secondary constructor stores the vehicle,
 * attaches whichever action and selection callbacks are given, then fills the text. Every click
 * handler passes the stored vehicle and this view, and does nothing if no vehicle was set. The
 * edit, delete and arrow views become visible only through the show methods.
 */
package com.dorrario.md.utils.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.SavedVehicleBinding
import model.VehicleInfo

class VehicleActionView(context: Context) : RelativeLayout(context) {
    /**
     * Inflated and attached in the primary constructor, so the binding is ready before the
     * secondary constructor's body runs.
     */
    private val binding = SavedVehicleBinding.inflate(LayoutInflater.from(context), this, true)

    private var currentVehicleType: VehicleInfo? = null

    constructor(
        vehicle: VehicleInfo? = null,
        actionCallback: SavedVehicleActionListener? = null,
        selectionCallback: VehicleSelectionListener? = null,
        context: Context
    ) : this(context) {
        // A null vehicle leaves currentVehicleType null, so bindVehicleInfo keeps the inflated
        // text and every click listener becomes a no-op.
        vehicle?.let { currentVehicleType = it }
        actionCallback?.let { setSavedVehicleActionCallback(it) }
        selectionCallback?.let { setOnclickCallback(it) }
        bindVehicleInfo()
    }

    private fun bindVehicleInfo() {
        currentVehicleType?.let { vehicle ->
            binding.tvVehicleName.text = String.format(
                "%s %s",
                vehicle.plateState?.shortName,
                vehicle.plateNumber
            )
            binding.tvVehiclePlateNumber.text = vehicle.nickname
        }
    }

    private fun setOnclickCallback(callback: VehicleSelectionListener) {
        // A tap on the row container reports a selection, passing this view along with the
        // vehicle.
        binding.savedVehicleContainer.setOnClickListener { view ->
            currentVehicleType?.let { vehicle ->
                callback.onVehicleSelected(vehicle, this)
            }
        }
    }

    private fun setSavedVehicleActionCallback(callback: SavedVehicleActionListener) {
        binding.btnDelete.setOnClickListener { view ->
            currentVehicleType?.let { vehicle ->
                callback.onDeleteVehicle(vehicle, this)
            }
        }

        binding.btnEdit.setOnClickListener { view ->
            currentVehicleType?.let { vehicle ->
                callback.onEditVehicle(vehicle, this)
            }
        }
    }

    fun showEditButton(){
        binding.btnEdit.visibility = View.VISIBLE
    }

    fun showDeleteButton(){
        binding.btnDelete.visibility = View.VISIBLE
    }

    fun showVehicleImage(){
        binding.ivRightArrow.visibility = View.VISIBLE
    }

    /** The row's two actions, as the sign-up vehicles step turns them on. */
    fun setActionA() = showEditButton()

    fun setActionB() = showDeleteButton()
}
