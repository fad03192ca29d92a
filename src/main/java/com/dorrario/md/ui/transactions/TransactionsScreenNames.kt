package com.dorrario.md.ui.transactions

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.databinding.PlanListBinding
import app.databinding.ToolbarBinding
import app.model.TransactionsResponse
import app.preferences.AppPrefs
import app.transactions.ui.TransactionsAdapter
import app.util.ItemSelectedListener
import com.dorrario.md.utils.customview.MaterialDropDown

// The names the transactions screen calls, each for the member that holds it under another name.

/** Whether the pay-by-plate columns and filters apply (access type 8). */
fun AppPrefs.enabledFlag(): Boolean = isAccessType8

fun TransactionsAdapter.setContentFilter(filter: TransactionsContentFilter) {
    contentFilter = filter
}

fun TransactionsAdapter.setTransactions(list: List<TransactionsResponse>) {
    transactions = list
}

fun TransactionsActivity.preventRapidClick(): Boolean = isRapidClick()

/** [MaterialDropDown.bindItems] with the screen's argument names. */
fun MaterialDropDown.bindItems(
    items: List<String>,
    onItemClicked: ItemSelectedListener? = null,
    triggerDefault: Boolean = false,
) = bindItems(list = items, listener = onItemClicked, selectFirst = triggerDefault)

// activity_transactions' views.
val PlanListBinding.tertiaryButton: Button get() = loadmoreButton
val PlanListBinding.secondaryButton: Button get() = exportAs
val PlanListBinding.dropDownOne: MaterialDropDown get() = mdContentFilter
val PlanListBinding.dropDownTwo: MaterialDropDown get() = mdEndDate
val PlanListBinding.dropDownFour: MaterialDropDown get() = mdStartDate
val PlanListBinding.primaryButton: View get() = btnExportAsPdf
val ToolbarBinding.buttonBar: Toolbar get() = toolbar
