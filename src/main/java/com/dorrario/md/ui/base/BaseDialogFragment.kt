/*
 * A base dialog fragment that takes its UI helper, view model factory and navigator from the
 * hosting BaseActivity, so it only works inside that activity type. onCreate builds the view model
 * and, for a BaseViewModel, hands it to the activity to watch for errors. onCreateView then
 * inflates the data binding and enables a validator on it. Subclasses supply the layout id and
 * view model class. The message and loading helpers use uiUtils, which is set in onCreate, so
 * calling them earlier fails.
 */
package com.dorrario.md.ui.base

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrario.md.R
import com.dorrario.md.utils.ui.UiUtils
import dialogs.AppDialogFragment
import validation.FormValidator
import navigation.BaseNavigator

abstract class BaseDialogFragment<B : ViewDataBinding, VM : ViewModel> : AppDialogFragment() {

    protected lateinit var binding: B
    protected lateinit var validator: FormValidator
    protected abstract fun getLayoutId(): Int
    @Suppress("DEPRECATION")
    protected val activityHelper: BaseNavigator
        get() = (activity as BaseActivity<*, *>).navigator

    abstract fun getViewModelClass(): Class<VM>

    lateinit var viewModel: VM

    // Ui Util class to show dialog and toast
    lateinit var uiUtils: UiUtils

    open fun showToast(message: String) {
        uiUtils.showToast(message)
    }

    /**
     * With the default false the message opens an alert with the error title and an OK button;
     * passing true shows it as a toast.
     */
    fun showMessage(message: String, showInToast: Boolean = false) {
        if (showInToast) {
            uiUtils.showToast(message)
        } else {
            uiUtils.showAlertDialog(
                requireContext(),
                getString(R.string.error_title),
                message,
                getString(R.string.ok)
            )
        }
    }


    open fun showLoading() {
        uiUtils.showLoading()
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        uiUtils = (activity as BaseActivity<*, *>).uiUtils
        // View models that are not BaseViewModel get no error observation.
        if (viewModel is BaseViewModel) {
            (activity as BaseActivity<*, *>).observeErrorsFromViewModel(
                viewModel as BaseViewModel,
                this
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initValidator()
        return binding.root
    }

    open fun dismissAlert() {
        uiUtils.dismissAlert()
    }

    private fun initViewModel() {
        val factory = (activity as BaseActivity<*, *>).viewModelFactory
        // Passing this scopes the view model to the dialog rather than the activity.
        viewModel = ViewModelProvider(this, factory).get(getViewModelClass())

    }

    private fun initValidator() {
        validator = FormValidator(binding)
        // activate the validator. Note this must be done after the binding is initialized
        validator.enable()
    }

    private var lastClickTime: Long = 0
     /**
      * Example: if a click is accepted at 5000 ms, a call at 5600 returns true and leaves the time
      * at 5000. A call at 6000 returns false and records 6000, so rejected clicks never extend the
      * window.
      */
     fun isFastClick(): Boolean {
        // a click within a second of the last accepted one counts as fast
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return true
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

}
