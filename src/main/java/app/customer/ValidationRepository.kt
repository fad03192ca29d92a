/*
 * Runs the account identity steps through CredentialApi: a first-time-user check, fetching
 * security questions, resending and validating a PIN, and saving the password and questions. Each
 * method passes its values on in the order given and returns what CredentialApi returns, so the
 * return types come from that interface.
 */
package app.customer

import app.account.model.AccountValidationModel
import app.api.CredentialApi

class ValidationRepository(private val validationAPIService: CredentialApi) {


    fun validateIdentification(identificationNumber: String, requestType: String) = validationAPIService.resendPin(
        identificationNumber, requestType
    )

    fun getValidationSteps() = validationAPIService.getSecurityQuestions()

    fun checkIdentification(
        identificationNumber: String, requestType: String
    ) = validationAPIService.isFirstTimeWebUser(identificationNumber, requestType)

    fun validateStep(
        identificationNumber: String, validationStepsCache: AccountValidationModel, requestType: String
    ) = validationAPIService.addPasswordAndQuestions(
        identificationNumber, validationStepsCache, requestType
    )

    fun submitPin(
        identificationNumber: String, requestType: String, pin: String
    ) = validationAPIService.validatePin(
        identificationNumber, requestType, pin
    )

}
