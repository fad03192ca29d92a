/*
 * Reads a customer account's statements through StatementApi and returns the API's Single
 * unchanged.
 */
package app.customer

import app.api.StatementApi
import app.model.AccountCorrespondence
import app.model.CustomerStatement
import io.reactivex.rxjava3.core.Single

class StatementsRepository(private var statementsAPIService: StatementApi) {
    private var statements: List<AccountCorrespondence> = emptyList()

    fun getStatements(accountId: Int, token: String): Single<List<CustomerStatement>> {
        // The API takes the token first and the account id second, the reverse of this method's
        // parameters.
        return statementsAPIService.getCustomerStatements(
            token,
            accountId
        )

    }
}
