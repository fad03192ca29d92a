package app.transactions.ui

import com.dorrario.md.ui.transactions.TransactionsContentFilter

/**
 * The transactions screen's filter choices, labels and filters in the same order. Pay-by-plate
 * accounts have no transponders, so they get no transponder filter.
 */
object FilterOptions {

    fun filters(isPbp: Boolean): List<TransactionsContentFilter> =
        TransactionsContentFilter.values().filter { !isPbp || it != TransactionsContentFilter.TransponderNumber }

    fun filterLabels(isPbp: Boolean): List<String> = filters(isPbp).map {
        when (it) {
            TransactionsContentFilter.PostDate -> "Post Date"
            TransactionsContentFilter.TransactionDate -> "Transaction Date"
            TransactionsContentFilter.LicensePlateNumber -> "License Plate Number"
            TransactionsContentFilter.TransponderNumber -> "Transponder Number"
        }
    }
}
