/*
 * Base class for data-binding screens that ties injected helpers, a view model and error reporting
 * to the activity lifecycle. onCreate installs a global RxJava error handler, inflates the layout
 * when getLayoutId returns one, then builds the view model and, for a BaseViewModel, observes its
 * errorLiveData. Errors flow from that LiveData through handleObservedError, which maps exception
 * types to string resources, sends HTTP failures to handleHttpException and ends in
 * showErrorMessage dialogs. Connectivity emissions are subscribed from onStart to onStop, Rx
 * subscriptions are collected in one CompositeDisposable released in onDestroy, and user
 * interaction restarts the idle monitor.
 */
package com.dorrario.md.ui.base

import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import idle.IdleMonitor
import app.preferences.AppPrefs
import com.dorrario.md.MaintainenceActivity
import com.dorrario.md.R
import com.dorrario.md.exception.BaseException
import com.dorrario.md.ui.login.LoginActivity
import com.dorrario.md.ui.splash.SplashActivity
import com.dorrario.md.utils.ui.UiUtils
import validation.FormValidator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import logging2.LogRouter
import connectivity.ConnectivityObserver
import navigation.BaseNavigator
import retrofit2.HttpException
import host.ActivityHost
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException

abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : ActivityHost(), IdleMonitor.Listener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: BaseNavigator
    @Inject lateinit var networkUtils: ConnectivityObserver
    @Inject lateinit var uiUtils: UiUtils
    @Inject lateinit var prefsUtil: AppPrefs
    /** The screens' shorter name for [prefsUtil]. */
    val prefs: AppPrefs get() = prefsUtil
    /**
     * Built from the binding in initBindingAndValidator, so it stays unset when getLayoutId
     * returns null.
     */
    protected lateinit var validator: FormValidator

    protected lateinit var binding: B
    /**
     * Created lazily by addDisposable and disposed and set to null in onDestroy.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; rejected clicks leave it
     * unchanged.
     */
    private var lastClickTime = 0L
    /**
     * Kept separately so onStop can end the connectivity subscription, while the same disposable
     * is also held in compositeDisposable.
     */
    private var networkSubscription: Disposable? = null

    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    /** The view-model class under the name the sign-up add-tag screen gives it. */
    open fun getViewModelClass3(): Class<VM> = getViewModelClass()

    /**
     * Returning null skips setContentView, which leaves binding unset; showErrorMessage and
     * showMessage then return without showing anything.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int?

    fun requireBinding(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is process-wide, so each activity that is created replaces the one set
        // before it; errors that reach it are only logged at debug level.
        RxJavaPlugins.setErrorHandler(::onRxError)
        // This runs inside a subclass's super.onCreate call, so binding, validator and viewModel
        // are ready when the subclass's own onCreate continues.
        getLayoutId()?.let { inflateBinding(it) }
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Restarts the idle timer on each return to the foreground, as well as on touches.
        resetInactivityTimer()
        subscribeToNetwork()
    }

    override fun onStop() {
        super.onStop()
        // Stops loading updates while the screen is hidden; onStart subscribes again.
        networkSubscription?.dispose()
        networkSubscription = null
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeDisposables()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        resetInactivityTimer()
    }

    private fun subscribeToNetwork() {
        // Each emitted Boolean goes to handleLoadingState as a loading flag: true shows the
        // loader, false hides it, and the value is copied into the view model.
        networkSubscription = networkUtils.observeConnectivity().subscribe { handleLoadingState(it) }
            .also(::addDisposable)
    }

    private fun inflateBinding(@LayoutRes resId: Int) {
        binding = DataBindingUtil.setContentView(this, resId)
        initBindingAndValidator()
    }

    private fun initViewModel() {
        val factory = ViewModelProvider(this, viewModelFactory)
        // Keyed by the class from getViewModelClass, so the same instance is returned after a
        // configuration change.
        viewModel = factory[getViewModelClass()]

        // Only BaseViewModel subclasses expose errorLiveData, so other view models get no
        // automatic error dialogs.
        if (viewModel is BaseViewModel) {
            observeErrorsFromViewModel(viewModel as BaseViewModel)
        }
    }

    private fun disposeDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
            compositeDisposable!!.clear()
            compositeDisposable = null
        }
    }

    private fun handleHttpException(error: HttpException) {
        val errorBody = error.response()?.errorBody()?.string()
        val body = error.response()?.body()?.toString()
        // True when either the raw error body or the parsed body's toString mentions an expired
        // token, even if the status is not 401.
        var sessionExpiredFlag =
            errorBody?.contains("token is expired") == true || body?.contains("token is expired") == true

        // Example: a 401 with error body "bad" shows the session dialog and then, because 401 is
        // not 502, an error dialog reading "bad" as well.
        if (error.code() == 401 || sessionExpiredFlag) {
            showSessionExpiredDialog()
        }

        when (error.code()) {
            // A 502 opens the maintenance screen instead of any error text; the session dialog
            // above may already have been shown.
            502 -> navigator.navigateTo(MaintainenceActivity::class.java)
            else -> {
                when {
                    // The server's error body text is preferred, error.message is the fallback,
                    // and nothing is shown when both are absent.
                    !errorBody.isNullOrEmpty() -> showErrorMessage(errorBody)
                    else -> {
                        error.message?.let {
                            showErrorMessage(it)
                        }
                    }
                }
            }
        }
    }

    private fun handleLoadingState(isLoading: Boolean?) {
        // A null emission is ignored, leaving the loader and the view model's state as they were.
        isLoading?.let {
            if (it) uiUtils.showLoading() else uiUtils.hideLoading()
            (viewModel as BaseViewModel).setLoadingState(it)
        }
    }

    private fun resetInactivityTimer() {
        // Both onStart and onUserInteraction come through here, so on login and splash screens
        // neither of them restarts the monitor.
        if (this !is LoginActivity && this !is SplashActivity) {
            IdleMonitor.reset(this)
        }
    }

    fun observeErrorsFromViewModel(
        baseViewModel: BaseViewModel,
        lifecycleOwner: LifecycleOwner? = null
    ) {
        // Returns when an observer is already active (its owner is at least started), so one error
        // is not handled twice; an earlier observer that is not active doesn't block a new one.
        if (baseViewModel.errorLiveData.hasActiveObservers()) return
        // The owner defaults to this activity; fragments pass themselves so that their observer
        // ends with their lifecycle.
        baseViewModel.errorLiveData.observe(lifecycleOwner ?: this) { handleObservedError(it) }
    }

    private fun handleObservedError(error: Throwable?) {
        // Any progress indicator is hidden first, even when no message ends up being shown.
        hideProgress2()

        // While offline, every error of any type becomes the no-internet message and is not
        // logged.
        if (!networkUtils.isConnected()) {
            showErrorMessage(getString(R.string.no_internet_message))
            return
        }

        when (error) {
            is HttpException -> handleHttpException(error)
            is SSLHandshakeException -> showErrorMessage(getString(R.string.could_not_connect_to_server))
            is UnknownHostException -> showErrorMessage(getString(R.string.no_internet_message))
            is SocketTimeoutException -> showErrorMessage(getString(R.string.timed_out_error_message))
            else -> {
                // A null value stops here without a message or a log entry.
                if (error == null) return
                if (error is BaseException) {
                    showErrorMessage(getString(error.messageResId))
                } else {
                    error.message?.let { msg ->
                        when {
                            // Message text is checked only after the type checks, so a timeout
                            // that arrives as another exception type still gets the timeout
                            // string.
                            msg.contains("timed out") -> showErrorMessage(getString(R.string.timed_out_error_message))
                            // Expired-token messages, and any error on the maintenance or splash
                            // screens, are not shown but are still logged below.
                            !msg.contains("token is expired") &&
                                this !is MaintainenceActivity && this !is SplashActivity ->
                                showErrorMessage(msg)
                        }
                    }
                }

                // Only errors that reach this branch are logged; the typed network cases above
                // show a message without logging.
                LogRouter.error(error)
            }
        }
    }

    private fun onRxError(throwable: Throwable) {
        LogRouter.withTag("RxJavaPlugins_Error").debug(throwable.message.toString())
    }

    private fun initBindingAndValidator() {
        validator = FormValidator(binding)
        validator.reset()
    }

    private fun showSessionExpiredDialog() {
        // Pressing OK in the dialog clears all stored preferences and starts login, finishing
        // every other activity.
        if (!isFinishing) {
            uiUtils.showAlertDialog(
                this,
                getString(R.string.label_session_expired),
                getString(R.string.message_session_expired),
                getString(R.string.ok)
            ) {
                prefsUtil.clear()
                navigator.startActivityAndFinishAll(LoginActivity::class.java)
            }
        } else {
            Toast.makeText(applicationContext, "Activity not Finished", Toast.LENGTH_LONG).show()
        }
    }

    protected fun addDisposable(disposable: Disposable?) {
        // Creating the set here lets subclasses add subscriptions at any point; null disposables
        // are accepted and ignored.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        if (disposable != null) {
            compositeDisposable!!.add(disposable)
        }
    }

    override fun onSessionExpired() {
        showSessionExpiredDialog()
    }

    fun isRapidClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example: last accepted click at 5000 ms, a click at 5600 gives 600 < 1000 and returns
        // true; a click at 6100 gives 1100, returns false and stores 6100.
        if (now - lastClickTime < 1000) return true
        lastClickTime = now
        return false
    }

    override fun onBackPressed() {
        // super is not called, so back handling depends entirely on navigator.
        navigator.navigateBack()
    }

    open fun showProgress2(message: String = "", cancelable: Boolean = false) {
        uiUtils.showLoading(message, cancelable)
    }

    open fun hideProgress2() {
        uiUtils.hideProgress()
    }

    open fun dismissDialogs() {
        uiUtils.dismissDialogs()
    }

    fun showErrorDialog(message: String) {
        uiUtils.showAlertDialog(
            this,
            getString(R.string.error_title),
            message,
            getString(R.string.ok)
        )
    }

    fun showSpannableErrorDialog(message: SpannableString) {
        uiUtils.showSpannableAlertDialog(
            this,
            getString(R.string.error_title),
            message,
            getString(R.string.ok)
        )
    }

    open fun showErrorMessage(message: String) {
        // Nothing is shown when no layout was set or the message is empty; showMessage applies the
        // same two guards.
        if (getLayoutId() == null) return
        if (message.isNotEmpty()) {
            uiUtils.showAlertDialog(
                this,
                getString(R.string.error_title),
                message,
                getString(R.string.ok)
            )
        }
    }

    /** A short message as a toast when [isShort], else in the error dialog. */
    fun showMessage(message: String, isShort: Boolean) = showMessage(message, showToast = isShort)

    fun showMessage(
        message: String,
        title: String = getString(R.string.error_title),
        showToast: Boolean = false
    ) {
        if (getLayoutId() == null) return
        if (message.isNotEmpty()) {
            // When a toast is chosen, the title is ignored.
            if (showToast) {
                uiUtils.showToast(message)
            } else {
                uiUtils.showAlertDialog(
                    this,
                    title,
                    message,
                    getString(R.string.ok)
                )
            }
        }
    }
}
