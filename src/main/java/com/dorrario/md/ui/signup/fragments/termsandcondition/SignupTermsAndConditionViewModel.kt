package com.dorrario.md.ui.signup.fragments.termsandcondition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.CustomerDataService
import model.AccountDescription
import app.util.ioToMainSingle
import com.dorrario.md.ui.base.BaseViewModel
import logging2.LogRouter

class SignupTermsAndConditionViewModel(
    private val signUpRepository: CustomerDataService,
) : BaseViewModel() {

    private val mutableDescription = MutableLiveData<AccountDescription?>()
    val description: LiveData<AccountDescription?> = mutableDescription

    private val mutableError = MutableLiveData<String>()
    private val error: LiveData<String> = mutableError

    /**
     * Loads the appropriate account description based on the specified account type ID.
     * The account ID is provided as an [Int] parameter and is compared with the `accountId` field
     * of the [AccountDescription] objects to find the first matching description.
     *
     * @param planId The account type ID used to determine which account description to load.
     */
    fun loadDescription(planId: Int) {
        val disposable = signUpRepository.getAllPlans()
            .ioToMainSingle()
            .subscribe(
                { descriptions -> handleDescriptionList(planId, descriptions) },
                { error -> handleLoadError(error) }
            )
        addDisposable(disposable)
    }

    /**
     * A null or empty list gives null, as does a list where no description has an accountId equal
     * to planId. Only the first match is used.
     */
    private fun handleDescriptionList(planId: Int, descriptions: List<AccountDescription>?) {
        val isEmpty = descriptions.isNullOrEmpty()
        val description = if (isEmpty) {
            null
        } else {
            descriptions?.firstOrNull { it.accountTypeID == planId }
        }
        mutableDescription.value = description
    }

    /**
     * A failed load is only logged, and description keeps whatever value it held before.
     */
    private fun handleLoadError(error: Throwable?) {
        // orEmpty keeps the text "null" out of the log when the error or its message is null.
        LogRouter.logDebug("Error in loading account description - ${error?.localizedMessage.orEmpty()}")
    }
}
