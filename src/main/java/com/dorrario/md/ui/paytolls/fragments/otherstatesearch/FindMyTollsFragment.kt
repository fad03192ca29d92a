/*
 * Collects a plate number, a zip code, a state and, outside Maryland, a plate type, then asks the
 * view model to search for tolls and hands the results to a host activity that implements
 * TollsDueListener. Loading cached states triggers a plate-type fetch for the first state, and the
 * state dropdown then defaults to Maryland. Picking another state fetches plate types again. The
 * fragment watches both text fields to dim or brighten the search button, and the search click
 * validates the input, saves it to preferences and starts the search. The host callback is held
 * only between onAttach and onDetach.
 */
package com.dorrario.md.ui.paytolls.fragments.otherstatesearch

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.dorrario.md.R
import com.dorrario.md.data.model.States
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.utils.customview.OnItemSelectedListener
import app.databinding.DropDownInputFormBinding
import app.tolls.inject.TollsDueListener
import app.model.CustomerVehicle
import util.setDropDownText
import util.setGroupVisibleOrGone
import watchers.ZipCodeTextWatcher

class FindMyTollsFragment : BaseFragment2<DropDownInputFormBinding, FindMyTollsViewModel>(),
    TextWatcher {
    /**
     * Set when the states list arrives; the search click reads it, so the list must have loaded
     * first.
     */
    private lateinit var state: States
    /**
     * Stays null until the user picks a type; getPlateTypeId then uses its fallback id.
     */
    private var selectedPlateType: CustomerVehicle.PlateType? = null

    private var callback: TollsDueListener? = null
    override fun getLayoutId()
        = R.layout.fragment_state_pay_toll_search
    override fun getViewModelClass(): Class<FindMyTollsViewModel> =
        FindMyTollsViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface gets no results.
        if (context is TollsDueListener) this.callback = context
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Reads both fields directly instead of s, because this watcher is attached to both of them.
     * Alpha only changes the look; the click handler does its own checks.
     */
    override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
        val b = binding
        val s1 = b.inputText.text.toString()
        val s2 = b.etZipCode.text.toString()

        if (s1.trim().isNotEmpty() && s2.trim().isNotEmpty()) {
            b.button.alpha = 1f
        } else {
            b.button.alpha = 0.5f
        }

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            dropDownLicensePlateState.visibility = View.VISIBLE
            // Pan mode shifts the window to keep the focused field visible instead of resizing the
            // layout.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        // Observe VM exposures
        observeViewModel()

        setupInputListeners()

        // Results arrive through the states observer, which is why observers are registered before
        // this call.
        viewModel.loadCachedStates()

    }

    private fun observeViewModel() {
        viewModel.states.observe(viewLifecycleOwner) { states ->
            if (states == null) return@observe

            // Plate types are fetched for the first state in the list. Setting the Maryland
            // default below does not start another fetch.
            if (states.isNotEmpty())
                viewModel.fetchTolls(states[0].id)

            val binding = binding
            binding.dropDownLicensePlateState.bindItemsMapped(
                states,
                object : OnItemSelectedListener {
                    override fun onItemSelected(text: String, position: Int) {
                        state = states[position]
                        viewModel.fetchTolls(state.id)
                    }
                }
            ) { it.name.orEmpty() }

            // Matches the state by exact name.
            val p = states.indexOfFirst { it.name == "Maryland" }

            state = states[p]
            binding.dropDownLicensePlateState.setDropDownText("Maryland")
        }

        viewModel.tolls.observe(viewLifecycleOwner) { plates ->
            if (plates == null) return@observe
            val size = plates.size
            // The type dropdown is shown only for more than one type; with one or none the user
            // cannot pick, and selectedPlateType stays null.
            binding.dropDownLicensePlateType.setGroupVisibleOrGone(size > 1)
            binding.dropDownLicensePlateType.bindItemsMapped(
                plates,
                object : OnItemSelectedListener {
                    override fun onItemSelected(text: String, position: Int) {
                        selectedPlateType = plates[position]
                    }
                }
            ) { it.name }
        }

        // Hand search results to the attached listener
        viewModel.searchResults.observe(viewLifecycleOwner) { cases ->
            dismissAlert()
            // Null results only dismiss the alert.
            cases?.let { callback?.onTollsLoaded(it) }
        }
    }

    private fun setupInputListeners() {

        // Zip formatting
        val zipLayout = binding.tilZipCode
        val zipEdit = binding.etZipCode
        zipEdit.addTextChangedListener(ZipCodeTextWatcher(zipEdit, zipLayout))


        // Validation watchers
        binding.inputText.addTextChangedListener(this)
        // The zip field has two watchers, the formatter and this fragment's button check.
        binding.etZipCode.addTextChangedListener(this)


        // Search button
        binding.button.setOnClickListener { v: View ->
            if (isFastClick()) return@setOnClickListener

            val zipcode = binding.etZipCode.text.toString().trim()
            val plateNumber = binding.inputText.text.toString().trim()

            // Checks run in order: fast-click guard, validator, zip layout error, then the
            // plate-type rule. Any failure returns before loading starts.
            if (!validator.isValid()) return@setOnClickListener
            val err = binding.tilZipCode.error
            if (!err.isNullOrEmpty()) return@setOnClickListener

            // plate type is required outside Maryland
            if (!state.name.equals("Maryland") && selectedPlateType == null) {
                // Case-sensitive name comparison; any state other than Maryland needs a chosen
                // type.
                binding.dropDownLicensePlateType.setError(getString(R.string.error_empty_field)); return@setOnClickListener
            }

            // The inputs are saved to preferences before the search starts.
            showLoading()
            prefsUtil.setZipcodeNumber(zipcode)
            prefsUtil.setPlateNumberPayTolls(plateNumber)
            prefsUtil.setStateIdForPayTolls(state.id)

            val plateTypeId = getPlateTypeId()
            prefsUtil.setLicensePlateIdForPayTolls(plateTypeId)

            viewModel.searchTolls(state.id, plateTypeId, plateNumber, zipcode)
        }

    }

    private fun getPlateTypeId(): Int {
        // Falls back to id 1 when no type was chosen, for example in Maryland with the dropdown
        // hidden.
        return selectedPlateType?.id ?: 1
    }
}
