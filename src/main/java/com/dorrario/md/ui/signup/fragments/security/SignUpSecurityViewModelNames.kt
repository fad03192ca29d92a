package com.dorrario.md.ui.signup.fragments.security

import app.customer.AuthRepository
import app.customer.CustomerDataService
import app.customer.SignUpRepository
import app.model.SignUpSecurityData

/** The credentials the sign-up keeps, as a property of its cache. */
var SignUpRepository.securityData: SignUpSecurityData?
    get() = getSecurityData()
    set(value) { value?.let { setSecurityData(it) } }

val AuthRepository.securityQuestions get() = getSecurityQuestions()

/** Asks the server about a user name: a 2xx answer when it is free. */
fun CustomerDataService.checkExistingUser(userName: String) = validateUsername(userName)
