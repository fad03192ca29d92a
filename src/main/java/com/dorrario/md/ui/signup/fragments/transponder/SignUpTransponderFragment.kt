/*
 * Shows the sign-up step that lists the user's transponders, opens SignUpAddTransponderActivity to
 * add one, and asks for confirmation before deleting one. When the fragment is both resumed and
 * visible, it reloads saved vehicles and registers its view-model observers. Each list update
 * rebuilds the TransponderView rows and switches between an empty state and a request state, which
 * are tracked by transponderCount and isFormVisible. A successful add comes back through
 * onActivityResult with request code 1 and triggers another reload.
 */
package com.dorrario.md.ui.signup.fragments.transponder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.ConfirmationBinding
import app.model.TransponderModel
import billing.BillingAddListener
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.components.TransponderData
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.utils.customview.TransponderDeleteCallback
import com.dorrario.md.utils.customview.TransponderView
import com.dorrario.md.utils.ui.UiUtils

class SignUpTransponderFragment :
    BaseFragment2<ConfirmationBinding, SignUpTransponderViewModel>(),
    TransponderDeleteCallback {

    /**
     * Set from the list size and decremented for each removed row, then compared with the
     * preference maximum before the add screen opens.
     */
    private var transponderCount = 0
    private var isFormVisible = false
    private var listener: BillingAddListener? = null
    /**
     * Supplied by the host through setResultLiveData; a true value posted to it reloads the
     * sign-up vehicles.
     */
    private var resultLiveData: MutableLiveData<Any>? = null
    /**
     * Makes the empty state open the add screen automatically only the first time it appears.
     */
    private var autoAddShown = false

    override fun getViewModelClass(): Class<SignUpTransponderViewModel> = SignUpTransponderViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_signup_transponders

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host is SignUpActivity, so under any other host the
        // save button cannot advance the flow.
        if (context is SignUpActivity) listener = context as BillingAddListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.textOne.setOnClickListener(::onHeaderAddClick)
        binding.firstButton.setOnClickListener(::onEmptyAddClick)
        binding.secondButton.setOnClickListener(::onSaveClick)
        binding.thirdButton.setOnClickListener(::onNextClick)
    }

    override fun onResume() {
        super.onResume()
        showAlertIfNeeded()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        showAlertIfNeeded()
    }

    @SuppressLint("RestrictedApi")
    private fun showAlertIfNeeded() {
        // Both onResume and setMenuVisibility call this, so it acts only once both conditions
        // hold, and each pass that meets them reloads the vehicles and registers the observers
        // again.
        if (isResumed && isMenuVisible) {
            viewModel.loadSavedVehicles()
            observeViewModel()
            if (prefsUtil.getPlanType() == 13) {
                uiUtils.showAlert(requireContext(), getString(R.string.alert_title_alert), getString(R.string.advising_discount_plans), getString(R.string.okay))
            }
        }
    }

    private fun observeViewModel() {
        showLoading()
        viewModel.getTransponderData().observe(this, ::onTransponderDataLoaded)
        viewModel.getSignUpVehicles().observe(this, ::onTransponderListChanged)
        viewModel.getSaveResult().observe(this, ::onLoadingChanged)
        viewModel.getSavedTransponderView().observe(this, ::onTransponderViewRemoved)
        resultLiveData?.observe(this, ::onRefreshRequested)
    }

    private fun onTransponderViewRemoved(transponderView: TransponderView?) {
        transponderView?.let {
            transponderCount--
            binding.bottomLayout.removeView(it)
            // When the last row is removed, the empty state is shown, and it may auto-open the add
            // screen if that has not happened yet.
            if (binding.bottomLayout.childCount == 0) showEmptyState()
            dismissAlert()
        }
    }

    private fun onRefreshRequested(event: Any?) {
        // Only a Boolean true triggers a reload; any other value is ignored.
        if (event is Boolean && event) viewModel.loadSignUpVehicles()
    }

    private fun onTransponderDataLoaded(data: TransponderData?) {
        // Any non-null transponder data opens the add screen, subject to the fast-click and limit
        // checks.
        if (data != null) openAddTransponder()
    }

    private fun onTransponderListChanged(transponders: List<TransponderModel>?) {
        dismissAlert()
        showTransponders(transponders)
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            dismissAlert()
        }
    }

    private fun onHeaderAddClick(view: View) {
        openAddTransponder()
    }

    private fun onEmptyAddClick(view: View) {
        openAddTransponder()
    }

    private fun onSaveClick(view: View) {
        if (isFastClick()) return
        // isFormVisible is true only after showRequestState, that is, after at least one row was
        // rendered; otherwise the minimum-transponder alert is shown.
        if (isFormVisible){
            dismissAlert()
            listener?.onNextStep()
        }
        else {
            uiUtils.showAlert(
                requireActivity(),
                getString(R.string.error_title_invalid_data),
                getString(R.string.transponder_minmium_alert), getString(R.string.ok)
            )
        }
    }

    private fun onNextClick(view: View) {
        if (isFastClick()) return
        (activity as SignUpActivity).onPreviousStep()
    }

    private fun openAddTransponder() {
        // With a maximum of 2 and transponderCount 2, checkTransponderLimit shows a toast and
        // returns true, so nothing opens.
        if (isFastClick() || checkTransponderLimit()) return
        startActivityForResult(Intent(activity, SignUpAddTransponderActivity::class.java), 1)
    }

    override fun onDeleteTransponder(deletedTransponder: TransponderModel, savedTransponderView: TransponderView) {
        showDeleteConfirmation(deletedTransponder, savedTransponderView)
    }

    private fun deleteTransponder(transponder: TransponderModel, savedTransponderView: TransponderView) {
        showLoading()
        val id = transponder.tagCacheId
        // A tagCacheId of 0 sends no delete request; otherwise the row is removed later, when the
        // view model emits it through getSavedTransponderView.
        if (id != 0L) viewModel.deleteTagCache(id, savedTransponderView)
    }

    private fun showDeleteConfirmation(transponder: TransponderModel, savedTransponderView: TransponderView) {
        uiUtils.showConfirmation(requireContext(), getString(R.string.are_you_sure_you_want_to_delete_transponder), "", positiveAction = {
            deleteTransponder(transponder, savedTransponderView)
        })
    }

    private fun checkTransponderLimit(): Boolean {
        if (transponderCount >= prefsUtil.getMaxTransponders()) {
            showToast(getString(R.string.maximum_transponders_limit_message))
            return true
        }
        return false
    }

    private fun showEmptyState() {
        isFormVisible = false
        binding.bottomLayout.visibility = View.GONE
        binding.textOne.text = getString(R.string.add_transponder)
        binding.textTwo.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        dismissAlert()
        if (!autoAddShown) {
            openAddTransponder()
            autoAddShown = true
        }
    }

    private fun showRequestState() {
        isFormVisible = true
        binding.bottomLayout.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
        val spannable = SpannableStringBuilder(getString(R.string.request_transponder))
        // The span covers indices 0 to 1, so only the first character of the request text is
        // coloured.
        spannable.setSpan(ForegroundColorSpan(Color.rgb(163, 32, 53)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.textOne.text = spannable
        binding.textTwo.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        dismissAlert()
    }

    private fun showTransponders(transponders: List<TransponderModel>?) {
        // A null list leaves the current rows untouched, while an empty list clears them and shows
        // the empty state.
        transponders ?: return
        binding.bottomLayout.removeAllViews()
        if (transponders.isNotEmpty()) {
            transponderCount = transponders.size
            transponders.forEach { transponder ->
                val transponderView = TransponderView(transponder, this, requireContext())
                binding.bottomLayout.addView(transponderView)
            }
            showRequestState()
        } else {
            showEmptyState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the one used in openAddTransponder, and a cancelled add screen
        // causes no reload.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            showLoading()
            viewModel.loadSavedVehicles()
        }
    }

    companion object {
        const val MAX_TRANSPONDER_VIEWS = 8
    }
    fun setResultLiveData(mutableLiveData: MutableLiveData<Any>) {
        resultLiveData = mutableLiveData
    }
}
