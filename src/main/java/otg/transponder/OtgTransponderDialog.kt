/*
 * Collects a transponder tag number and plate name in a dialog and checks them with
 * AddTransponderViewModel in two steps. Tapping Continue runs the form validator, shows loading
 * and asks for a tag-number check. The uiState observer reacts to each result. Verified starts the
 * full validation, and Success passes a TransponderInfo to the registered listener and closes the
 * dialog. Either error state shows an alert with its message.
 */
package otg.transponder

import android.os.Bundle
import android.view.View
import app.databinding.PaymentFormBinding3
import app.model.TransponderInfo
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderViewModel

class OtgTransponderDialog : BaseDialogFragment<PaymentFormBinding3, AddTransponderViewModel>() {

    override fun getViewModelClass(): Class<AddTransponderViewModel> {
        return AddTransponderViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_on_the_go_transponder
    }

    /**
     * Optional listener: if it is never set, a successful check still dismisses the dialog, but
     * the entered data goes nowhere.
     */
    private var otgListener: OtgTransponderListener? = null


    fun setOtgTransponderListener(listener: OtgTransponderListener) {
        this.otgListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()
        setupClickListeners()
        observeViewModel()
    }

    private fun setupTitle() {
        binding.includedLayout.setTitle(getString(R.string.title_add_otg_transponders))
    }

    private fun setupClickListeners() = with(binding) {
        btnContinue.setOnClickListener(::onAddClicked)
        btnCancel.setOnClickListener(::onCancelClicked)
        includedLayout.toolbar.setNavigationOnClickListener(::onNavigationClicked)
    }

    private fun onAddClicked(v: View) {
        // Repeated taps are dropped so the tag check is not requested twice while one is pending.
        if (isFastClick()) return
        validator.run {
            if (isValid()) {
                showLoading()
                viewModel.checkTagNumber(binding.numberEdit.text.toString())
            }
        }
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun onNavigationClicked(v: View) {
        dismiss()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates are delivered only while this dialog's view
        // exists.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handleViewModelEvent(state)
        }
    }

    private fun handleViewModelEvent(state: AddTransponderViewModel.UiState) {
        // Any open alert is cleared before each new state, so a fresh error never stacks on an old
        // one.
        dismissAlert()
        when (state) {
            is AddTransponderViewModel.UiState.Verified -> viewModel.validateTransponder(
                binding.numberEdit.text.toString(), binding.nameEdit.text.toString()
            )

            is AddTransponderViewModel.UiState.InvalidError -> uiUtils.showAlertDialog(
                requireContext(),
                "",
                state.error,
                getString(R.string.ok)
            )

            is AddTransponderViewModel.UiState.Success -> {
                notifyListenerAndDismiss()
            }

            is AddTransponderViewModel.UiState.ValidationError -> uiUtils.showAlertDialog(
                requireContext(),
                "",
                state.error,
                getString(R.string.ok)
            )

            else -> return
        }
    }

    private fun notifyListenerAndDismiss() {
        // The edit fields are read again here, so the listener gets their text as it is at success
        // time.
        otgListener?.onOtgTransponderCollected(collectInput())
        dismissAlert()
        dismiss()
    }

    private fun collectInput(): TransponderInfo {
        return TransponderInfo(
            transponderNumber = binding.numberEdit.text.toString(),
            transponderPlate = binding.nameEdit.text.toString()
        )
    }
}
