package app.util

import app.databinding.PlanListBinding
import app.model.TransactionsResponse
import com.dorrario.md.ui.transactions.TransactionsContentFilter

/**
 * Query maps for the transactions search and the lists it returns.
 */
object MapUtils {

    fun mapOfEntries(startDate: String, endDate: String): Map<String, String> =
        linkedMapOf("startDate" to startDate, "endDate" to endDate)

    fun postDateParams(startDateTime: String, endDateTime: String): Map<String, String> =
        linkedMapOf("postDateFrom" to startDateTime, "postDateTo" to endDateTime)

    fun transactionDateParams(startDateTime: String, endDateTime: String): Map<String, String> =
        linkedMapOf("transactionDateFrom" to startDateTime, "transactionDateTo" to endDateTime)

    fun licensePlateParams(startDateTime: String, endDateTime: String, binding: PlanListBinding): Map<String, String> =
        transactionDateParams(startDateTime, endDateTime) + ("plateNumber" to binding.mdLicPlateNum.text)

    fun transponderParams(startDateTime: String, endDateTime: String, binding: PlanListBinding): Map<String, String> =
        transactionDateParams(startDateTime, endDateTime) + ("tagNumber" to binding.mdTransponderNum.text)

    /** Newest first by the date the filter searches on; plate and transponder searches sort by transaction date. */
    fun filterTransactions(filter: TransactionsContentFilter?, list: List<TransactionsResponse>): List<TransactionsResponse> =
        if (filter == TransactionsContentFilter.PostDate) list.sortedByDescending { it.postDate }
        else list.sortedByDescending { it.transactionDate }

    /** A pay-by-plate account holds no balance, so only its charges are listed. */
    fun mapTransactions(isPbp: Boolean, list: List<TransactionsResponse>): List<TransactionsResponse> =
        if (isPbp) list.filter { it.debitAmount > 0 } else list
}
