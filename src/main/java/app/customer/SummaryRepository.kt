/*
 * Reads the account overview summary and paged alerts through AlertApi and keeps one summary in
 * memory.
 */
package app.customer

import app.api.AlertApi
import app.api.TagTransactionApi
import app.model.AccountOverviewSummary
import app.model.AlertModel
import app.preferences.AppPrefs
import io.reactivex.rxjava3.core.Single

class SummaryRepository(
    private val summaryService: AlertApi,
    private val transponderService: TagTransactionApi,
    private val prefsUtil: AppPrefs
) {

    /**
     * fetchSummary does not fill this field; it changes only through cacheSummary or its public
     * setter, and stays null until one of them runs.
     */
    var summary: AccountOverviewSummary? = null



    fun fetchSummary(token: String, startDate: String, endDate: String): Single<AccountOverviewSummary> {
        return summaryService.getAccountOverviewSummary(token, startDate, endDate)
    }

    fun getCachedSummary(): AccountOverviewSummary? {
        return summary
    }

    /**
     * The nullable flag goes to searchAlerts as given, null included.
     */
    fun fetchSummaryItems(token: String, pageNumber: Int, pageSize: Int, flag: Boolean?): Single<List<AlertModel>> {
        return summaryService.searchAlerts(token, pageNumber, pageSize, flag)
    }

    fun cacheSummary(summary: AccountOverviewSummary) {
        this.summary = summary
    }
}
