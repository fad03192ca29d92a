/*
 * Lets callers that hold a TransactionsActivity and its PlanListBinding reach the activity's
 * members through one object. Each function passes its arguments unchanged to one member of the
 * activity and returns that member's result. The object keeps no state, so the activity's own
 * members set any order these calls must follow.
 */
package app.transactions.ui

import app.databinding.PlanListBinding
import com.dorrario.md.ui.transactions.TransactionsActivity

/** The transactions screen's helpers called with the screen as first argument. */
object TransactionsUiHelper {
    fun observePlateAndTagApiSuccess(activity: TransactionsActivity, binding: PlanListBinding) =
        activity.observePlateAndTagApiSuccess(binding)

    fun observeTransponderIds(activity: TransactionsActivity, binding: PlanListBinding) =
        activity.observeTransactionIdsList(binding)

    fun observeLicensePlatesList(activity: TransactionsActivity, binding: PlanListBinding) =
        activity.observeLicensePlatesList(binding)

    fun observeTransactionData(activity: TransactionsActivity) = activity.observeTransactionData()

    fun setExportToPdfListener(activity: TransactionsActivity, binding: PlanListBinding) =
        activity.setExportToPdfListener(binding)

    /**
     * The page number goes straight through to setupSearchButton, together with the binding.
     */
    fun searchTransactions(activity: TransactionsActivity, binding: PlanListBinding, pageNumber: Int) =
        activity.setupSearchButton(binding, pageNumber)

    fun onExportPdfClick(activity: TransactionsActivity, binding: PlanListBinding) =
        activity.onExportPdfClick(binding)

    fun onExportCsvClick(activity: TransactionsActivity, binding: PlanListBinding) =
        activity.onExportCsvClick(binding)
}
