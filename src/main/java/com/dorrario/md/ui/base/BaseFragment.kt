/*
 * Base class for data-binding fragments that must be hosted by a BaseActivity, from which they
 * borrow the navigator, view-model factory, connectivity observer and error dialogs. onCreate
 * injects dependencies, builds the view model either in the fragment's own scope or, when
 * setUseActivityScope or retainState was called first, in the host activity's scope, and registers
 * its errors with the activity using this fragment as owner. onCreateView inflates the layout
 * without attaching it and builds the form validator from the binding. Most UI helpers pass
 * straight through to the injected UiUtils.
 */
package com.dorrario.md.ui.base

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.preferences.AppPrefs
import com.dorrario.md.utils.ui.UiUtils
import validation.FormValidator
import navigation.BaseNavigator
import host.FragmentHost
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import network.NetworkCheck

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : FragmentHost() {

    @Inject lateinit var uiUtils: UiUtils

    @Inject lateinit var prefsUtil: AppPrefs

    @JvmField
    @Inject
    var viewModelFactory: ViewModelProvider.Factory? = null

    protected lateinit var binding: B
    lateinit var viewModel: VM
    protected lateinit var validator: FormValidator

    /**
     * Read once, in initViewModel during onCreate, so it must be set before super.onCreate runs;
     * changing it later has no effect.
     */
    private var useActivityScope: Boolean = false

    private var lastClickTime = 0L

    /**
     * The host is cast on every access, so a host that is not a BaseActivity throws
     * ClassCastException.
     */
    val navigator: BaseNavigator
        get() = (activity as BaseActivity<*, *>).navigator

    protected abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    open fun hideProgress() {
        uiUtils.hideProgress()
    }

    open fun showLoading() {
        uiUtils.showLoading()
    }

    open fun showProgress() {
        uiUtils.showProgress()
    }

    /**
     * Goes through the activity's checks, so nothing is shown when the host has no layout id or
     * the message is empty.
     */
    fun showErrorMessage(message: String) {
        (activity as BaseActivity<*, *>).showErrorMessage(message)
    }

    fun showErrorMessage(@StringRes messageId: Int) = showErrorMessage(getString(messageId))

    /**
     * Shown as a dialog with the default error title, not as a toast.
     */
    fun showMessage(message: String) {
        (activity as BaseActivity<*, *>).showMessage(message)
    }

    fun hideLoading() {
        uiUtils.hideLoading()
    }

    fun isNetworkConnected(): Boolean =
        NetworkCheck.isConnected(uiUtils, (activity as BaseActivity<*, *>).networkUtils)

    /**
     * Unlike showErrorMessage, this hides progress and then shows a toast.
     */
    fun showError(messageId: Int) {
        hideProgress()
        showToast(getString(messageId))
    }

    open fun showToast(message: String) {
        uiUtils.showToast(message)
    }

    open fun dismissDialogs() {
        uiUtils.dismissDialogs()
    }

    /**
     * Uses the same one-second window as the activity's check, but the count is kept separately
     * for each fragment.
     */
    fun isRapidClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 1000) return true
        lastClickTime = now
        return false
    }

    protected fun setUseActivityScope(useActivity: Boolean) {
        useActivityScope = useActivity
    }

    /** Keeps the view model with the host activity, so it outlives this fragment (set before onCreate). */
    protected fun retainState(retain: Boolean) = setUseActivityScope(retain)

    fun hideKeyboard() {
        // Returns without doing anything when no view in the activity has focus.
        val view = activity?.currentFocus ?: return
        (requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Needs onCreateView to have run first, because validator is only set there.
     */
    protected fun setValidationEnabled(enabled: Boolean) {
        if (enabled) {
            validator.reset()
        } else {
            validator.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects uiUtils and prefsUtil before anything below uses them; initViewModel takes its
        // factory from the host activity.
        AndroidSupportInjection.inject(this)
        initViewModel()

        if (viewModel is BaseViewModel) {
            // observing error in viewmodel
            (activity as BaseActivity<*, *>)
                .observeErrorsFromViewModel((viewModel as BaseViewModel), this)
        }
    }

    // Initializes the ViewModel
    private fun initViewModel() {
        val provider: ViewModelProvider =
            if (useActivityScope) {
                val hostActivity = activity as BaseActivity<*, *>
                // Activity scope: fragments that ask for the same class share one instance, and it
                // outlives this fragment.
                ViewModelProviders.of(hostActivity, hostActivity.viewModelFactory)
            } else {
                val hostActivity = activity as BaseActivity<*, *>
                // Fragment scope: the instance lasts until this fragment is finally destroyed.
                ViewModelProviders.of(this, hostActivity.viewModelFactory)
            }
        viewModel = provider.get(getViewModelClass())
    }

    // Inflates the layout using DataBindingUtil
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initBindingAndValidator()
        return binding.root
    }

    // Initializes the binding and form validator
    private fun initBindingAndValidator() {
        this.validator = FormValidator(binding)
        validator.reset()
    }
}
