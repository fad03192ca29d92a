/*
 * Form for adding or editing a bank account together with its billing address. On view creation it
 * reads an optional BankAccount argument, starts loading the form data and observes the bank and
 * address live data, which fill both components and prefill them for an account being edited. Save
 * validates the form and then starts the ACH flow, which ends in saveBankAccount building an
 * AddBankRequest for the view model's add or update. cardConnectManager is lateinit and is read by
 * the ACH helpers, so it must be assigned before save is pressed.
 */
package com.dorrario.md.ui.billing

import com.dorrario.md.ui.components.componentData
import android.os.Bundle
import android.view.View
import app.databinding.BankBillingBinding
import app.databinding.EditFormBinding
import app.databinding.SignUpFormBinding
import app.model.AddBankRequest
import app.util.setVisibleOrGone
import app.util.CustomerMappers.toBillingAddress
import com.dorrario.md.R
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.BankAccountType
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoViewModel
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.BillingAddressData
import payment.CardTokenViewModel
import payment.models.AchTokenResponse

class BillingAddInfoFragment : BaseFragment<BankBillingBinding, BillingAddInfoViewModel>() {
    override fun getViewModelClass(): Class<BillingAddInfoViewModel> =
        BillingAddInfoViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_billing_add_bank_account
    lateinit var cardConnectManager: CardTokenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // The host activity watches the view model's bank-account result, so the form shares the
        // activity's view model, as the card form does.
        retainState(true)
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAddressSectionTitle()
        setupClickListeners()
        readArguments()
        observeViewModel()
    }

    private fun setupClickListeners() {
        binding.secondaryButton.setOnClickListener { onSaveClick(it) }
        binding.primaryButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onSaveClick(view: View) {
        if (isRapidClick()) return
        // All checks are built into a list before all runs, so every check is evaluated rather
        // than stopping at the first false one.
        val isValid = listOf(
            binding.bankComponent.isRootValid(),
            binding.billingAddressComponent.isRootVisible(),
            binding.billingAddressComponent.isZipValid(),
            validator.validate()
        ).all { it }
        if (isValid) {
            // The observer is registered before the submit so that the token result which
            // submitPayment triggers is caught.
            observeACHTokenResult()
            submitPayment(binding)
        } else {
            // Posting to the scroll view runs the scroll-to-top and the error message after the
            // work currently queued on the main thread.
            binding.scrollRoot.post {
                showIncompleteFormError()
            }
        }

    }

    private fun showIncompleteFormError() {
        binding.scrollRoot.fullScroll(View.FOCUS_UP)
        val msg = getString(R.string.msg_fill_all_information)
        showErrorMessage(msg)
    }


    private fun onCancelClick(view: View) {
        if (isRapidClick()) return
        navigator.navigateBack()
    }

    fun saveBankAccount(achTokenResponseModel: AchTokenResponse) {
        val addressData = binding.billingAddressComponent.componentData
        val bankData = binding.bankComponent.componentData

        val request = AddBankRequest().apply {
            accountID = prefsUtil.accountId
            address = toBillingAddress(prefsUtil.accountId, addressData, viewModel.cacheData)
            bankAccountType = bankData.bankAccountType ?: BankAccountType()
            bankName = bankData.bankName
            nickName = bankData.nickname
            accountHolderFirstName = bankData.nameOnAccount
            accountHolderLastName = bankData.nameOnAccount
        }
        showProgress()
        request.accountNumber = bankData.accountNo
        request.routingNumber = bankData.routingNo
        // An index of 0 means no saved account was prefilled, so the fresh ACH token goes out with
        // an add. Otherwise the index holds the account ID that populateBankAccount set, the
        // stored token is reused (or an empty one if there is none), and an update is sent. For
        // example, editing account 57 sets the index to 57, so bankAccountID becomes 57.
        if (viewModel.creditCardTypeIndex == 0) {
            request.achToken = achTokenResponseModel.token
            viewModel.addBankAccount(request)
        } else {
            request.achToken = viewModel.bankAccount?.achToken ?: ""
            request.bankAccountID = viewModel.creditCardTypeIndex
            viewModel.updateBankAccount(request)
        }
    }

    /**
     * Copies a saved account into the bank component and records its ID as creditCardTypeIndex,
     * which saveBankAccount reads to choose update over add. The address is copied only when it
     * differs from the primary address.
     */
    private fun populateBankAccount(data: BankAccount, isSameAddress: Boolean) {
        binding.bankComponent.updateAccountLayouts()
        viewModel.creditCardTypeIndex = data.bankAccountID
        // componentData is changed in place and assigned back, keeping the loaded type list while
        // the field values are replaced.
        binding.bankComponent.componentData = binding.bankComponent.componentData.apply {
            bankAccountTypes = binding.bankComponent.componentData.bankAccountTypes
            bankAccountType = data.bankAccountType
            nameOnAccount = data.nameOnAccount
            routingNo = data.routingNo
            routingNoFormatted = data.routingNo
            bankName = data.bankName
            nickname = data.nickname
            accountNo = data.accountNo ?: ""
            accountNoFormatted = data.accountNoFormatted
        }

        if (!isSameAddress) {
            val address = data.address
            binding.billingAddressComponent.componentData =
                binding.billingAddressComponent.componentData.apply {
                    // Country and state are matched by ID against the loaded lists, and no match
                    // leaves the field null.
                    country = countryList.find { it.countryID == address.countryID }
                    state = stateList.find { it.id == address.state?.id }
                    city = address.city
                    primaryAddress = address.primaryAddress
                    unitAptSte = address.unitAptSte
                    zipcode = address.zipcode
                    defaultAddress = false
                }
        }
    }


    private fun observeViewModel() {
        // Progress shows here and is hidden when address data arrives in onAddressDataChanged.
        showProgress()
        viewModel.loadAddBillingData()
        viewModel.bankAccountLiveData.observe(viewLifecycleOwner) {
            onBankDataChanged(it)
        }
        viewModel.billingAddressLiveData.observe(viewLifecycleOwner) {
            onAddressDataChanged(it)
        }
    }

    private fun onAddressDataChanged(it: BillingAddressData?) {
        hideProgress()
        // A null value only hides progress. isSameAddress compares the account's address ID with
        // the cached primary one, using -1 when nothing is cached. For example, IDs 12 and 12 give
        // true, so the address component is left as loaded.
        if (it != null) {
            // without a bank account the primary address is used
            val isSameAddress = viewModel.bankAccount?.let { bankAccount ->
                bankAccount.address.addressID == (viewModel.cacheData?.addressID ?: -1)
            } ?: true
            binding.billingAddressComponent.componentData = it
            binding.billingAddressComponent.setupPrimaryAddress(
                primaryAddress = viewModel.cacheData,
                isPrimary = isSameAddress,
                address = viewModel.bankAccount?.address
            )
            // Once populateBankAccount has set a nonzero account ID as the index, later address
            // updates skip the prefill instead of overwriting the form.
            if (viewModel.creditCardTypeIndex == 0) {
                viewModel.bankAccount?.let { bankAccount ->
                    populateBankAccount(bankAccount, isSameAddress)
                }
            }
        }
    }

    private fun onBankDataChanged(it: BankAccountData?) {
        if (it != null) {
            binding.bankComponent.componentData = it
        }
    }

    private fun readArguments() {
        val arguments = this.arguments
        // Only an edit, which passes ARG_DATA, adds the routing and account number fields to the
        // validator and hides the saved routing layout. A payload that is not a BankAccount is
        // ignored.
        if (arguments != null && arguments.containsKey("ARG_DATA")) {
            val formBinding = binding.bankComponent.binding as EditFormBinding
            validator.addField(formBinding.edtRoutingNumber)
            formBinding.tilRoutingNumberSaved.visibility = View.GONE
            validator.addField(formBinding.edtAccountNumber)
            val creditCard = arguments.getSerializable("ARG_DATA")
            if (creditCard is BankAccount) {
                viewModel.bankAccount = creditCard
            }
        }
    }

    private fun showAddressSectionTitle() {
        val component = binding.billingAddressComponent.binding as SignUpFormBinding
        component.tvSectionTitle.setVisibleOrGone(true)
    }
}
