/*
 * Keeps the sign-up billing amount, starting at 0.0, and the Google Pay token, which stays unset
 * until saveGooglePayToken is called.
 */
package com.dorrario.md.ui.signup.activities.signUp

import app.api.MobileApi
import app.preferences.AppPrefs
import com.dorrario.md.ui.base.BaseViewModel

class SignUpViewModel(private val prefsUtil: AppPrefs): BaseViewModel() {

    lateinit var repository: MobileApi

    var billingAmount: Double = 0.0

    /*
    The string representing the token returned by the Google Pay API.
    **/
    lateinit var googlePayToken: String

    fun saveGooglePayToken(token: String) {
        googlePayToken = token
    }

    fun hasGooglePayToken(): Boolean {
        // Reading googlePayToken while it is unset throws UninitializedPropertyAccessException.
        return this::googlePayToken.isInitialized
    }

}
