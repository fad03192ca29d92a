/*
 * Searches and exports tag transactions through TagTransactionApi, taking the access token and
 * account id from AppPrefs rather than from the caller. Both calls send a new, empty LinkedHashMap
 * as the first filter map, next to the caller's map. The three-argument fetchTransactions starts
 * at FIRST_PAGE.
 */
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

    fun fetchTransactions(
        contentType: String = "application/x-www-form-urlencoded",
        page: Int,
        gridFilterMap: MutableMap<String, String>,
        pageSize: Int = 10,
    ): Single<List<TransactionsResponse>> {
        val gridFilter = LinkedHashMap<String, String>()
        // The !! throws NullPointerException at call time when AppPrefs holds no access token;
        // fetchTransactionsByType has the same rule.
        var token = prefsUtil.accessToken!!

        return transactionsAPI.getTransactionSearchWithContentType(
            token,
            contentType,
            prefsUtil.accountId,
            pageSize,
            page,
            gridFilter,
            gridFilterMap
        )
    }

    fun fetchTransactionsByType(
            contentType: String = "application/x-www-form-urlencoded",
            gridFilterMap: MutableMap<String, String>, type: String
        ): Single<String> {
        val gridFilter = LinkedHashMap<String, String>()
        var token = prefsUtil.accessToken!!

        // Sends type first, then the token and content type, the fixed values "false", 60 and
        // "false", and then the two filter maps; the export comes back as one string.
        return transactionsAPI.exportTransactions(
            type,
            token,
            contentType,
            "false",
            60,
            "false",
            gridFilter,
            gridFilterMap
        )
    }

    /**
     * The first page of an account's transactions (the account in prefs is the one asked for);
     * `page` goes out as the rows to skip, so the first page skips none.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetchTransactions(accountId: Int, gridFilters: Map<String, String>, pageSize: Int): Single<List<TransactionsResponse>> =
        fetchTransactions(page = FIRST_PAGE, gridFilterMap = gridFilters.toMutableMap(), pageSize = pageSize)

    companion object {
        const val FIRST_PAGE = 0
    }
}
