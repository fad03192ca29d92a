/*
 * Collects one transponder's details in the transponder component and saves them through
 * SignUpTransponderViewModel, then closes with RESULT_OK once the save result reports success. On
 * create it wires the toolbar and listeners, asks the view model to load transponder data, then
 * observes both the save result and the loaded data, which fills the form. Submitting checks the
 * form first: a valid form is saved as a single-item list, and an invalid one scrolls to the top
 * and shows an error.
 */
package com.dorrario.md.ui.signup.fragments.transponder

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.databinding.TransponderScrollBinding
import ids.ViewIds
import com.google.gson.Gson
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.components.TransponderData
import com.dorrario.md.utils.customview.MaterialDropDown
import javax.inject.Inject

/**
 * The `SignUpAddTransponderActivity` handles the functionality for adding a transponder during
 * the sign-up flow. It manages:
 * - User inputs for transponder details.
 * - Saving transponder data through a [SignUpTransponderViewModel].
 * - Returning the result to the calling activity.
 *
 * @property gson Injected [Gson] instance.
 */
class SignUpAddTransponderActivity :
    BaseActivity<TransponderScrollBinding, SignUpTransponderViewModel>(),
    View.OnFocusChangeListener {

    @Inject
    lateinit var gson: Gson

    override fun getViewModelClass3(): Class<SignUpTransponderViewModel> =
        SignUpTransponderViewModel::class.java

    override fun getViewModelClass(): Class<SignUpTransponderViewModel> = getViewModelClass3()

    override fun getLayoutId(): Int? = R.layout.activity_sign_up_add_transponder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupListeners()
        // The load is requested before the observers are registered, but LiveData hands its latest
        // value to a new observer, so data that arrives first is still applied.
        viewModel.loadTransponderData()
        observeAddResult()
        observeComponentData()
    }

    private fun setupToolbar() {
        binding.toolbarInclude.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        binding.toolbarInclude.setTitle(getString(R.string.add_transponder))
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return if (item.itemId == R.id.btnClose) {
            finish()
            true
        } else {
            false
        }
    }

    private fun setupListeners() {
        binding.submitButton.setOnClickListener(::onSubmitClick)
        (binding.transponderComponent.findCachedViewById(ViewIds.dropDown) as MaterialDropDown)
            .setOnFocusChangeListener(this)
    }

    private fun onSubmitClick(view: View) {
        // Taps that isRapidClick flags are dropped, so a double tap cannot send two saves.
        if (isRapidClick()) return
        if (binding.transponderComponent.isValid()) {
            submitTransponder()
        } else {
            showFormErrors()
        }
    }

    private fun submitTransponder() {
        dismissDialogs()

        val componentData = binding.transponderComponent.getComponentData()
        viewModel.saveTransponders(listOf(componentData))
    }

    private fun showFormErrors() {
        binding.scrollContainer.post {
            scrollToTopAndShowError()
        }
    }

    private fun scrollToTopAndShowError() {
        binding.scrollContainer.fullScroll(View.FOCUS_UP)
        val message = getString(R.string.msg_fill_all_information)
        showErrorMessage(message)
    }

    private fun observeAddResult() {
        viewModel.getSaveResult().observe(this, ::onVehicleAdded)
    }

    /**
     * Progress is hidden for any result, but the screen closes only on exactly true; false or null
     * leaves the form open for another try.
     */
    private fun onVehicleAdded(isAdded: Boolean?) {
        hideProgress2()
        if (isAdded == true) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun observeComponentData() {
        dismissDialogs()
        viewModel.getTransponderData().observe(this, ::onComponentDataLoaded)
    }

    private fun onComponentDataLoaded(data: TransponderData?) {
        data?.let {
            binding.transponderComponent.setComponentData(it)
            hideProgress2()
        }
    }

    /**
     * The button is enabled once the form is valid and is never disabled here, while alpha is
     * reset to full on every focus change whether or not the form is valid.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (binding.transponderComponent.isValid()) {
            binding.submitButton.isEnabled = true
        }
        binding.submitButton.alpha = 1.0f
    }

}
