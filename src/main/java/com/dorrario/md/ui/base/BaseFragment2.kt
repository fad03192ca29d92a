package com.dorrario.md.ui.base

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.preferences.AppPrefs
import com.dorrario.md.R
import com.dorrario.md.utils.ui.UiUtils
import validation.FormValidator
import connectivity.ConnectivityObserver
import network.NetworkCheck
import navigation.BaseNavigator

/**
 * Hosts must be a BaseActivity. The activity casts throw ClassCastException otherwise.
 */
abstract class BaseFragment2<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    /**
     * Whether the started activity determines the viewModel scope. For example, if some viewModel is
     * shared between all fragments of an activity, i.e. using of shared viewModels, this is true,
     * else this viewModel's scope is the lifecycle of the fragment
     */
    protected var useActivityScope: Boolean = false

    protected lateinit var binding: B

    abstract fun getViewModelClass(): Class<VM>

    protected abstract fun getLayoutId(): Int

    protected lateinit var validator: FormValidator

    @Suppress("DEPRECATION")
    protected val activityHelper: BaseNavigator
        get() = (activity as BaseActivity<*, *>).navigator

    // Ui Util class to show dialog and toast
    lateinit var uiUtils: UiUtils
    lateinit var viewModel: VM

    lateinit var prefsUtil: AppPrefs

    protected lateinit var networkUtils: ConnectivityObserver


    fun hideLoading() {
        uiUtils.hideLoading()

    }

    open fun dismissAlert() {
        uiUtils.dismissAlert()
    }

    fun isNetworkConnected(): Boolean {
        return NetworkCheck.isConnected(uiUtils, networkUtils)
    }

    /**
     * Show a spanned message to user in a dialog
     * @param message: The message to show
     * @param context: The context to use to make the dialog
     */
    fun showHighlightedError(
        message: String,
        context: Context
    ) { // Makes Ezpass label italicized
        // show a message to user
        val msg = SpannableString(message)
        // An empty message shows no dialog at all.
        if (msg.isNotEmpty()) {
            val italicSpan = StyleSpan(Typeface.ITALIC)
            // Only the first occurrence is italicized.
            if (msg.contains("E-ZPass")) {
                val start = msg.indexOf("E-ZPass")
                // 7 is the length of "E-ZPass", so the span covers exactly that word.
                val end = start + 7
                msg.setSpan(italicSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            uiUtils.showSpannedAlertDialog(
                context,
                context.getString(R.string.error_title),
                msg,
                context.getString(R.string.ok)
            )
        }

    }

    fun isFastClick(): Boolean {
        // a click within a second of the last accepted one counts as fast
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return true
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }


    /**
     * Show a message in a certain amount of time
     */
    fun showDelayedMessage(msg: String) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread. The toast fires after 1000 ms.
        Handler().postDelayed({ showToast(msg) }, 1000)
    }

    open fun showToast(message: String) {
        // Empty messages are dropped silently.
        if (message.isNotEmpty()) {
            uiUtils.showToast(message)
        }
    }

    open fun showLoading() {
        uiUtils.showLoading()
    }

    private fun initViewModel() {
        val factory = (activity as BaseActivity<*, *>).viewModelFactory
        // With activity scope, every fragment of the same activity asking for this class gets the
        // same instance. Otherwise the instance is cleared with this fragment.
        viewModel = if (useActivityScope) {
            ViewModelProvider(
                activity as BaseActivity<*, *>, factory
            ).get(getViewModelClass())
        } else {
            ViewModelProvider(this, factory).get(getViewModelClass())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These come from the host and must be set before any helper here is called.
        uiUtils = (activity as BaseActivity<*, *>).uiUtils
        prefsUtil = (activity as BaseActivity<*, *>).prefsUtil
        networkUtils = (activity as BaseActivity<*, *>).networkUtils
        initViewModel()
        // Only BaseViewModel subclasses get their errors routed through the activity.
        if (viewModel is BaseViewModel) {
            (activity as BaseActivity<*, *>).observeErrorsFromViewModel(
                viewModel as BaseViewModel,
                this
            )
        }
    }

    private var lastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initValidator()
        return binding.root
    }

    private fun initValidator() {
        validator = FormValidator(binding)
        // activate the validator. Note this must be done after the binding is initialized
        validator.enable()
    }

}
