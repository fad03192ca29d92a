/*
 * Wraps the credentials API for sign-in, token, security-question, username, password and PIN
 * calls. Each method returns the API's Rx Single either as it is or with its error replaced. The
 * two token methods build a TokenRequestModel and pass its fields to requestToken in one fixed
 * order. Several public names are plain aliases that delegate to another method here, so a change
 * in behaviour belongs in the target method. No state is held besides the API.
 */
package app.customer

import app.account.model.AccountValidationModel
import app.account.model.ValidationSecurityAnswers
import app.api.CredentialsApi
import app.model.SecurityQuestion
import app.model.Token
import app.model.TokenRequestModel
import com.dorrario.md.exception.SecurityQuestionException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import retrofit2.Response

class AuthRepository(authApiService: CredentialsApi) {
    private val authApi = authApiService

    fun fetchAccountStatus(accountNumber: String, requestType: String): Single<List<SecurityQuestion>> {
        return authApi.fetchAccountSecurityQuestions(accountNumber, requestType)
    }


    /** The On-the-Go screen's name for [validateTag]. */
    fun getTokenByTag(tagNumber: String, validationCode: String, request_type: String): Single<Token> =
        validateTag(tagNumber, validationCode, request_type)

    /**
     * Built like login's request, but with scope set to mode. The fields go to requestToken in the
     * same positional order as in login, so reordering these arguments would send values under the
     * wrong parameters.
     */
    fun validateTag(tagNumber: String, validationCode: String, request_type: String): Single<Token> {
        val mode = "1"
        val coded = TokenRequestModel(tagNumber, validationCode, requestType = request_type, scope = mode)
        return authApi.requestToken(
            coded.grantType, coded.username, coded.password,
            coded.clientId, coded.scope, coded.reCAPTCHA, coded.accountNumber, coded.clientSecret, coded.requestType
        )
    }

    /**
     * Any failure of the fetch, whatever its type, is replaced by one SecurityQuestionException
     * created when this method is called. Callers therefore never see the original cause.
     */
    fun getSecurityQuestions(): Single<List<SecurityQuestion>> = authApi.fetchSecurityQuestions().onErrorResumeWith(
        Single.error(SecurityQuestionException())
    )

    fun uploadPaymentList (accountNumber: String, list: List<ValidationSecurityAnswers>, requestType: String): Single<Response<String>>{
        return authApi.requestUsername(accountNumber, list, requestType)
    }

    /**
     * The validation model goes to the API's changePassword call, and the result stays untyped as
     * Any.
     */
    fun updateAccount (accountNumber: String, list: AccountValidationModel, requestType: String): Single<Any>{
        return authApi.changePassword(accountNumber, list, requestType)
    }

    /**
     * Forwards to the API's resendPin call; the boolean result comes straight from the API.
     */
    fun verifyTransponder(transponderOrAccountNumber: String, requestType: String): Single<Boolean> {
        return authApi.resendPin(transponderOrAccountNumber, requestType)
    }

    fun login(username: String, password: String, request_type: String): Single<Token> {
        val coded = TokenRequestModel(username, password, requestType = request_type)
        return authApi.requestToken(
            coded.grantType, coded.username, coded.password,
            coded.clientId, coded.scope, coded.reCAPTCHA, coded.accountNumber, coded.clientSecret, coded.requestType
        ).onErrorResumeNext { e ->
            toErrorSingle(e)
        }
    }

    /**
     * Wraps the throwable back in Single.error, so login's onErrorResumeNext passes the original
     * error on unchanged.
     */
    private fun toErrorSingle(e: Throwable): SingleSource<Token> {
        return Single.error(e)
    }

    // Names the forgot-username screen uses for the calls above.
    fun getSecurityQuestions(accountNumber: String, requestType: String) = fetchAccountStatus(accountNumber, requestType)
    fun getUsername(accountNumber: String, list: List<ValidationSecurityAnswers>, requestType: String) =
        uploadPaymentList(accountNumber, list, requestType)
    fun getPinByEmail(transponderOrAccountNumber: String, requestType: String) =
        verifyTransponder(transponderOrAccountNumber, requestType)
}
