/*
 * Shows a list of toll items that are due, lets the user appeal single items and pay the total.
 * Items come from the intent's "TRANSACTION_LIST" extra when the screen is created, or later from
 * the view model's transactionList LiveData. Each load rebuilds the adapter and asks the view
 * model to compute a total. The totalDueAmount observer stores that total in totalDue, which both
 * the label and startPayment read, and shows the total-due group only when the total is above
 * zero. An appeal runs through a confirmation dialog before the view model is asked to submit the
 * item.
 */
package com.dorrario.md.ui.paytolls.fragments.noticetolldue

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.paynow.PayNowActivity
import app.databinding.RecyclerContentBinding
import app.ids.ViewIds
import app.model.TollItem
import util.formatAmount
import util.setGroupButtonDisabled
import util.setGroupVisibleOrGone
import util.setStyledText

class TollNoticeDueActivity : BaseActivity<RecyclerContentBinding, NoticeTollDueViewModel>(),
    NoticeTollDueAdapter.TollDueCallback {
    /**
     * Lazy so getString runs once the activity has resources; its length marks where the bold
     * styling starts in the total-due text.
     */
    private val totalDueString by lazy { getString(R.string.label_total_due_with_colon) }

    private var transactions: List<TollItem>? = null
    /**
     * Last total reported by the view model and adjusted by clearTransaction; a value of exactly
     * zero makes startPayment return early.
     */
    private var totalDue = 0.0
    private lateinit var adapterNoticeTollDueAdapter: NoticeTollDueAdapter

    /**
     * Keyed by TollItem.id; clearTransaction restores an item's amount only when its id is present
     * here.
     */
    private var pendingTransactions = SparseArray<TollItem>() // id -> TollItem

    // Views already looked up by id
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId(): Int? = R.layout.activity_notice_toll_due

    override fun getViewModelClass(): Class<NoticeTollDueViewModel> = NoticeTollDueViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() = binding.run {
        // The total-due group starts disabled and is enabled only after a non-empty list has been
        // bound.
        frameLayoutTotalDue.setGroupButtonDisabled(true)

        toolbarLayout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        populateTransactions()
    }

    private fun setupObservers() = viewModel.run {
        // Hidden until the first positive total arrives.
        binding.frameLayoutTotalDue.setGroupVisibleOrGone(false)
        totalDueAmount.observe(this@TollNoticeDueActivity) { amount ->
            hideProgress2()
            // A null amount is ignored and the previous totalDue stays. Zero or a negative amount
            // is still stored but hides the group.
            if (amount != null) {
                totalDue = amount
                if (amount > 0.0) {
                    binding.frameLayoutTotalDue.setGroupVisibleOrGone(true)
                    updateTotalDueText(amount)
                } else {
                    binding.frameLayoutTotalDue.setGroupVisibleOrGone(false)
                }
            }
        }
        transactionList.observe(this@TollNoticeDueActivity) { list ->
            if (list != null) {
                populateTransactions(list)
            }
        }
    }

    /**
     * Looks each id up once and keeps the view by id. A null result is not cached, so a later call
     * searches again.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    private fun updateTotalDueText(newDue: Double) {
        val formatted = formatAmount(newDue, true)
        val totalDueTextView = findViewCached(ViewIds.tvTotalDue) as TextView
        val full = totalDueString + formatted
        // Example: with a label of "Total Due: " (11 characters) and an amount of "$12.50", the
        // span from 11 to the full length makes only the amount bold.
        setStyledText(totalDueTextView, R.font.montserrat_bold, full, totalDueString.length, full.length)
    }

    // Falls back to the list passed in the intent when none is given
    private fun populateTransactions(transactions: List<TollItem>? = null) {

        val recycler = binding.recyclerView
        recycler.adapter = null
        // The intent extra is read only when no list is passed, as in the call from setupViews;
        // calls from the observer replace the stored list.
        this.transactions =
            if (transactions == null) intent.extras?.getParcelableArrayList<TollItem>("TRANSACTION_LIST")
            else transactions

        val tollItems = this.transactions
        // For a null or empty list the adapter stays cleared and the pay group keeps its state,
        // but the progress indicator is still hidden below.
        if (!tollItems.isNullOrEmpty()) {
            dismissDialogs()

            // The computed total comes back through the totalDueAmount observer, not as a return
            // value.
            viewModel.computeTotal(tollItems)
            adapterNoticeTollDueAdapter = NoticeTollDueAdapter(this, tollItems as ArrayList<TollItem>)

            val caseRecycler = findViewCached(ViewIds.recyclerViewTolls) as RecyclerView
            caseRecycler.adapter = adapterNoticeTollDueAdapter

            binding.frameLayoutTotalDue.setGroupButtonDisabled(false)

            // The click captures this list, so each later reload installs a new listener with the
            // new list.
            binding.frameLayoutTotalDue.setOnClickListener {
                this.startPayment(tollItems)
            }
        }
        hideProgress2()

    }

    /**
     * Adds the item's amount back to the running total, drops it from pendingTransactions and
     * refreshes the label. Ids that are not pending are ignored, so a repeat call adds nothing
     * twice.
     */
    override fun clearTransaction(transaction: TollItem, position: Int) {
        if (pendingTransactions[transaction.id] != null) {
            totalDue += transaction.amount
            pendingTransactions.delete(transaction.id)
            updateTotalDueText(totalDue)
        }
    }

    /**
     * Confirming disables the selected row, closes dialogs and submits the item. Cancelling
     * enables the row again.
     */
    override fun selectUiTransaction(transaction: TollItem, position: Int) {
        val positiveButtonListener: () -> Unit = {
            adapterNoticeTollDueAdapter.disableSelectedHolder()
            dismissDialogs()
            viewModel.submitTransaction(transaction)
        }
        val negativeButtonListener: () -> Unit = {
            adapterNoticeTollDueAdapter.enableSelectedHolder()
        }

        val title = getString(R.string.toll_transaction_appeal)
        val message = getString(R.string.are_you_sure_you_want_to_appeal)

        uiUtils.showConfirmation(
            this, title, message,
            positiveButtonListener = positiveButtonListener,
            negativeButtonListener = negativeButtonListener
        )

    }

    private fun startPayment(tollItems: List<TollItem>) {
        // Exact zero check; any other total goes ahead.
        if (totalDue == 0.0) return

        // The first item's account id stands for the whole payment. The list is non-empty because
        // this is reached only from the listener set for non-empty lists.
        prefsUtil.setAccountId(tollItems[0].accountId)

        prefsUtil.isFromPayTolls = true
        // navigate to next screen
        navigator.navigateTo(PayNowActivity::class.java)
        // Finishing removes this screen, so going back from payment does not return here.
        finish()
    }

    companion object {
        const val MAX_VISIBLE_ITEMS = 8
    }
}
