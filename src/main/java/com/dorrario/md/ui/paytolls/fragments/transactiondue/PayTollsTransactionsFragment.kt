/*
 * Shows a toll account's unpaid items as selectable rows and passes the chosen ones to the host
 * activity for payment. On view creation the fragment reads TollItem records from its arguments,
 * collects their distinct non-empty notdBundleNumber values, and asks the view model for pending
 * payments and civil penalty data. When pending payments arrive, they become one summary row for
 * item type 28 plus one row per bundle. Each row carries its sub-transactions and an outstanding
 * balance of total minus paid. The adapter reports the selected sum through LiveData into the
 * footer, and the pay buttons forward the adapter's selection before advancing the activity. The
 * view model's pendingPayments, uniqueNotBundleNumber and bundleNumbers are shared state:
 * loadTransactions fills them before buildTransactionList reads them.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.databinding.ItemListBinding
import app.model.CivilPenaltyResponse
import app.model.TollItem
import app.tolls.inject.PendingPaymentsCallback
import util.convertIsoDateOrEmpty
import util.setGroupVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.data.model.PaymentEntity
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpActivity
import com.dorrario.md.ui.paytolls.TransactionDueActivity
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class PayTollsTransactionsFragment : BaseFragment2<ItemListBinding, PayTollsTransactionsViewModel>() {

    private lateinit var adapterTransactionDueAdapter: TransactionDueAdapter
    /**
     * Holds the built display rows (summary plus bundle rows), not the raw response;
     * updateSelectAllCheckbox reads it.
     */
    private var pendingPayments: List<PendingPaymentModel>? = null

    /**
     * Set only when the host activity implements PendingPaymentsCallback; otherwise the pay
     * handlers skip the callback but still advance the step.
     */
    private var listener: PendingPaymentsCallback? = null
    /**
     * Copied from the latest civil penalty response for the penalties pop-up; both stay empty
     * until that response arrives.
     */
    private var startDate = ""
    private var endDate = ""

    override fun getViewModelClass(): Class<PayTollsTransactionsViewModel> = PayTollsTransactionsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_paytolls_transactions

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PendingPaymentsCallback) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as TransactionDueActivity).disableAllTabs()
        // Starts both view model requests before the observers are registered; LiveData hands the
        // latest value to an observer when it starts observing.
        loadTransactions(null)
        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() {
        viewModel.pendingPaymentsLiveData.observe(viewLifecycleOwner) { onTransactionsLoaded(it ?: return@observe) }
        viewModel.paymentResult.observe(viewLifecycleOwner) { updateCitationAlert(it ?: return@observe) }
    }

    private fun onTransactionsLoaded(items: List<PendingPaymentModel>) {
        // The raw response must be stored before buildTransactionList runs, because
        // calculateBalance and filterByItem read viewModel.pendingPayments rather than the
        // argument.
        viewModel.pendingPayments = items as MutableList<PendingPaymentModel>
        val transactions = buildTransactionList()
        pendingPayments = transactions

        if (transactions.isNotEmpty()) {
            adapterTransactionDueAdapter = TransactionDueAdapter(transactions as MutableList<PendingPaymentModel>, this, this).also {
                binding.itemList.adapter = it
            }
            // Registered before selectAll(true) so the footer reflects the initial all-selected
            // sum.
            adapterTransactionDueAdapter.totalAmount.observe(viewLifecycleOwner) { updateSelectedAmount(it) }
            adapterTransactionDueAdapter.selectAll(true)
        } else {
            showErrorAlert()
        }
        dismissAlert()
    }

    private fun updateSelectedAmount(amount: Double?) {
        amount?.let {
            // Going through toString() keeps the double's short decimal form instead of its binary
            // expansion. HALF_UP rounds to the nearest cent, so 12.341 shows as $12.34.
            val formatted = BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP)
            binding.footerText.text = "$$formatted"
            // From here on totalAmount holds the adapter's selected sum, which the pay handlers
            // forward.
            viewModel.totalAmount = it
        }
    }

    private fun updateCitationAlert(result: CivilPenaltyResponse) {
        // The current time is formatted in the same ISO-like pattern as endDate, so comparing the
        // strings character by character matches chronological order.
        val now = LocalDateTime.now()
        val pattern = "yyyy-MM-dd'T'HH:mm:ss"
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
        val date = now.format(dateTimeFormatter)
        startDate = result.startDate
        endDate = result.endDate
        // isInPeriod is a string, so only the exact text "true" shows the banner, and only while
        // the current time is still before endDate.
        if (result.isInPeriod == "true" && (date.compareTo(result.endDate) < 0)) {
            setGroupVisibleOrGone(binding.linearLayoutCitationAlert, true)
            binding.subtitleText.text =
                getString(R.string.alert_citation_text) + " " + convertIsoDateOrEmpty(
                    result.endDate,
                    "MMM dd yyyy"
                ) + "."
        } else {
            setGroupVisibleOrGone(binding.linearLayoutCitationAlert, false)
        }
    }

    /**
     * Only the first payment entity is inspected, and an empty identifier never matches;
     * calculateBalance relies on that to treat the empty string as meaning type 28.
     */
    private fun isMatchingItem(entities: List<PaymentEntity>?, identifier: String): Boolean {
        return identifier.isNotEmpty() == true &&
                entities?.isNotEmpty() == true &&
                (identifier == entities[0].item.details.notdBundleId || identifier == entities[0].item.details.bundleId)
    }

    private fun calculateBalance(identifier: String): Double {
        // Sums totalAmount minus paidAmount of each matching payment's first entity. For example,
        // bundle B1 with entries 2.0, 3.0 and 1.25 outstanding gives 6.25.
        return viewModel.pendingPayments.orEmpty().sumOf { pending ->
            if (isMatchingItem(
                    pending.paymentEntities,
                    identifier
                ) || (identifier.isEmpty() && pending.itemType == 28)
            ) {
                // A payment with no entities contributes 0.0 instead of failing.
                pending.paymentEntities?.firstOrNull()?.item?.let { it.totalAmount - it.paidAmount }
                    ?: 0.0
            } else 0.0
        }
    }

    private fun buildTransactionList(): List<PendingPaymentModel> {
        val result = mutableListOf<PendingPaymentModel>()
        var totalSelected = 0.0
        var total = 0.0

        // Uninvoiced toll transactions (item type 28) are shown as one summary row
        (viewModel.pendingPayments?.filter { it.itemType == 28 } as MutableList<PendingPaymentModel>).takeIf { it.isNotEmpty() }
            ?.let { group ->
                PendingPaymentModel().apply {
                    itemType = 28
                    itemDescription = "Uninvoiced Toll Transaction"
                    discount = group.sumOf { it.discount }
                    subTransactionsList = group
                    // With an empty identifier, calculateBalance sums only type 28 payments. Items
                    // at 5.00 with 0 paid and 3.50 with 1.50 paid give 7.0.
                    val amount = calculateBalance("")
                    formattedUnitPrice = amount.toString()
                    extendedPrice = amount
                    total += extendedPrice
                    if (selected) totalSelected += extendedPrice
                    result.add(this)
                }
            }

        // The index pairs each bundle with bundleNumbers[index]. This works because mutableSetOf
        // keeps insertion order and loadTransactions added bundle numbers in that same order.
        viewModel.uniqueNotBundleNumber.forEachIndexed { index, bundleId ->
            viewModel.pendingPayments?.firstOrNull { isMatchingItem(it.paymentEntities, bundleId) }
                ?.also { payment ->
                    payment.notdBundleID = bundleId
                    // Reuses the first matching payment as the bundle's row and attaches every
                    // payment of that bundle, including the row object itself, as
                    // sub-transactions.
                    payment.subTransactionsList = filterByItem(bundleId)
                    payment.postDate = viewModel.bundleNumbers[index]
                    val amount = calculateBalance(bundleId)
                    payment.formattedUnitPrice = amount.toString()
                    payment.extendedPrice = amount
                    total += payment.extendedPrice
                    if (payment.selected) totalSelected += payment.extendedPrice
                    result.add(payment)
                }
        }

        // selectedAmount receives the sum of all rows and totalAmount the sum of selected rows;
        // onPayClick forwards them in that order.
        viewModel.selectedAmount = total
        viewModel.totalAmount = totalSelected
        // Converted through toString() and rounded HALF_UP to cents, as in updateSelectedAmount,
        // so 7.005 shows as $7.01.
        val formattedTotal = BigDecimal(total.toString()).setScale(2, RoundingMode.HALF_UP)
        binding.titleText.text = "$$formattedTotal"
        val totalSelectedString = BigDecimal(totalSelected.toString()).setScale(2, RoundingMode.HALF_UP)
        binding.footerText.text = "$$totalSelectedString"
        return result
    }

    // Keeps only the video transaction number from the comments and sorts by it
    private fun processVideoTransactions(payments: List<PendingPaymentModel>): List<PendingPaymentModel> {
        // Overwrites comments in place on objects shared with viewModel.pendingPayments. For "A
        // VIDEO TRANS #:5501 B" the result is "5501". Without the marker, substringAfter returns
        // the whole text, so an already trimmed "5501" stays unchanged.
        payments.forEach { pending ->
            val comment = pending.comments
            pending.comments = comment.substringAfter("VIDEO TRANS #:").split(" ")[0]
        }
        // Ordering is by string, not number, so "100" sorts before "99".
        return payments.sortedWith(TransactionComparator()) as MutableList<PendingPaymentModel>
    }

    private class TransactionComparator : Comparator<PendingPaymentModel> {
        override fun compare(o1: PendingPaymentModel, o2: PendingPaymentModel): Int {
            return compareValues(o1.comments, o2.comments)
        }
    }

    private fun filterByItem(identifier: String): List<PendingPaymentModel> {
        return processVideoTransactions(mutableListOf<PendingPaymentModel>().apply {
            viewModel.pendingPayments?.forEach { payment ->
                if (isMatchingItem(payment.paymentEntities, identifier)) {
                    // Tags each matching payment with the bundle it was grouped under.
                    payment.notdBundleID = identifier
                    add(payment)
                }
            }
        })
    }

    /**
     * A null argument falls back to the TollItem list stored in the fragment arguments under
     * TRANSACTION_LIST.
     */
    private fun loadTransactions(transactions: List<TollItem>?) {
        // Detaching the old adapter prevents stale rows from showing while a new fetch runs.
        binding.itemList.adapter = null

        viewModel.transactionDues =
            transactions ?: arguments?.getParcelableArrayList("TRANSACTION_LIST")
        // Civil penalty data is requested whether or not any transactions exist.
        viewModel.fetchCivilPenalty()

        viewModel.transactionDues?.let { transactions ->
            if (transactions.isNotEmpty()) {
                showLoading()

                // The set drops duplicates and empty bundle numbers while keeping first-seen
                // order.
                viewModel.uniqueNotBundleNumber = mutableSetOf<String>().apply {
                    transactions.forEach { item ->
                        if (item.notdBundleNumber.isNotEmpty()) add(item.notdBundleNumber)
                    }
                }

                // index ends as the position of the last unique bundle's first row. It stays -1
                // only when the set is empty, because every set entry came from this list.
                var index = -1
                viewModel.uniqueNotBundleNumber.forEach { uniqueNot ->
                    index = transactions.indexOfFirst { it.notdBundleNumber == uniqueNot }
                    if (index != -1) {
                        viewModel.bundleNumbers.add(transactions[index].bundleNumber)
                    }
                }

                if (index == -1) {
                    dismissAlert()
                    showErrorAlert()
                    return@let
                }
                // Uses the notdBundleNumber at that last index, with account number, tag and type
                // taken from the first transaction.
                viewModel.fetchPendingPayments(
                    transactions[index].notdBundleNumber,
                    transactions[0].accountNumber,
                    transactions[0].tagNumber,
                    transactions[0].accountType
                )
            } else {
                showErrorAlert()
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            secondButton.setOnClickListener { onCancelClick(it) }
            firstButton.setOnClickListener { onPayClick(it) }
            saveButton.setOnClickListener { onCivilPenaltiesClick(it) }
            cancelButton.setOnClickListener { onPayAllClick(it) }

            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onSelectAllChanged(buttonView, isChecked)
            }
        }
    }

    private fun onPayClick(view: View) {
        // Only the adapter's selection is forwarded; nothing is sent and the step does not advance
        // when it is empty.
        val selectedPayments = adapterTransactionDueAdapter.getSelectedPayments
        if (selectedPayments.isNotEmpty()) {
            listener?.showPendingPayments(
                selectedPayments,
                viewModel.selectedAmount,
                viewModel.totalAmount
            )
            (activity as TransactionDueActivity).goToNextStep()
        } else {
            showToast(getString(R.string.error_please_select_some_payment_items))
        }
    }

    private fun onCivilPenaltiesClick(view: View) {
        val intent = Intent(context, CivilPenaltiesPopUpActivity::class.java)
        // Dates come from the last civil penalty response and are empty strings if it has not
        // arrived.
        intent.putExtra("dataValue", 1)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        startActivity(intent)
    }

    private fun onPayAllClick(view: View) {
        // Behaves the same as onPayClick, so the adapter's current selection decides what is paid.
        val selectedPayments = adapterTransactionDueAdapter.getSelectedPayments
        if (selectedPayments.isNotEmpty()) {
            listener?.showPendingPayments(
                selectedPayments,
                viewModel.selectedAmount,
                viewModel.totalAmount
            )
            (activity as TransactionDueActivity).goToNextStep()
        } else {
            showToast(getString(R.string.error_please_select_some_payment_items))
        }
    }

    private fun onSelectAllChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Setting isChecked in updateSelectAllCheckbox also fires this listener; isPressed limits
        // selectAll to user taps, which avoids overwriting each row's selection.
        if (buttonView.isPressed) {
            adapterTransactionDueAdapter.selectAll(isChecked)
        }
    }

    private fun onCancelClick(view: View) {
        // Returns early when isFastClick() reports true, so a rapid second tap does not navigate
        // back twice.
        if (isFastClick()) return
        activityHelper.navigateBack()
    }

    private fun showErrorAlert() {
        // With no context, no dialog is shown; pressing OK finishes the host activity.
        context?.let {
            uiUtils.showAlertDialog(
                it,
                getString(R.string.error_title_invalid_data),
                getString(R.string.error_content_invalid_data),
                getString(R.string.ok)
            ) {
                activity?.finish()
            }
        }
    }

    /**
     * The adapter receives this fragment at construction, so it can call this after a selection
     * changes.
     */
    fun updateSelectAllCheckbox() {
        // Checked only when every row and every sub-transaction is selected. An empty row list
        // counts as all selected, while a null list leaves the box unchecked.
        binding.checkBox.isChecked =
            pendingPayments?.all { it.selected } == true && pendingPayments?.all { data ->
                data.subTransactionsList.all { it.selected }
            } == true
    }
}
