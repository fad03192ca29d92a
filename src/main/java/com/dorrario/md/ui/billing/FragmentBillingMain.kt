package com.dorrario.md.ui.billing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import app.util.formatAmount
import app.util.formatCalendar
import app.util.formatFullDate
import app.util.formatFullDateTime
import app.util.getFilterStartDate
import app.util.previousDay
import app.util.setColoredText
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import com.dorrario.md.FilterDays
import com.dorrario.md.R
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoActivity
import com.dorrario.md.ui.billing.addmethod.PaymentMethodType
import com.dorrario.md.ui.paynow.PayNowActivity
import com.dorrario.md.utils.download.DownloadObserver
import app.databinding.NoticeOfTollDueBinding
import download.DownloadRequestFactory
import listeners.AddInfoListener
import listeners.BillingActionListener
import listeners.PaymentActivityClickListener
import app.model.BillingPreference2
import app.model.BillingTransaction
import app.model.BillingOptionModel as CommonInformation
import app.model.PayOrderModel
import app.model.RenewalAmount
import java.io.Serializable
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale

/**
 * Billing Screen
 */
class FragmentBillingMain : BaseFragment<NoticeOfTollDueBinding, BillingViewModel>(),
    BillingActionListener {

    lateinit var downloadObserver: DownloadObserver
    private var callbacks: AddInfoListener? = null
    private var initialized: Boolean = false
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Lazy because getString needs an attached context. Index i holds billingTypeID i + 1,
     * matching the ids set in submitBillingType.
     */
    private val typesOfPaymentOptionsList: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.automatic_recharge_cc),
            getString(R.string.automatic_recharge_ach),
            getString(R.string.no_automatic_recharge)
        )
    }
    /**
     * Renewal labels use the same order as the recharge list: credit card, ACH, none.
     */
    private val typesOfHatemaPaymentOptionsList: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.automatic_renewal_cc),
            getString(R.string.automatic_renewal_ach),
            getString(R.string.no_automatic_renewal)
        )
    }

    /**
     * Method interface that sets the data of the billing address into the billing ui
     *
     */
    private fun onBillingLoaded(customer: CommonInformation?) {
        // A null customer leaves the previous UI in place but still hides the progress shown by
        // refreshData.
        customer?.let { data ->
            bindBillingInfo(data)
            val creditCards = data.creditCards
            val bankAccounts = data.bankAccounts
            // The adapter is replaced on every customer update; onPaymentMethodsChanged casts to
            // this type, so pay orders can only be shown after this has run.
            binding.noticeRecycler.adapter = PaymentMethodListAdapter(
                requireActivity(),
                this,
                creditCards,
                bankAccounts
            )
        }
        hideProgress()
    }

    /**
     * Method that observe live data changes of ViewModel.
     *
     */
    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        viewModel.operationSuccess.observe(viewLifecycleOwner, ::onUpdateOptionChanged)
        viewModel.payOrderTypes.observe(viewLifecycleOwner, ::onPaymentMethodsChanged)
        viewModel.transactions.observe(viewLifecycleOwner, ::onPaymentActivityChanged)
        observeBillingData()
    }

    /**
     * After a successful operation, the billing type is re-submitted from whichever pay order
     * holds order id 1. It passes false so no second updatePayOrder request is sent.
     */
    private fun onUpdateOptionChanged(shouldUpdateOption: Boolean) {
        if (shouldUpdateOption) {
            // Only the recharge labels are submitted here; a payment type matching neither case is
            // skipped.
            viewModel.payOrderTypes.value?.forEach { selected ->
                if (selected.paymentOrderID == 1) {
                    when (selected.paymentType) {
                        getString(R.string.type_credit_card) -> {
                            submitBillingType(getString(R.string.automatic_recharge_cc), false)

                        }
                        getString(R.string.type_ach) -> {
                            submitBillingType(getString(R.string.automatic_recharge_ach), false)
                        }
                    }
                }
            }
        }
    }

    private fun onPaymentMethodsChanged(list: List<PayOrderModel>?) {
        list?.let {
            // Expects onBillingLoaded to have installed a PaymentMethodListAdapter already.
            val adapter = binding.noticeRecycler.adapter as PaymentMethodListAdapter
            adapter.updatePayOrders(list)
        }
        hideProgress()
    }

    private fun onPaymentActivityChanged(transactions: List<BillingTransaction>) {
        // Clearing the flag makes the next onResume reset the range to the last month and reload
        // it.
        initialized = false
        // The badge acts as the empty state; loadPaymentActivity and showPaymentActivity hide it
        // again.
        if (transactions.isEmpty()) {
            binding.badgeText.visibility = View.VISIBLE
        }
        showPaymentActivity(transactions)
        showContentState()
    }

    private fun editBankAccount(bank: BankAccount) {
        val bundle = Bundle()
        bundle.putInt("INFO_TYPE", PaymentMethodType.TYPE_BANK.type)
        bundle.putSerializable("ARG_DATA", bank)
        val intent = Intent(activity, BillingAddInfoActivity::class.java)
        intent.putExtras(bundle)
        // Shares request code 10002 with navigateToAddMethod; onActivityResult ignores the code
        // and refreshes for any result.
        startActivityForResult(intent, 10002)

    }

    private fun editCreditCard(card: CreditCard) {
        val bundle = Bundle()
        bundle.putInt("INFO_TYPE", PaymentMethodType.TYPE_CARD.type)
        bundle.putSerializable("ARG_DATA", card)
        val intent = Intent(activity, BillingAddInfoActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 10002)
    }

    /**
     * Method that binds the data into the billing UI.
     *
     */
    private fun bindBillingInfo(customer: CommonInformation) {
        // Payment-only accounts have no billing preference, so the whole billing card is hidden.
        if (!prefsUtil.isAccessType8) {
            val billingModel = customer.preferredBillingType
            if (billingModel != null) {
                // billingTypeID 1..3 maps to index 0..2, e.g. 2 selects the ACH option. Any other
                // id falls outside the three-entry list.
                val selectedBillingType =
                    if (prefsUtil.isRenewalAccount) typesOfHatemaPaymentOptionsList[billingModel.billingTypeID - 1]
                    else typesOfPaymentOptionsList[billingModel.billingTypeID - 1]
                binding.stateDropDown.setSelectedText(selectedBillingType)
            }
            // US currency format, e.g. 25.0 becomes "$25.00".
            val dueText = DecimalFormat.getCurrencyInstance(Locale.US).format(customer.fixedRechargeAmount)
            val footerText = customer.billingPreference?.billingPreference
            // lowBalThreshold is shown as a currency amount in valueText.
            val dueDate = customer.lowBalThreshold
            val valueText = DecimalFormat.getCurrencyInstance(Locale.US).format(dueDate)
            binding.footerText.text = footerText
            binding.dueText.text = dueText
            binding.valueText.text = valueText

            if (prefsUtil.isRenewalAccount) {
                // In renewal mode the host intent must carry this extra as a String. The
                // description shows the day before it.
                val dueDate = requireActivity().intent.extras?.get("HATEM_RENEWAL_DUE_DATE_EXTRA") as String
                binding.renewAmtDesc.text =
                    getString(R.string.hatem_renewal_payment_desc, dueText, dueDate.previousDay())
                binding.subtitleText.text = getString(R.string.billing_screen_subtitle)

                binding.extraText.visibility = View.GONE
                binding.footerText.visibility = View.GONE
                binding.renewAmtDesc.visibility = View.VISIBLE
                binding.statusText.visibility = View.VISIBLE
                binding.renewalText.visibility = View.VISIBLE

                binding.statusText.isEnabled = false

                // INVISIBLE rather than GONE keeps the layout space of these views.
                binding.dueText.visibility = View.INVISIBLE
                binding.stateDropDown.setHint(getString(R.string.renewal_method))
                binding.amountText.text = getString(R.string.hatem_a_annual_fee)
                binding.labelText.visibility = View.INVISIBLE
                binding.valueText.visibility = View.INVISIBLE
            }
        } else {
            binding.billingInfoCard.setGroupVisibleOrGone(false)
        }
    }


    /**
     * Method that loads the payment activity for the given date range.
     *
     */
    private fun loadPaymentActivity(startDate: String, endDate: String) {
        showLoading()
        binding.badgeText.visibility = View.GONE
        viewModel.loadTransactions(startDate, endDate)
    }

    /**
     * Method that update the text of the payment buttons.
     *
     */
    private fun updatePaymentButtons() {
        val isPaymentOnly = prefsUtil.isAccessType8
        binding.btnAddNewPaymentMethod.setVisibleOrGone(!isPaymentOnly)
        binding.btnAddNewPaymentMethodPbp.setVisibleOrGone(isPaymentOnly)

        binding.btnAddNewPaymentMethod.setColoredText(R.color.brand_red, getString(R.string.add_new_payment_method), 0, 1)
        binding.btnAddNewPaymentMethodPbp.setColoredText(R.color.brand_red, getString(R.string.add_new_card), 0, 1)
    }

    /**
     * Method that moves the selected payment type to the top of the pay order list,
     * or opens the add payment method screen when no such payment type exists.
     *
     * @return The swapped pay order with its new and previous order ids, or null when nothing was swapped.
     */
    private fun swapPaymentOption(selectedOption: String): Triple<PayOrderModel, Int, Int>? {
        // Matched on paymentType text against selectedOption, which callers pass as a string
        // resource.
        val selected = viewModel.payOrderTypes.value?.firstOrNull { it.paymentType == selectedOption }
        if (selected == null) {
            // No method of that type exists yet, so the add screen opens instead. Any value other
            // than the credit card label opens the bank form.
            navigateToAddMethod(if (selectedOption == getString(R.string.type_credit_card)) PaymentMethodType.TYPE_CARD else PaymentMethodType.TYPE_BANK)
        } else {
            viewModel.payOrderTypes.value?.let { list ->
                val first = list.firstOrNull()
                // Nothing changes when the selected entry is already first or the list is empty.
                if (first != selected && first != null) {
                    // Holds (selected, its new order id 1, its previous order id) for
                    // updatePayOrder.
                    val paymentPair = Triple(selected, 1, selected.paymentOrderID)
                    // Swaps order ids with the current first entry. Example: CC=1, ACH=2,
                    // selecting ACH gives ACH=1, CC=2 and returns (ACH, 1, 2).
                    first.paymentOrderID = selected.paymentOrderID
                    selected.paymentOrderID = 1
                    // Setting the value re-sorts ascending by order id and notifies
                    // onPaymentMethodsChanged.
                    viewModel.payOrderTypes.value = list.sortedWith(PaymentTypeComparator())
                    return paymentPair
                }
                return null
            }
        }
        return null
    }

    /**
     * Method that adapts the payment activity adapter with data and handles receipt downloads.
     *
     * @param result It the response that carries list of receipts to be bound in the adapter.
     */
    private fun showPaymentActivity(result: List<BillingTransaction>) {
        if (result.isNotEmpty()) {
            binding.badgeText.visibility = View.GONE
        }
        val adapter = PaymentHistoryAdapter(
            requireActivity(),
            result as ArrayList<BillingTransaction>
        )
        // The click shows progress, and handleReceiptDownload hides it again before the download
        // is queued.
        adapter.setPdfDownloadListener(object : PaymentActivityClickListener {
            override fun onDownloadRequested(paymentID: Int) {
                showProgress()
                handleReceiptDownload(paymentID)
            }
        })
        binding.rvPaymentActivity.adapter = adapter
    }

    /**
     * Method that shows the renewal amount description in renewal mode.
     *
     */
    private fun showRenewalAmountDesc() {
        if (prefsUtil.isRenewalAccount) {
            binding.renewAmtDesc.setVisibleOrGone(true)
        }
    }

    /**
     * Method that show the loading view and hide the payment activity list.
     *
     */
    override fun showLoading() {
        binding.rvPaymentActivity.setGroupVisibleOrGone(false)
        binding.progressBar.setVisibleOrGone(true)
    }

    /**
     * Method that start the download receipt process.
     *
     * @param receiptID It carries the receiptID that will be used to generate the receipt`s
     * download form url
     * @param token It is auth token required to download the pdf receipt.
     */
    private fun downloadReceipt(receiptID: Int, token: String) {
        // The referer and the download token travel with the request; the file is saved as a PDF.
        val request = DownloadRequestFactory.createDownloadRequest(
            downloadUrl = buildReceiptUrl(receiptID),
            title = "E-ZPass",
            description = "Downloading PDF...",
            refererHeader = "${prefsUtil.url}/account-management/account-billing",
            token = token,
            filetype = ".pdf"
        )
        // downloadObserver is lateinit and must be assigned before any receipt is downloaded.
        downloadObserver.enqueueDownload(request)
    }

    /**
     * Method interface that applies the selected billing type to the customer and submits it.
     *
     * @param newBillingType It carries the selected billing type name.
     * @param shouldUpdateOption It tells whether the swapped pay order should be sent as well.
     */
    private fun submitBillingType(newBillingType: String, shouldUpdateOption: Boolean = true) {
        showProgress()
        viewModel.customerData.value?.let { customer ->
            val billingPreference = BillingPreference2().apply {
                // billingPreferenceID is always 1. The billingTypeID values below match
                // bindBillingInfo: 1 = credit card, 2 = ACH, 3 = none.
                this.billingPreferenceID = 1
                this.billingType = newBillingType
            }
            val paymentPair: Triple<PayOrderModel, Int, Int>? = when (newBillingType) {
                // Renewal and recharge labels share ids, so both modes send the same preference
                // for a given method.
                getString(R.string.automatic_renewal_cc), getString(R.string.automatic_recharge_cc) -> {
                    billingPreference.apply {
                        this.billingTypeID = 1
                        this.nameResource = "BILLING_TYPE_AUTO_RECHARGE_CC"
                        // Payment type ids are 1 for credit card, 4 for ACH and 2 for cash.
                        this.paymentType.paymentTypeID = 1
                        this.paymentType.paymentType = getString(R.string.credit_card)
                        this.paymentType.nameResource = "PAYMENT_TYPE_CREDIT_CARD"
                    }
                    val selectedOption = getString(R.string.type_credit_card)
                    // Reorders payOrderTypes before they are copied into the customer below. If no
                    // method of this type exists, it opens the add screen and the preference is
                    // still submitted.
                    swapPaymentOption(selectedOption)
                }
                getString(R.string.automatic_renewal_ach), getString(R.string.automatic_recharge_ach) -> {
                    billingPreference.apply {
                        this.billingTypeID = 2
                        this.nameResource = "BILLING_TYPE_AUTO_RECHARGE_ACH"
                        this.paymentType.paymentTypeID = 4
                        this.paymentType.paymentType = getString(R.string.ach)
                        this.paymentType.nameResource = "PAYMENT_TYPE_ACH"
                    }
                    val selectedOption = getString(R.string.ach)
                    swapPaymentOption(selectedOption)
                }
                getString(R.string.no_automatic_recharge) -> {
                    billingPreference.apply {
                        this.billingTypeID = 3
                        this.nameResource = "BILLING_TYPE_AUTO_RECHARGE_NONE"
                        this.paymentType.paymentTypeID = 2
                        this.paymentType.paymentType = getString(R.string.cash)
                        this.paymentType.nameResource = "PAYMENT_TYPE_CASH"
                    }
                    // With no automatic payment the pay order list keeps its order, so no swap is
                    // made.
                    null
                }
                getString(R.string.no_automatic_renewal) -> {
                    billingPreference.apply {
                        this.billingTypeID = 3
                        this.nameResource = "BILLING_TYPE_AUTO_RECHARGE_NONE"
                        this.paymentType.paymentTypeID = 2
                        this.paymentType.paymentType = getString(R.string.cash)
                        this.paymentType.nameResource = "PAYMENT_TYPE_CASH"
                    }
                    null
                }
                else -> null
            }
            // Mutates the cached customer in place before sending it.
            customer.preferredBillingType = billingPreference
            // Only a real swap is sent, and only when the call came from the user rather than
            // onUpdateOptionChanged.
            if (shouldUpdateOption && paymentPair != null) {
                viewModel.updatePayOrder(
                    paymentPair.first.paymentType,
                    paymentPair.first.paymentTypeID,
                    paymentPair.second,
                    paymentPair.third
                )
            }
            // Copied after the swap so the request carries the new order.
            viewModel.payOrderTypes.value?.let { list ->
                customer.payOrderDetails = list
            }
            showProgress()
            viewModel.updateCustomer(customer)
        }
    }

    /**
     * Method interface that validates the start and end date selection.
     *
     */
    private fun isFormValid(): Boolean {
        // dateEditText holds the start date and amountEditText the end date. Both strings must
        // also have been set by a picker or setDefaultDates.
        return validator.isValid(binding.dateEditText)
                && validator.isValid(binding.amountEditText)
                && startDate.isNotEmpty()
                && endDate.isNotEmpty()
    }

    /**
     * Method interface that constructs the receipt`s download form url.
     *
     * @param receiptID It carries the receiptID that will be used to generate the receipt`s
     * download form url
     * @return It carries the receipt`s download form url.
     */
    private fun buildReceiptUrl(receiptID: Int): String {
        // appendPath encodes each segment. Example: receipt 42 gives
        // <baseUrl>/mobile/AccountManagement/PaymentReceipt/42.
        return Uri.parse(prefsUtil.url).buildUpon()
            .appendPath("mobile")
            .appendPath("AccountManagement")
            .appendPath("PaymentReceipt")
            .appendPath(receiptID.toString())
            .toString()
    }

    /**
     * Method interface that legitimate the download receipt process.
     *
     * @param paymentID It carries the receiptID that will be used to generate the receipt`s
     * download form url.
     */
    private fun handleReceiptDownload(paymentID: Int) {
        hideProgress()
        // A payment id of 0 means no receipt exists for that transaction.
        if (paymentID != 0) {
            showMessage(getString(R.string.downloading))
            downloadReceiptPdf(paymentID)
        } else {
            showMessage(getString(R.string.no_receipt_available))
        }
    }

    /**
     * Method interface that start the download receipt process.
     *
     * @param receiptID It carries the receiptID that will be used to generate the receipt`s
     * download form url.
     */
    private fun downloadReceiptPdf(receiptID: Int) {
        val token = prefsUtil.safeAccessToken
        // Without a stored download token no request is queued; an error is shown instead.
        if (token == null) {
            uiUtils.showErrorMessage(R.string.exception_msg_download)
            return
        }
        downloadReceipt(receiptID, token)
    }

    /**
     * Method that show the content of paymentActivity.
     *
     */
    private fun showContentState() {
        binding.rvPaymentActivity.setGroupVisibleOrGone(true)
        binding.progressBar.setVisibleOrGone(false)
    }

    /**
     * Method that bind click listeners with buttons using data binding.
     *
     */
    private fun bindClickListeners() {
        binding.toolbar.toolbar.setNavigationOnClickListener { onNavigateBack(it) }
        binding.thirdButton.setOnClickListener { onPayNowClicked(it) }
        binding.btnAddNewPaymentMethod.setOnClickListener { onAddMethodMenuClicked(it) }
        binding.btnAddNewPaymentMethodPbp.setOnClickListener { onAddCardClicked(it) }
        // The selection index is ignored; onPaymentTypeSelected reads the label shown in the
        // dropdown.
        binding.stateDropDown.setItemClickListener { adapterView: AdapterView<*>, view: View, i: Int, l: Long -> onPaymentTypeSelected(adapterView, view, i, l) }
        binding.dateEditText.setOnClickListener { onStartDateClicked(it) }
        binding.amountEditText.setOnClickListener { onEndDateClicked(it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    /**
     * Method interface that handles back navigation.
     *
     */
    private fun onNavigateBack(view: View) {
        // Repeated taps reported by isRapidClick are ignored.
        if (isRapidClick()) return
        navigator.navigateBack()
    }

    /**
     * Method interface that navigates to pay now.
     *
     */
    private fun onPayNowClicked(view: View) {
        if (isRapidClick()) return
        navigator.navigateTo(PayNowActivity::class.java)
    }

    /**
     * Method interface that handles add menu data navigation.
     *
     */
    private fun onAddMethodMenuClicked(view: View) {
        if (isRapidClick()) return
        uiUtils.showAddMethodDialog(parentFragmentManager)
    }

    /**
     * Method interface that navigates to add credit card.
     *
     */
    private fun onAddCardClicked(view: View) {
        if (isRapidClick()) return
        navigateToAddMethod(PaymentMethodType.TYPE_CARD)
    }

    /**
     * Method interface that handles selecting the payment type.
     *
     */
    private fun onPaymentTypeSelected(
        adapterView: AdapterView<*>,
        view: View,
        i: Int,
        l: Long
    ) {
        if (isRapidClick()) return
        // Submits the label as shown; submitBillingType maps it to billing and payment type ids.
        submitBillingType(binding.stateDropDown.text.toString())
    }

    /**
     * Method interface that handles selecting the start date.
     *
     */
    private fun onStartDateClicked(view: View) {
        uiUtils.showDatePicker(
            { picker, year, monthOfYear, dayOfMonth ->
                onStartDateSet(
                    picker,
                    year,
                    monthOfYear,
                    dayOfMonth
                )
            },
            allowFutureDates = false
        )
    }

    /**
     * Method interface that handles selecting the start date.
     *
     */
    private fun onStartDateSet(picker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // startDate keeps the request format, while the field shows M/d/yyyy for display.
        startDate = formatFullDate(year, monthOfYear, dayOfMonth)
        // DatePicker months are zero-based, so month 0 is shown as 1.
        binding.dateEditText.setText("${monthOfYear + 1}/$dayOfMonth/$year")
        uiUtils.dismissDialogs()
    }

    /**
     * Method interface that handles selecting the end date.
     *
     */
    private fun onEndDateClicked(view: View) {
        uiUtils.showDatePicker(
            { picker, year, monthOfYear, dayOfMonth ->
                onEndDateSet(
                    picker,
                    year,
                    monthOfYear,
                    dayOfMonth
                )
            },
            allowFutureDates = false
        )
    }

    /**
     * Method interface that handles selecting the end date.
     *
     */
    private fun onEndDateSet(picker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        endDate = formatFullDate(year, monthOfYear, dayOfMonth)
        // The end date goes into amountEditText, which isFormValid checks as the end of the range.
        binding.amountEditText.setText("${monthOfYear + 1}/$dayOfMonth/$year")
        uiUtils.dismissDialogs()
    }

    private fun onSubmitClicked(view: View) {
        val isFormValid = isFormValid()
        if (!isFormValid) return
        loadPaymentActivity(startDate, endDate)
    }

    /**
     * Method that sets the default date range of the last month and loads its payment activity.
     *
     */
    private fun setDefaultDates() {
        // Fields show MM/dd/yyyy, while startDate and endDate use the full date-time format sent
        // to loadTransactions.
        binding.dateEditText.setText(
            formatCalendar("MM/dd/yyyy", getFilterStartDate(FilterDays.MONTH))
        )
        binding.amountEditText.setText(formatCalendar("MM/dd/yyyy", Calendar.getInstance()))
        showLoading()
        // Both the field and the query range go from the month filter start date up to now.
        startDate = getFilterStartDate(FilterDays.MONTH)
            .formatFullDateTime()
        endDate = Calendar.getInstance().formatFullDateTime()
        viewModel.loadTransactions(startDate, endDate)
    }

    /**
     * Method that load data
     *
     */
    private fun refreshData() {
        // The progress is hidden by onBillingLoaded or onPaymentMethodsChanged when their data
        // arrives.
        showProgress()
        viewModel.getBillingOptions()
        viewModel.loadRenewalAmount()
    }

    /**
     * Method interface that sets up the title, the billing type options and the buttons.
     *
     */
    private fun setupHeader() {
        binding.setNotice(getString(if (prefsUtil.isAccessType8) R.string.title_payment else R.string.title_billing))

        // Starts at the "no automatic" option; bindBillingInfo overwrites it once a customer with
        // a preference loads.
        binding.stateDropDown.apply {
            if (prefsUtil.isRenewalAccount) {
                bindItems(typesOfHatemaPaymentOptionsList)
                setSelectedText(getString(R.string.no_automatic_renewal))
            } else {
                bindItems(typesOfPaymentOptionsList)
                setSelectedText(getString(R.string.no_automatic_recharge))
            }
        }
        showRenewalAmountDesc()

        updatePaymentButtons()
    }

    /**
     * Method interface that navigates to BillingAddInfoActivity for sent type.
     *
     * @param [type] It carries the payment method type.
     */
    private fun navigateToAddMethod(type: PaymentMethodType) {
        val data = Bundle()
        data.putInt("INFO_TYPE", type.type)
        // Request code 10002 triggers the same refresh in onActivityResult as editing a method.
        navigator.startActivityWithExtrasForResult(
            BillingAddInfoActivity::class.java,
            data,
            10002
        )
    }

    /**
     * Method interface that observe live data changes of ViewModel
     *
     */
    private fun observeBillingData() {
        viewModel.customerData.observe(viewLifecycleOwner, ::onBillingLoaded)
        viewModel.renewalAmount.observe(viewLifecycleOwner, ::onRenewalDataChanged)
    }

    /**
     * A null renewal amount leaves the previous text unchanged.
     */
    private fun onRenewalDataChanged(data: RenewalAmount?) {
        data?.let { setRenewalData(it) }
    }

    override fun getViewModelClass(): Class<BillingViewModel> {
        return BillingViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_billing_main

    /**
     * Method interface that sets the renewal data
     *
     */
    fun setRenewalData(data: RenewalAmount) {
        // Replaces the amount that bindBillingInfo put in renewAmtDesc with the fetched renewal
        // fee. Here a missing due-date extra becomes a null argument instead of failing the cast.
        binding.statusText.text = data.renewalFee.formatAmount(true)
        binding.renewAmtDesc.text =
            getString(
                R.string.hatem_renewal_payment_desc,
                data.renewalFee.formatAmount(true),
                requireActivity().intent.extras?.getString("HATEM_RENEWAL_DUE_DATE_EXTRA")
                    ?.previousDay()
            )
    }

    /**
     * Method interface that applies the payment selection of edit pay order type.
     *
     * @param paymentType It carries the payment pay order`s type name.
     * @param paymentID It carries the payment pay order`s type id.
     */
    override fun onPaymentSelected(
        paymentType: String,
        paymentID: Int,
        selectedPaymentText: Int,
        newPaymentTypeOrderID: Int
    ) {
        showProgress()
        viewModel.updatePayOrder(
            paymentType,
            paymentID,
            selectedPaymentText,
            newPaymentTypeOrderID
        )
    }

    /**
     * Method interface that applies the data of edit pay order type.
     *
     * @param method It carries the payment method to edit.
     */
    override fun <T : Serializable> onEditMethod(method: T) {
        // Types other than CreditCard and BankAccount are ignored.
        when (method) {
            is CreditCard -> editCreditCard(method)
            is BankAccount -> editBankAccount(method)
        }
    }

    /**
     * Method that override the fun to handle the request data exchange and refresh the
     * billing data.
     *
     * @param requestCode It carries the request code of the result.
     * @param resultCode It carries its result code.
     * @param data[Intent] It carries the intent that has been transferred from event.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning activity refreshes, whatever the request or result code, since a method
        // may have been added or edited.
        refreshData()
    }

    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context It represents its context when attached to its host activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host activity implements AddInfoListener.
        if (context is AddInfoListener) {
            callbacks = context
        }
    }

    /**
     * Called when the fragment is no longer attached to its activity.  This
     * is called after {@link #onDestroy()}.
     */
    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached activity is not kept referenced.
        callbacks = null
    }

    /**
     * Called when we remove the current payment option (Credit card/Bank account) from the list.
     *
     */
    override fun <T : Serializable> onDeleteMethod(method: T) {
        // The delete request is sent only after the user confirms; other types are ignored.
        when (method) {
            is CreditCard -> uiUtils.showConfirmationDialog(
                requireActivity(),
                title = getString(R.string.confirmation),
                message = getString(R.string.delete_credit_card),
                onPositive = {
                    showProgress()
                    viewModel.deleteCreditCard(method)
                }
            )

            is BankAccount -> uiUtils.showConfirmationDialog(
                requireActivity(),
                title = getString(R.string.confirmation),
                message = getString(R.string.delete_bank_account),
                onPositive = {
                    showProgress()
                    viewModel.deleteBankAccount(method)
                }
            )
        }
    }

    /**
     * Called once the fragment's view has been created; sets up the screen and loads its data.
     *
     * @param view It represents the view it will be fully set on this screen.
     * @param savedInstanceState It carries the saved data while another activity was on top.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupHeader sets the default dropdown choice before observers can apply the loaded
        // preference.
        setupHeader()
        bindClickListeners()
        refreshData()
        // LiveData delivers the latest stored value on observe, so data loaded before this call is
        // still bound.
        observeViewModel()
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to {@link Activity#onStart() Activity.onStart} of the containing
     * Activity's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        // Loads the default one-month range on the first resume, and again after each transaction
        // result clears the flag.
        if (!initialized) {
            initialized = true
            setDefaultDates()
        }
    }
}
