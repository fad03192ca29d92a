/*
 * A host activity for adding or updating a payment method, configured entirely from its launching
 * intent. INFO_TYPE picks the card or bank path. The presence of ARG_DATA selects edit mode, which
 * changes the title and forwards the extras to the fragment. The matching view model result is
 * then observed: success finishes with RESULT_OK and the type echoed back in INFO_TYPE, while
 * failure shows an error dialog with the returned message.
 */
package com.dorrario.md.ui.billing.addmethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.databinding.ContentFrameBinding
import calrinor.BillingAddCreditCardFragment
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.billing.BillingAddInfoFragment
import com.dorrario.md.ui.billing.CardInfoFragment
import com.dorrario.md.ui.billing.SignUpCardInfoFragment

class BillingAddInfoActivity : BaseActivity<ContentFrameBinding, BillingAddInfoViewModel>() {

    override fun getViewModelClass(): Class<BillingAddInfoViewModel> = BillingAddInfoViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_billing_add_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeToolbar()
        initFragmentFromIntent()
    }

    private fun initializeToolbar() {
        binding.includedContent.toolbar.setOnMenuItemClickListener(::onMenuItemClick)
    }

    /**
     * With no extras, or an INFO_TYPE that matches neither type, no fragment is shown and no
     * result is observed. A missing INFO_TYPE reads as 0 from getInt.
     */
    private fun initFragmentFromIntent() {
        intent.extras?.let { extras ->
            val type = extras.getInt("INFO_TYPE")
            // Edit mode depends only on whether the key is present, not on its value.
            val isEditMode = extras.containsKey("ARG_DATA")

            when (type) {
                PaymentMethodType.TYPE_CARD.type -> {
                    handleCardSetup(extras, isEditMode)
                    observeCardResult()
                }
                PaymentMethodType.TYPE_BANK.type -> {
                    handleBankSetup(extras, isEditMode)
                    observeBankResult()
                }
            }
        }
    }

    private fun handleBankSetup(extras: Bundle, isEditMode: Boolean) {
        val titleRes = if (isEditMode) R.string.title_update_bank_account
        else R.string.title_add_bank_account
        binding.includedContent.title = getString(titleRes)

        showFragment(BillingAddInfoFragment().apply {
            // Arguments are set only in edit mode, so an add-mode fragment receives no bundle.
            if (isEditMode) arguments = extras
        })
    }

    private fun handleCardSetup(extras: Bundle, isEditMode: Boolean) {
        val titleRes = if (isEditMode) R.string.title_update_credit_card
        else R.string.title_add_credit_card
        binding.includedContent.title = getString(titleRes)

        showFragment(createBillingFragment().apply {
            if (isEditMode) arguments = extras
        })
    }

    /**
     * The result Pair holds success in first and an error message in second. A null result only
     * hides the progress.
     */
    private fun observeBankResult() {
        viewModel.bankAccountResult.observe(this) { result ->
            hideProgress2()
            result?.let {
                if (it.first) {
                    val bundle = Bundle().apply {
                        putInt("INFO_TYPE", PaymentMethodType.TYPE_BANK.type)
                    }
                    // The caller gets INFO_TYPE back, so it can tell which payment type was saved.
                    finishWithResult(bundle)
                } else {
                    uiUtils.showAlertDialog(
                        navigator.getActivity2(), getString(R.string.error_title),
                        it.second, getString(R.string.ok)
                    )
                }
            }
        }
    }

    /**
     * This mirrors the bank observer but reports TYPE_CARD on success.
     */
    private fun observeCardResult() {
        viewModel.creditCardResult.observe(this) { result ->
            hideProgress2()
            result?.let {
                if (it.first) {
                    val bundle = Bundle().apply {
                        putInt("INFO_TYPE", PaymentMethodType.TYPE_CARD.type)
                    }
                    finishWithResult(bundle)
                } else {
                    uiUtils.showAlertDialog(
                        navigator.getActivity2(), getString(R.string.error_title),
                        it.second, getString(R.string.ok)
                    )
                }
            }
        }
    }

    /**
     * Only btnClose is consumed, and it routes through back handling rather than calling finish
     * directly.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.btnClose -> {
            onBackPressed()
            true
        }

        else -> false
    }

    /**
     * prefsUtil.isSignUpFlow picks the variant: the sign-up fragment always runs in new-card mode,
     * while CardInfoFragment does not.
     */
    private fun createBillingFragment(): BillingAddCreditCardFragment {
        return if (prefsUtil.isSignUpFlow())
            SignUpCardInfoFragment()
        else CardInfoFragment()
    }

    /**
     * The fragment replaces whatever is in the container, so calling this again swaps the content.
     */
    private fun showFragment(fragment: Fragment) {
        navigator.replaceFragment(R.id.container_billing_add_info, fragment)
    }

    private fun finishWithResult(bundle: Bundle) {
        val intent = Intent().apply { putExtras(bundle) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object
}
