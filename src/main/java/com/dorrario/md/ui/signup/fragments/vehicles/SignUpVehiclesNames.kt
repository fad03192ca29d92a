package com.dorrario.md.ui.signup.fragments.vehicles

import app.customer.CustomerDataService
import app.model.CustomerVehicle
import io.reactivex.rxjava3.core.Single

// The names the sign-up vehicles step and its view model call, for members that hold them under others.

/** A tap within a second of the last one, which the step drops. */
val SignUpVehiclesFragment.fastClick: Boolean get() = isRapidClick()

/** Takes down the loading indicator the step put up. */
fun SignUpVehiclesFragment.mHideAlerts() = hideLoading()

/** The account's active vehicles, each read anew from the server. */
fun CustomerDataService.getGetCustomerVehicles(token: String, accountId: String, getMinNet: Boolean): Single<List<CustomerVehicle>> =
    getCustomerVehicles(token, accountId)
