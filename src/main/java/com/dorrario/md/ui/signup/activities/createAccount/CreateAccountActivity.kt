/*
 * Fetches account-type configurations from the sign-up repository and hands the result to
 * AccountTypeRenderer, which draws it into the card-grid binding. onCreate sets up a back-arrow
 * toolbar whose click finishes the activity, starts that fetch, and then clears the stored
 * preferences. The subscription is registered through addDisposable, and a failed fetch is posted
 * to the view model and logged as an error.
 */
package com.dorrario.md.ui.signup.activities.createAccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.customer.SignUpRepository
import app.databinding.AbstractCardGridBinding
import app.util.ioToMainSingle
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.base.BaseViewModel
import javax.inject.Inject
import logging2.LogRouter
import accounttype.AccountTypeRenderer

class CreateAccountActivity : BaseActivity<AbstractCardGridBinding, BaseViewModel>() {

    override fun getViewModelClass() = BaseViewModel::class.java

    @Inject
    lateinit var cacheRepository: SignUpRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        loadAccountTypes()
        prefsUtil.clear()
    }

    override fun onResume() {
        super.onResume()
        hideProgress2()
    }

    private fun setupToolbar() = with(requireBinding().toolbarInclude.toolbar) {
        setSupportActionBar(this)
        supportActionBar?.setTitle("")
        navigationIcon = getDrawable(R.drawable.ic_arrow_back_dark)
        setNavigationOnClickListener { v -> onToolbarNavigationClick(v) }
    }

    private fun onToolbarNavigationClick(v: View) {
        finish()
    }

    @SuppressLint("CheckResult")
    private fun loadAccountTypes() {
        // Closes any open dialogs before the request starts; the progress indicator is hidden
        // again only after a successful render, or whenever the activity resumes.
        dismissDialogs()
        val subscription = cacheRepository.getAccountTypeConfigs()
            .ioToMainSingle()
            .subscribe(
                { accountTypeConfig ->
                    val binding = requireBinding()
                    AccountTypeRenderer.render(this, binding, accountTypeConfig)
                    hideProgress2()
                },
                { onAccountTypesError(it) }
            )
        addDisposable(subscription)
    }

    private fun onAccountTypesError(e: Throwable) {
        // A failure both reaches the view model's error handling and is logged, and nothing is
        // rendered.
        viewModel.postError(e)
        LogRouter.dispatcher.error(e)
    }

    override fun getLayoutId(): Int = R.layout.activity_create_account
}
