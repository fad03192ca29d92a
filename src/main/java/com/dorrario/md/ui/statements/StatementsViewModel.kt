/*
 * Holds the account's statement list and the selected document id and type for StatementsActivity.
 * loadStatements fetches the statements with the stored access token, rewrites each statement's
 * dates and builds its picker label. It then keeps the list for label and id lookups and posts it
 * to statementsLiveData.
 */
package com.dorrario.md.ui.statements

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.base.BaseViewModel
import logging2.LogRouter
import app.model.AccountCorrespondence
import app.model.CustomerStatement
import app.preferences.AppPrefs
import app.customer.StatementsRepository
import app.util.ioToMainSingle
import app.util.reformatDate

class StatementsViewModel(private val prefsUtil: AppPrefs) : BaseViewModel() {
    lateinit var repository: StatementsRepository

    /**
     * Reading this before the activity assigns it in requestDocument throws
     * UninitializedPropertyAccessException.
     */
    lateinit var docType: String

    private val _errorLiveData = MutableLiveData<List<AccountCorrespondence>?>()

    private var statements = listOf<CustomerStatement>()
    var statementsLiveData = MutableLiveData<List<CustomerStatement>>()
        private set

    /**
     * -1 means no statement is selected, and the activity checks for it before downloading.
     */
    private var selectedId: Int = -1
    fun setSelectedId(activityId: Int) {
        selectedId = activityId
    }

    fun getSelectedId() = selectedId

    fun getPeriodLabels(): List<String> = statements.map { it.pickerItem }.toList()

    fun findIdForPeriod(timeperiod: String): Int =
        if (timeperiod.isNotEmpty()) {
            // Matching is by substring, so the first statement whose label contains the text is
            // the one returned.
            statements.find { it.pickerItem.contains(timeperiod) }?.activityId ?: -1
        } else {
            -1
        }

    fun loadStatements(accountId: Int) {
        val accessToken = prefsUtil.accessToken
        // Without a token nothing is posted, so the picker is never filled or cleared.
        if (accessToken == null) {
            LogRouter.error("Access token not available")
            return
        }
        val disposable =
            repository
                .getStatements(accountId, accessToken)
                .ioToMainSingle()
                .subscribe(
                    { statements -> onStatementsLoaded(statements) },
                    { error -> onStatementsError(error) },
                )
        handleDisposable(disposable)
    }

    private fun onStatementsLoaded(statements: List<CustomerStatement>) {
        // Items are changed in place. Dates go from yyyy-MM-dd'T'HH:mm:ss to MM/dd/yyyy, and a
        // null result becomes an empty string, which leaves that side of the label blank.
        statements.forEach { statement ->
            statement.startDate = statement.startDate.reformatDate("yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy") ?: ""
            statement.endDate = statement.endDate.reformatDate("yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy") ?: ""
            statement.pickerItem = "${statement.startDate} - ${statement.endDate}"
        }
        // The list is stored before posting, so getPeriodLabels and findIdForPeriod see it when
        // the observer runs.
        this.statements = statements
        statementsLiveData.postValue(statements)
    }

    private fun onStatementsError(error: Throwable) {
        // A failure is passed to addError, and the private error LiveData receives null.
        addError(error)
        _errorLiveData.postValue(null)
    }
}
