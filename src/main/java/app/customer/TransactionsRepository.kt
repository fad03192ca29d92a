package app.customer

import app.api.TagTransactionApi
import app.model.TransactionsResponse
import app.preferences.AppPrefs
import io.reactivex.rxjava3.core.Single

class TransactionsRepository(
    private val transactionsAPI: TagTransactionApi,
    private val cacheRepository: SignUpRepository,
    private val prefsUtil: AppPrefs
) {

    /**
     * Reads the stored access token and throws NullPointerException if none is saved. Filters
     * travel in gridFilterMap; gridFilter is always sent empty.
     */
    fun fetchTransactions(
        contentType: String = "application/x-www-form-urlencoded",
        page: Int,
        gridFilterMap: MutableMap<String, String>,
        pageSize: Int = 10,
    ): Single<List<TransactionsResponse>> {
        val gridFilter = LinkedHashMap<String, GridFilter>()
        var token = prefsUtil.getAccessToken()!!

        return transactionsAPI.getTransactionSearchWithContentType(
            token = token,
            contentType = contentType,
            pageSize = pageSize,
            pageNumber = page,
            gridFilter = gridFilter,
            gridFilterMap = gridFilterMap
        )
    }

    /**
     * Same token and filter rules as fetchTransactions; the export arrives as one String.
     */
    fun fetchTransactionsByType(
            contentType: String = "application/x-www-form-urlencoded",
            gridFilterMap: MutableMap<String, String>, type: String
        ): Single<String> {
        val gridFilter = LinkedHashMap<String, GridFilter>()
        var token = prefsUtil.getAccessToken()!!

        return transactionsAPI.exportTransactions(
            token = token,
            type= type,
            contentType = contentType,
            gridFilter = gridFilter,
            gridFilterMap = gridFilterMap
        )
    }

}
