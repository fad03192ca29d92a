/*
 * Lets the user pick pending payment items and an optional one-time replenishment amount, keeps
 * the running totals in step, and moves the pay-now flow forward. Pending payments come from the
 * activity-scoped view model through observeViewModel, which stores the list and calls setupList.
 * setupList builds the adapter, whose selectedTotal feeds viewModel.amount, and updateTotals
 * recomputes both labels and the amount after a checkbox change, a new replenishment amount or a
 * successful result for request 201. viewModel.amount is the shared value that updateConfirmButton
 * and the positive button's click checks read. When the one-time item is present, it is kept as
 * the last entry of viewModel.pendingPayments.
 */
package paynow

import app.util.observeOn
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.databinding.PayNowBinding
import app.util.formatAmount
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.paynow.PayNowActivity
import com.dorrario.md.ui.paynow.PayNowViewModel
import com.dorrario.md.ui.signup.fragments.transponder.DecimalInputFilter
import java.text.DecimalFormat
import java.text.ParseException
import java.util.Locale
import logging2.LogRouter
import app.util.BottomActionsBinder

class PayNowAmountFragment :
    BaseFragment2<PayNowBinding, PayNowViewModel>() {

    override fun getViewModelClass(): Class<PayNowViewModel> {
        return PayNowViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_pay_now_amount

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the flag is already set when the base class's
        // onCreate runs.
        useActivityScope = true
        super.onCreate(savedInstanceState)

    }

    /**
     * Acts only on request code 201 when it returns RESULT_OK with data. A true key_deleted flag
     * removes the trailing list entry. Otherwise a key_amount extra sets or adds the one-time
     * item. Both paths then refresh the totals.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("key_deleted") && data.getBooleanExtra(
                    "key_deleted",
                    false
                )
            ) {
                removeOneTimeAmount()
                updateTotals(viewModel.pendingPayments)
                return
            }
            // A successful result that carries neither extra leaves the list and the totals
            // unchanged.
            if (!data.hasExtra("key_amount")) return
            val amount = readAmountExtra(data)
            applyOneTimeAmount(amount)
            updateTotals(viewModel.pendingPayments)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotals(pendingPayments: List<PendingPaymentModel>) {
        binding.rvAmountItems.adapter?.notifyDataSetChanged()
        var totalNotSelected = 0.0
        var totalSelected = 0.0
        pendingPayments.forEach { item ->
            totalNotSelected += item.extendedPrice
            if (item.selected) {
                totalSelected += item.extendedPrice
            }
        }

        binding.labelSecond.text = "\$${formatAmount(totalNotSelected)}"

        binding.valueThird.text = "\$${formatAmount(totalSelected)}"

        // viewModel.amount is overwritten with the selected total, and this is the value the
        // positive button's checks read.
        viewModel.amount = totalSelected

        updateConfirmButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as PayNowActivity).disableAllTabs()
        binding.setViewModel(viewModel)

        setupListeners()

        setupList()

        binding.amountInput.filters = arrayOf<InputFilter>(DecimalInputFilter(4, 2))

        // Observers are registered for every view, but data is fetched only on first entry. A
        // recreated view reuses the lists already held by the view model.
        observeViewModel()
        if(viewModel.pendingPayments.isEmpty()) {
            reloadData()
        }

        setupBottomActions()


    }

    private fun setupListeners() {

        // Toggling the replenishment box only flips the replenishment model's selected flag, and
        // the totals are then recomputed from getPendingPaymentsWithDefault so the change shows at
        // once.
        binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            viewModel.replenishmentModel.selected = isChecked
            updateTotals(viewModel.getPendingPaymentsWithDefault())
            resetEmptyTotal()
            hideLoading()
        }

        binding.amountInput.setOnClickListener{
            binding.amountInput.setShowSoftInputOnFocus(true)
        }

        // On losing focus, the text is parsed as a US currency amount with a dollar sign put in
        // front. For example, "12.5" becomes "$12.5" and parses to 12.5, which setTotalAmount
        // stores and writes back as "12.50". Empty text leaves only "$", which throws
        // ParseException and sets the amount to 0.0. Any other exception is posted to the view
        // model and logged.
        binding.amountInput.setOnFocusChangeListener { view, hasFocus ->
            if(!hasFocus){
                try {
                    val ammount = binding.amountInput.text
                    val totalAmount = "$" + ammount
                    val amonutValue = DecimalFormat.getCurrencyInstance(
                        Locale.US).parse(totalAmount)
                    amonutValue?.let{
                        setTotalAmount(amonutValue.toDouble())
                    }
                }catch (parseErr: ParseException){
                    setTotalAmount(0.0)
                } catch (err : Exception){
                    viewModel.postError(err)
                    LogRouter.dispatcher.log("Failed parsing replenishment payment value")
                }

            }
            // The keyboard may open on focus only while the field holds focus.
            binding.amountInput.setShowSoftInputOnFocus(hasFocus)
        }


        binding.amountInput.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when(actionId){
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT -> {
                    var formatted = "0.00"
                    if( binding.amountInput.text.toString() != ""){
                        try {
                            val doubleValue = binding.amountInput.text.toString().toDouble()
                            val format = "%.2f"
                            formatted = format.format(doubleValue)
                        } catch (e: NumberFormatException) {
                            formatted = binding.amountInput.text.toString()
                        }
                    }
                    binding.amountInput.setText(formatted)
                    // setText puts the caret at the start, so it is moved back to the end.
                    binding.amountInput.setSelection(binding.amountInput.length())

                    hideLoading()
                    true
                }
                else -> false
            }
        }

        val customActionsBinder = binding.bottomActions
        customActionsBinder.negativeBtn.setOnClickListener {
            // Taps for which isFastClick returns true are ignored.
            if (isFastClick()) return@setOnClickListener
            (activity as PayNowActivity).cancelTransponder()
        }

        customActionsBinder.positiveBtn.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            hideLoading()
            // When the replenishment box is checked, an empty amount field is rejected first. In
            // both branches, going on then needs viewModel.amount above zero and a non-empty
            // getPendingPaymentsWithDefault list.
            if(binding.cbSelect.isChecked){
                if(binding.amountInput.text.trim().length == 0){
                    val reeohr : String = getString(R.string.one_time_replenishment_eror)
                    showToast(reeohr)
                    return@setOnClickListener
                }else{
                    if(!(viewModel.amount > 0 && !viewModel.getPendingPaymentsWithDefault().isEmpty())){
                        val selectPaymentItems : String = getString(R.string.error_please_select_some_payment_items)
                        showToast(selectPaymentItems)
                        return@setOnClickListener
                    }
                }
                }else{
                    if(!(viewModel.amount > 0 && !viewModel.getPendingPaymentsWithDefault().isEmpty())){
                        val selectPaymentItems : String = getString(R.string.error_please_select_some_payment_items)
                        showToast(selectPaymentItems)
                        return@setOnClickListener
                    }

                }

            // The pending payments are published, and the activity moves to its next page, only
            // after these checks pass.
            viewModel.publishPendingPayments()
            (activity as PayNowActivity).goToNextPage()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupList() {
        // The adapter is handed the view model's own list, so entries that this fragment adds or
        // removes, such as the one-time item, show up on the next notifyDataSetChanged.
        binding.rvAmountItems.adapter = PendingPaymentAdapter(
            requireActivity(),
            viewModel.pendingPayments,
            true,
            fragment = this
        ).apply {
            // The adapter's total counts only selected list items, so the replenishment model's
            // price is added here when that model is selected. For example, selected items of 20
            // plus a selected replenishment of 5 give an amount of 25.
            selectedTotal.observe(viewLifecycleOwner, { newTotal ->
                newTotal?.also {
                    viewModel.amount = it.toDouble()
                    if(viewModel.replenishmentModel.selected){
                        viewModel.amount = viewModel.amount + viewModel.replenishmentModel.extendedPrice
                    }
                    binding.valueThird.text = "$${formatAmount(viewModel.amount)}"
                    updateConfirmButton()
                }
            })
        }
        // When the preference hides replenishment, its checkbox, label and amount group are all
        // removed from the layout; otherwise the label shows the model's comments.
        if (prefsUtil.hideReplenishment()) {
            binding.cbSelect.setVisibleOrGone(false)
            binding.replenishmentLabel.setVisibleOrGone(false)
            binding.amountLayout.setGroupVisibleOrGone(false)
        } else {
            binding.replenishmentLabel.text = viewModel.replenishmentModel.comments
        }
        // The amount field starts empty and enabled each time the list is set up.
        binding.amountInput.setText("")
        binding.amountInput.isEnabled = true
        binding.amountInput.requestFocus()
        // Focus the amount field and open the keyboard once the screen has settled
        val _handler = Handler(Looper.getMainLooper())
        // After 1000 ms, and only if the field gets focus, the field is cleared, the caret is
        // moved to the end and the keyboard is asked to show.
        _handler.postDelayed({
            if(binding.amountInput.requestFocus()){
                binding.amountInput.setText("")

                binding.amountInput.setSelection(binding.amountInput.length())
                val imm = binding.amountInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.amountInput,InputMethodManager.SHOW_IMPLICIT)
            }
        }, 1000)
        // Totals are computed once right away, so the labels and the button match the list before
        // any tap.
        updateTotals(viewModel.getPendingPaymentsWithDefault())
    }

    private fun observeViewModel() {
        // Each emission dismisses any open alert, and null or empty lists are then ignored.
        viewModel.pendingPaymentsLive.observeOn(viewLifecycleOwner, { pendingPayments ->
            dismissAlert()
            if (pendingPayments.isNullOrEmpty()) return@observeOn
            // A list the view model already holds was handled when it first arrived.
            if (pendingPayments === viewModel.pendingPayments) return@observeOn
            // The emitted list must be an ArrayList at runtime, both for this cast and for the
            // adapter's constructor.
            viewModel.pendingPayments = pendingPayments as ArrayList<PendingPaymentModel>

            // Unless the preference keeps it, the final entry of the received list is dropped
            // before display, so a list of three shows two rows.
            if (!prefsUtil.keepLastPendingPayment()) {
                viewModel.pendingPayments.removeAt(pendingPayments.size-1)
            }
            setupList()
        })

        // Replenishment amounts arrive as strings, and parseAmount turns any non-numeric value
        // into 0.0. The result becomes both the unit price and the extended price before the
        // totals refresh.
        viewModel.replenishmentAmount.observeOn(viewLifecycleOwner, { newAmount ->
            val doubleAmount = parseAmount(newAmount)
            viewModel.replenishmentModel.apply {
                unitPrice = doubleAmount
                extendedPrice = doubleAmount
            }
            updateTotals(viewModel.getPendingPaymentsWithDefault())
        })
    }

    /**
     * Results come back through the pendingPaymentsLive observer, which stores them and rebuilds
     * the list.
     */
    private fun reloadData() {
        showLoading()
        viewModel.fetchPendingPayments()
    }

    private fun parseAmount(newAmount: String): Double {
        return try {
            newAmount.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Stores the value as both prices of the replenishment model, then writes it back to the field
     * as US currency with the first character dropped. For example, 3 becomes "$3.00" and then
     * "3.00".
     */
    private fun setTotalAmount(value : Double){

        viewModel.replenishmentModel.unitPrice = value
        viewModel.replenishmentModel.extendedPrice = value
        binding.amountInput.setText(DecimalFormat.getCurrencyInstance(
            Locale.US).format(value).drop(1))
        updateTotals(viewModel.getPendingPaymentsWithDefault())

    }

    /**
     * A missing, empty or non-numeric key_amount extra gives 0.0.
     */
    private fun readAmountExtra(data: Intent): Double {
        val amount = data.getStringExtra("key_amount")
        return try {
            return if (amount != null && amount.isNotEmpty()) {
                amount.toDouble()
            } else {
                0.0
            }
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * Drops the last entry without checking its description, which relies on the one-time item
     * always being appended last.
     */
    private fun removeOneTimeAmount() {
        if (viewModel.pendingPayments.isNotEmpty()) {
            viewModel.pendingPayments.removeAt(viewModel.pendingPayments.size - 1)
        }
    }

    /**
     * Updates the one-time item in place when it is the last entry; otherwise appends a new
     * selected one. For example, an amount of 15 on a list without that item adds a selected entry
     * priced 15 at the end, where findOneTimeAmount and removeOneTimeAmount look for it.
     */
    private fun applyOneTimeAmount(amount: Double): PendingPaymentModel? {
        var ownPendingPayment = findOneTimeAmount()
        if (ownPendingPayment != null && ownPendingPayment.itemDescription == "One-time Replenishment Amount") {
            ownPendingPayment.unitPrice = amount
            ownPendingPayment.extendedPrice = amount
        } else {
            ownPendingPayment = PendingPaymentModel()
            ownPendingPayment.unitPrice = amount
            ownPendingPayment.extendedPrice = amount
            ownPendingPayment.itemDescription = "One-time Replenishment Amount"
            ownPendingPayment.comments = "One-time Replenishment Amount"
            ownPendingPayment.selected = true
            viewModel.pendingPayments.add(ownPendingPayment)
        }
        return ownPendingPayment
    }

    /**
     * Only the last entry is checked, so a matching description earlier in the list is never
     * found.
     */
    private fun findOneTimeAmount(): PendingPaymentModel? {
        if (viewModel.pendingPayments.isNotEmpty()) {
            val lastPendingPayment =
                viewModel.pendingPayments[viewModel.pendingPayments.size - 1]
            if (lastPendingPayment.itemDescription == "One-time Replenishment Amount") {
                return lastPendingPayment
            }
        }
        return null
    }

    /**
     * Only an empty field is touched: it is set to empty again and the caret moved to the end.
     * This is called from the replenishment checkbox and from row checkbox clicks in the adapter.
     */
    fun resetEmptyTotal(){
            if( binding.amountInput.text.toString() == ""){
                binding.amountInput.setText("")
                binding.amountInput.setSelection(binding.amountInput.length())
            }
    }

    private fun setupBottomActions(){
        BottomActionsBinder.setupLabels(
            binding.bottomActions,
            getString(R.string.cancel),
            getString(R.string.next)
        )
    }

    /**
     * The button is enabled only for a positive amount, so a zero or negative total disables it.
     */
    private fun updateConfirmButton(){
        binding.bottomActions.positiveBtn.isEnabled =
            viewModel.amount > 0
    }

}
