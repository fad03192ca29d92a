package com.dorrario.md.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import app.util.ItemSelectedListener
import app.databinding.SettingsFormBinding
import app.util.isViewVisible

/**
 * Vehicle form: make, year, colour and type dropdowns, a model text field, a reference dropdown
 * filtered by type and a new-vehicle switch.
 */
class VehicleComponent : BaseDataBindingView<SettingsFormBinding, VehicleData> {
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs)
    override fun initialize(context: Context) {
        data = VehicleData()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_vehicle, this, false)
        addView(binding.root)

        // Registered once; the listener writes to whichever data object is current when the switch
        // changes, including after setComponentData replaces it.
        bindNewVehicleToggle()
    }

    /**
     * Each list is optional; a null list leaves its dropdown unbound. Lists must be set before the
     * selected values so the filtered reference dropdown exists when a type is restored.
     */
    override fun setComponentData(data: VehicleData) {
        this.data = data
        binding.setViewModel(data)
        binding.executePendingBindings() // ensure data to bind to UI


        // bind makes to dropdown
        val makeList = data.makeList
        if (makeList!=null) {
            // Names are built in list order, so a dropdown position indexes makeList directly.
            val makeNames = arrayListOf<String>()
            makeList.forEach { make ->
                makeNames.add(make.name)
            }
            val makeSelectionListener = MakeSelectionListener(data)
            binding.mdMake.bindItems(makeNames, makeSelectionListener)
        }


        // bind years to dropdown
        val yearList = data.yearList
        if (yearList!=null) {
            val yearSelectionListener = YearSelectionListener(data)
            binding.mdYear.bindItems(yearList, yearSelectionListener)
        }
        // bind colors to dropdown
        val colorList = data.colorList
        if (colorList!=null) {
            val colorNames = arrayListOf<String>()
            colorList.forEach { color ->
                colorNames.add(color.name)
            }
            val colorSelectionListener = ColorSelectionListener(data)
            binding.mdColor.bindItems(colorNames, colorSelectionListener)
        }
        // bind types to dropdown
        val typeList = data.typeList
        if (typeList!=null) {
            val typeNames = arrayListOf<String>()
            typeList.forEach { type ->
                typeNames.add(type.name)
            }
            binding.mdType.bindItems(typeNames, object: ItemSelectedListener{
                override fun onItemSelected(text: String, position: Int) {
                    // Position indexes typeList in the order typeNames was built.
                    binding.mdType.setSelectedText(data.typeList!![position].name)
                    data.type = data.typeList!![position]
                    // reset on other dependent view
                    binding.mdVehicleReferenceNumber.setSelectedText("")
                    // populate other dependant vehicle models
                    data.typeList?.let { filterModels(it[position].typeId) }
                }
            })
        }

        // bind MAKE selection
        data.make?.let {
            // The make text is shown whenever a make is stored, with or without a model.
            binding.mdMake.setSelectedText(it.name) // set MAKE
            this.data.make = it// bind to underlying model
        }

        // bind MODEL selection
        if (data.model.isNotEmpty()) {
            binding.editText.setText(data.model) // set MODEL
            this.data.model = data.model // bind to underlying model
        }

        // bind YEAR selection
        if (data.year.isNotEmpty()) {
            binding.mdYear.setSelectedText(data.year) // set YEAR
            this.data.year = data.year // bind to underlying model
        }

        // bind COLOR selection
        data.color?.let {
            binding.mdColor.setSelectedText(it.name) // set COLOR
            this.data.color = it// bind to underlying model
        }

        // bind TYPE selection
        val type = data.type
        // The type is matched by typeId, so the stored value is replaced by the instance from
        // typeList and the reference dropdown is rebuilt for that type.
        if (type!=null && data.typeList!=null) {

            // locate corresponding selection
            val selectedType = data.typeList?.find { it.typeId == type.typeId }
            selectedType?.let { theType ->
                binding.mdType.setSelectedText(theType.name)
                this.data.type = theType// bind to underlying model

                filterModels(theType.typeId)

                // bind REFERENCE # selection
                val refNumber = data.referenceNumber
                val refNumberList = data.referenceNumberList
                if (refNumber!=null && refNumberList!=null) {
                    // A reference is shown only if it matches both the chosen typeId and its own
                    // id.
                    val filteredList = refNumberList.filter {
                        it.typeId == theType.typeId // filter by applied typeID
                    }
                    val selectedReference = filteredList.find { it.id == refNumber.id }
                    if (selectedReference != null) {
                        binding.mdVehicleReferenceNumber.setSelectedText(selectedReference.name ?: "") // set REFERENCE
                        this.data.referenceNumber = selectedReference // bind to underlying model
                    } else {
                        // keep the reference number without a matching option
                        this.data.referenceNumber = refNumber
                    }
                }
            }

            // keep the original type when it is not in the type list
            selectedType ?: let {
                this.data.type = type
            }
        }

        // bind to underlying model
        this.data.vehicleModels = data.vehicleModels
        this.data.vehicleModelId = data.vehicleModelId

        // bind NEW VEHICLE preference
        binding.swLeasedVehicle.setChecked(data.isLeasedVehicle) // select
        this.data.isLeasedVehicle = data.isLeasedVehicle // bind to underlying model
    }

    /**
     * The model is read from the text field at call time and overwrites data.model; other fields
     * are kept current by the selection listeners.
     */
    override fun getComponentData(): VehicleData {
        val vehicle = data
        vehicle.model = binding.editText.text.toString()
        return vehicle
    }

    fun isNewVehicleVisible(): Boolean {
        return binding.rootLayout.isViewVisible()
    }

    private fun bindNewVehicleToggle() {
        binding.swLeasedVehicle.setOnCheckedChangeListener { _, isChecked ->
            data.isLeasedVehicle = isChecked
        }
    }

    /**
     * With a null reference list the dropdown is left untouched. Positions from the listener index
     * the filtered list, not referenceNumberList.
     */
    private fun filterModels(typeId: Int) {
        data.referenceNumberList?.let { referenceNumberList ->
            val typeList = referenceNumberList.filter {
                it.typeId == typeId
            }

            binding.mdVehicleReferenceNumber.bindItems(
                typeList.map { vehicle -> vehicle.name ?: "" },
                object : ItemSelectedListener {
                    // typeList here is the filtered list captured above; a missing name shows as
                    // "".
                    override fun onItemSelected(text: String, position: Int) {
                        binding.mdVehicleReferenceNumber.setSelectedText(typeList[position].name ?: "")
                        data.referenceNumber = typeList[position]
                    }
                },
                true
            )
        }
    }
}
